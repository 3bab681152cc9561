/*
 * Permission callback for the symptoms form. On grant it copies the fragment's checkboxes into a
 * CoronaSymptom as "true" or "false" strings and sets home quarantine to "false". It then either
 * opens FormHomeQuarantinedFrame with the symptoms as JSON in the "symptoms" extra or calls
 * submitSymptoms(true) directly. AppUtils.checkSymptomsThreshold decides which path runs. Denial
 * and blocking both show a toast with the location-permission message.
 */
package app.frames;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.Gson;
import com.nabinbhandari.android.permissions.PermissionHandler;

import in.gov.almerel.cova.Frames.HealthStatus.FormHomeQuarantinedFrame;
import in.gov.almerel.cova.R;

import java.util.ArrayList;

import app.model2.CoronaSymptom;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SymptomsPermissionHandler extends PermissionHandler {
    public final SymptomsFragment fragment;

    public SymptomsPermissionHandler(SymptomsFragment symptomsFragment) {
        this.fragment = symptomsFragment;
    }

    @Override // com.nabinbhandari.android.permissions.PermissionHandler
    public void onGranted() {
        // Starts from an object with every constructor argument null; the setters below fill the
        // fields the form covers.
        CoronaSymptom coronaSymptom = new CoronaSymptom(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767);
        // Each checkbox is looked up through a fresh getView call; a null view yields a null
        // CheckBox, and isChecked then throws NullPointerException.
        View view = this.fragment.getView();
        // String.valueOf turns the checked state into text, for example a checked box gives
        // "true".
        coronaSymptom.setHasInteracted(String.valueOf(((CheckBox) (view == null ? null : view.findViewById(R.id.checkIsInteracted))).isChecked()));
        View view2 = this.fragment.getView();
        coronaSymptom.setHasTravelled(String.valueOf(((CheckBox) (view2 == null ? null : view2.findViewById(R.id.checkVisited))).isChecked()));
        View view3 = this.fragment.getView();
        coronaSymptom.setIsDifficultyBreathing(String.valueOf(((CheckBox) (view3 == null ? null : view3.findViewById(R.id.checkBreathing))).isChecked()));
        View view4 = this.fragment.getView();
        coronaSymptom.setIsSufferingCough(String.valueOf(((CheckBox) (view4 == null ? null : view4.findViewById(R.id.checkCough))).isChecked()));
        View view5 = this.fragment.getView();
        coronaSymptom.setIsSufferingFever(String.valueOf(((CheckBox) (view5 == null ? null : view5.findViewById(R.id.checkFever))).isChecked()));
        // Fixed at "false" whatever the view shows, since no checkbox is read for it.
        coronaSymptom.setIsHomeQuarantined("false");
        View view6 = this.fragment.getView();
        // Smell, taste and diarrhoea follow the same checkbox-to-string pattern.
        coronaSymptom.setIsLossOfSmell(String.valueOf(((CheckBox) (view6 == null ? null : view6.findViewById(R.id.checkLossOfSmell))).isChecked()));
        View view7 = this.fragment.getView();
        coronaSymptom.setIsLossOfTaste(String.valueOf(((CheckBox) (view7 == null ? null : view7.findViewById(R.id.checkLossOfTaste))).isChecked()));
        View view8 = this.fragment.getView();
        coronaSymptom.setIsDiarrhoea(String.valueOf(((CheckBox) (view8 == null ? null : view8.findViewById(R.id.checkHasDiarrhoea))).isChecked()));
        View view9 = this.fragment.getView();
        // The two contact questions are copied the same way.
        coronaSymptom.setIsContactDetected(String.valueOf(((CheckBox) (view9 == null ? null : view9.findViewById(R.id.checkDetectedPositive))).isChecked()));
        View view10 = this.fragment.getView();
        coronaSymptom.setIsFurtherContactCovid(String.valueOf(((CheckBox) (view10 == null ? null : view10.findViewById(R.id.checkFurtherDetectedPositive))).isChecked()));
        View view11 = this.fragment.getView();
        coronaSymptom.setIsSoarThroat(String.valueOf(((CheckBox) (view11 == null ? null : view11.findViewById(R.id.checkSoarThroat))).isChecked()));
        // The threshold test sees the fully filled object, so it must run after every setter
        // above.
        if (AppUtils.checkSymptomsThreshold(coronaSymptom)) {
            // The serialized symptoms travel as a JSON string in the "symptoms" extra.
            this.fragment.startActivity(new Intent(this.fragment.requireContext(), FormHomeQuarantinedFrame.class).putExtra("symptoms", new Gson().toJson(coronaSymptom)));
        } else {
            // Below the threshold the form is submitted at once and no other screen opens.
            this.fragment.submitSymptoms(true);
        }
    }

    @Override // com.nabinbhandari.android.permissions.PermissionHandler
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deniedPermissions, "deniedPermissions");
        // The parent's handling runs before the fragment's toast.
        super.onDenied(context, deniedPermissions);
        String string = this.fragment.getString(R.string.please_provide_location_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_provide_location_message)");
        AppUtils.showToast(string, this.fragment.requireContext());
    }

    @Override // com.nabinbhandari.android.permissions.PermissionHandler
    public void onJustBlocked(Context context, ArrayList<String> justBlockedList, ArrayList<String> deniedPermissions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(justBlockedList, "justBlockedList");
        Intrinsics.checkNotNullParameter(deniedPermissions, "deniedPermissions");
        // Same toast as onDenied, after the parent's handling.
        super.onJustBlocked(context, justBlockedList, deniedPermissions);
        String string = this.fragment.getString(R.string.please_provide_location_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_provide_location_message)");
        AppUtils.showToast(string, this.fragment.requireContext());
    }
}
