/*
 * Handles the existing-disease list reply for the plasma volunteer form. It closes the progress
 * dialog, parses the data array, makes sure there is one tick flag per entry, and opens a
 * multi-choice dialog. Ticks go to DiseaseMultiChoiceListener and the OK button goes to
 * FormDialogClickListener with action 2. The flag list genderChecks on the frame survives between
 * calls, so earlier ticks show again. Failures close the progress dialog and are logged.
 */
package app.ui;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;

import in.gov.almerel.cova.Frames.FormVolunteerPlasmaFrame;
import in.gov.almerel.cova.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model2.Tehsil;
import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class ExistingDiseaseCallback implements JSONObjectRequestListener {
    public final FormVolunteerPlasmaFrame frame;

    public ExistingDiseaseCallback(FormVolunteerPlasmaFrame formVolunteerPlasmaFrame) {
        this.frame = formVolunteerPlasmaFrame;
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        try {
            // Dismissed before any parsing, so the spinner goes away even when the reply is not a
            // success.
            this.frame.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(jSONObject));
            // Any other response value shows nothing; the user only sees the progress dialog
            // close.
            if (jSONObject != null && jSONObject.getInt("response") == 1) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jSONArray, "response.getJSONArray(Constants.csData)");
                Type type = new ExistingDiseaseTypeToken().getType();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<RTehsil>>() {}.type");
                Object obj = new Gson().fromJson(jSONArray.toString(), type);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "Gson().fromJson(dataArray.toString(), type)");
                List list = (List) obj;
                ArrayList arrayList = new ArrayList();
                List<Boolean> list2 = this.frame.genderChecks;
                if (list2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listOfExistingDiseaseN");
                    throw null;
                }
                // First load: one unchecked flag per disease.
                if (list2.size() == 0) {
                    // Counts from 1 to size inclusive and adds one FALSE per entry; e.g. size 3
                    // adds three flags, and size 0 skips the loop entirely.
                    int size = list.size();
                    if (1 <= size) {
                        int position = 1;
                        while (true) {
                            int next = position + 1;
                            List<Boolean> list3 = this.frame.genderChecks;
                            if (list3 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listOfExistingDiseaseN");
                                throw null;
                            }
                            list3.add(Boolean.FALSE);
                            if (position == size) {
                                break;
                            } else {
                                position = next;
                            }
                        }
                    }
                }
                int index = 0;
                for (Object item : list) {
                    int nextIndex = index + 1;
                    // The counter goes negative only after wrapping past Integer.MAX_VALUE, in
                    // which case the loop stops with an exception.
                    if (index < 0) {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                    // String.valueOf turns a null name into the text "null" instead of failing.
                    arrayList.add(String.valueOf(((Tehsil) item).getMasterKeyName()));
                    index = nextIndex;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.frame);
                builder.setTitle(this.frame.getString(R.string.any_existing_disease));
                builder.setCancelable(true);
                CharSequence[] charSequenceArr = (CharSequence[]) arrayList.toArray(new String[0]);
                List<Boolean> list4 = this.frame.genderChecks;
                if (list4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listOfExistingDiseaseN");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list4, "$this$toBooleanArray");
                // Copied into a primitive array because the dialog takes boolean[]; its length
                // follows the flag list, not the name list.
                boolean[] checkedItems = new boolean[list4.size()];
                Iterator<Boolean> it = list4.iterator();
                int checkedIndex = 0;
                while (it.hasNext()) {
                    checkedItems[checkedIndex] = it.next().booleanValue();
                    checkedIndex++;
                }
                // The listener receives this same name list, so a clicked position maps to the
                // name shown at that position.
                DiseaseMultiChoiceListener diseaseMultiChoiceListener = new DiseaseMultiChoiceListener(this.frame, arrayList);
                builder.setMultiChoiceItems(charSequenceArr, checkedItems, diseaseMultiChoiceListener);
                builder.setPositiveButton(this.frame.getString(R.string.ok_), new FormDialogClickListener(this.frame, 2));
                builder.create();
                Dialog dialog = builder.create();
                dialog.setCancelable(true);
                dialog.show();
            }
        } catch (Exception e) {
            this.frame.getProgressDialog().dismiss();
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    @Override
    public void onError(ANError apiError) {
        // Closed first so a network failure never leaves the progress dialog up; the error body,
        // when present, goes only to the debug log.
        this.frame.getProgressDialog().dismiss();
        if (apiError == null || apiError.getErrorBody() == null) {
            return;
        }
        AppUtils.logDebug(apiError.getErrorBody());
    }
}
