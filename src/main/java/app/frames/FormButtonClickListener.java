/*
 * Handles clicks on the home-quarantine form screen, with the caseId fixed at construction
 * selecting the action: 0 goes back, 1 opens the district picker, 2 opens the tehsil picker, and
 * any other value validates the form. The pickers list the screen's districtNames or tehsilNames
 * and pass the tapped index to a FormSelectionListener of case 0 or 1. Validation checks the
 * fields in a fixed order and shows a toast for the first failure. Only when every check passes
 * does a confirmation dialog appear, and its Yes button runs FormSelectionListener case 2 to
 * submit the form.
 */
package app.frames;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import in.gov.almerel.cova.Frames.HealthStatus.FormHomeQuarantinedFrame;
import in.gov.almerel.cova.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.DialogButtonListener;
import app.util.AppUtils;

public final class FormButtonClickListener implements View.OnClickListener {
    public final int caseId;
    public final FormHomeQuarantinedFrame activity;

    @Override
    public void onClick(View view) {
        switch (caseId){
            case 0:
                FormHomeQuarantinedFrame activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            case 1:
                FormHomeQuarantinedFrame activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                AppUtils.hideKeyboard(activity2);
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity2);
                builder.setTitle(activity2.getString(R.string.select_district));
                builder.setCancelable(true);
                // The picker rows come from districtNames in list order, so the index the dialog
                // passes back as "which" points into that same list.
                builder.setItems((String[]) activity2.districtNames.toArray(new String[0]), new FormSelectionListener(activity2, 0));

                builder.create();
                Dialog dialogLayout = builder.create();
                dialogLayout.setCancelable(true);
                dialogLayout.show();
                return;
            case 2:
                FormHomeQuarantinedFrame activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // With an empty tehsils list the click does nothing; the list is filled by
                // TehsilsLoadCallback after a district is picked.
                if (!activity3.tehsils.isEmpty()) {
                    AppUtils.hideKeyboard(activity3);
                    androidx.appcompat.app.AlertDialog.Builder tehBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity3);
                    tehBuilder.setTitle(activity3.getString(R.string.select_tehsil));
                    tehBuilder.setCancelable(true);
                    // The dialog shows tehsilNames, not tehsils; TehsilsLoadCallback fills both
                    // together, so a row index lines up with the name list.
                    final Object[] tehsilItems = activity3.tehsilNames.toArray(new String[0]);
                    tehBuilder.setItems((String[]) tehsilItems, new FormSelectionListener(activity3, 1));
                    tehBuilder.create();
                    Dialog alert = tehBuilder.create();
                    alert.setCancelable(true);
                    alert.show();
                }
                return;
            default:
                FormHomeQuarantinedFrame activity4 = this.activity;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                // Checks run in this order and stop at the first failure: name, age, district,
                // tehsil, then address.
                if (TextUtils.isEmpty(((EditText) activity4.findViewById(R.id.edtFullName)).getText().toString())) {
                    String string = activity4.getString(R.string.please_enter_your_name);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_enter_your_name)");
                    AppUtils.showToast(string, activity4);
                    return;
                } else if (TextUtils.isEmpty(((EditText) activity4.findViewById(R.id.edtAge)).getText().toString()) || Integer.parseInt(((EditText) activity4.findViewById(R.id.edtAge)).getText().toString()) <= 0) {
                    String string2 = activity4.getString(R.string.please_enter_age);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.please_enter_age)");
                    AppUtils.showToast(string2, activity4);
                    return;
                } else if (Intrinsics.areEqual(activity4.districtId, "0")) {
                    String string3 = activity4.getString(R.string.please_select_your_district);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.please_select_your_district)");
                    AppUtils.showToast(string3, activity4);
                    return;
                } else if (Intrinsics.areEqual(activity4.tehsilId, "0")) {
                    String string4 = activity4.getString(R.string.please_select_your_tehsil);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.please_select_your_tehsil)");
                    AppUtils.showToast(string4, activity4);
                    return;
                } else if (!TextUtils.isEmpty(((EditText) activity4.findViewById(R.id.edtAddress)).getText().toString())) {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(activity4);
                    builder2.setTitle(activity4.getString(R.string.confirm_reset_symptoms));
                    builder2.setCancelable(true);
                    // Only the Yes button submits, through FormSelectionListener case 2.
                    builder2.setPositiveButton(activity4.getString(R.string.yes), new FormSelectionListener(activity4, 2));
                    builder2.setNegativeButton(activity4.getString(R.string.no), DialogButtonListener.NO_OP);
                    AlertDialog create = builder2.create();
                    Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
                    create.setCancelable(true);
                    create.show();
                    return;
                } else {
                    String string5 = activity4.getString(R.string.please_enter_your_address);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.please_enter_your_address)");
                    AppUtils.showToast(string5, activity4);
                    return;
                }

        }
    }

    public FormButtonClickListener(FormHomeQuarantinedFrame formHomeQuarantinedFrame, int i) {
        caseId = i;
        activity = formHomeQuarantinedFrame;
    }
}
