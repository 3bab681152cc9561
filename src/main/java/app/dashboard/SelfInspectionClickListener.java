/*
 * Handles every control of the employee self-inspection screen, with one listener per control and
 * the action fixed at construction choosing the branch. Most branches toggle the activity's views
 * or open a picker. Date picks go to a DatePickerCallback with a type, and fixed choices are
 * written into the activity's lists and shown by showChoices with a kind for
 * SelectionDialogListener. Server lists come from activity.loadMasterData with a code string.
 * submit reads the three readings and the traceable radio button, and calls
 * activity.submitInspection only after every check passes.
 */
package app.dashboard;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.actions.DialogUtils;
import app.util.AppUtils;

import in.gov.almerel.cova.Frames.Employee.BLO.EmpSelfInspectionActivity;
import in.gov.almerel.cova.R;

import java.util.Calendar;

/**
 * The buttons of the patient inspection, action picking the button: 0 back, 1 institutes, 2 and 3 the first and
 * second dose dates, 4 and 5 vaccinated yes / no, 6 and 7 traceable yes / no, 8 submit, 9 and 10 the patient
 * picker, 11 the dose, 12 the oxygen bed, 13 the ventilator bed, 14 vaccine types, 15 outcomes, 16 levels.
 */
public final class SelfInspectionClickListener implements View.OnClickListener {
    public final EmpSelfInspectionActivity activity;
    public final int action;

    public SelfInspectionClickListener(EmpSelfInspectionActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                activity.loadMasterData("4");
                return;
            case 2:
                // Type 1 goes with the first dose date; case 3 passes 0 after checking
                // firstDoseDate.
                showDatePicker(1);
                return;
            case 3:
                // The second dose is measured from the first, so the first date comes first.
                if (activity.firstDoseDate.isEmpty()) {
                    AppUtils.showToast(activity.getString(R.string.select_first_dose_date), activity);
                    return;
                }
                showDatePicker(0);
                return;
            case 4:
            case 5:
                // Yes shows the vaccine type and dose rows and no hides them; for example, action
                // 5 gives View.GONE.
                int vaccinated = action == 4 ? View.VISIBLE : View.GONE;
                activity.findViewById(R.id.txtvaccinationtype).setVisibility(vaccinated);
                activity.findViewById(R.id.txtdosestype).setVisibility(vaccinated);
                // No also hides both dose frames; yes does not show them again here.
                if (action == 5) {
                    ((FrameLayout) activity.findViewById(R.id.frame_first)).setVisibility(View.GONE);
                    ((FrameLayout) activity.findViewById(R.id.frame_second)).setVisibility(View.GONE);
                }
                return;
            case 6:
            case 7:
                ((LinearLayout) activity.findViewById(R.id.linear_all)).setVisibility(action == 6 ? View.VISIBLE : View.GONE);
                return;
            case 8:
                submit();
                return;
            case 9:
            case 10:
                // Both patient buttons share one spinner; with no patient names, a dialog is shown
                // instead.
                if (activity.patientNames.isEmpty()) {
                    activity.showNoPatientDialog();
                } else {
                    activity.searchableSpinner.show();
                }
                return;
            case 11:
                // Clearing first keeps repeated taps from piling up duplicate entries, and the
                // tapped position then indexes this list.
                activity.doseList.clear();
                activity.doseList.add("First dose done");
                activity.doseList.add("Second dose done");
                // The last argument reaches SelectionDialogListener as its kind: 1 here with the
                // dose list, 2 with the oxygen bed list and 6 with the ventilator list.
                showChoices(R.string.select_dose, activity.doseList, 1);
                return;
            case 12:
                activity.cyllinderList.clear();
                activity.cyllinderList.add("With Oxygen");
                activity.cyllinderList.add("Without Oxygen");
                showChoices(R.string.select_bed_type, activity.cyllinderList, 2);
                return;
            case 13:
                activity.ventilatorList.clear();
                activity.ventilatorList.add("With Ventilator");
                activity.ventilatorList.add("Without Ventilator");
                showChoices(R.string.select_bed_type, activity.ventilatorList, 6);
                return;
            case 14:
                activity.loadMasterData("1");
                return;
            case 15:
                activity.loadMasterData("2");
                return;
            default:
                activity.loadMasterData("3");
                return;
        }
    }

    /**
     * The picker opens on today, and setMaxDate with the current time keeps future dates from
     * being chosen.
     */
    private void showDatePicker(int type) {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerCallback(activity, type),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(today.getTimeInMillis());
        dialog.show();
    }

    private void showChoices(int title, java.util.List<CharSequence> names, int kind) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(title));
        builder.setCancelable(true);
        // The tapped row's which goes to SelectionDialogListener together with kind.
        builder.setItems(names.toArray(new CharSequence[0]), new SelectionDialogListener(activity, kind));
        DialogUtils.showDialog(builder, true);
    }

    /** A patient must be picked; a traceable patient needs the three readings, within their ranges. */
    private void submit() {
        String temp = ((EditText) activity.findViewById(R.id.edtCurrentTemp)).getText().toString();
        String pulse = ((EditText) activity.findViewById(R.id.edtPulseRate)).getText().toString();
        String spo2 = ((EditText) activity.findViewById(R.id.edtSpo2)).getText().toString();
        boolean traceable = ((RadioButton) activity.findViewById(R.id.radioyestracebale)).isChecked();
        // A message of 0 means no check failed. The chain stops at the first failure, so a
        // traceable patient with both temperature and pulse empty sees only the temperature
        // message.
        int message = 0;
        // A masterId of "0" means no patient has been picked.
        if (activity.masterId.equals("0")) {
            message = R.string.please_select_family_member;
        } else if (traceable && TextUtils.isEmpty(temp)) {
            message = R.string.please_enter_current_body_temp;
        } else if (traceable && !AppUtils.isValidRangeCode(temp)) {
            message = R.string.please_enter_valid_temp;
        } else if (traceable && TextUtils.isEmpty(pulse)) {
            message = R.string.enter_current_pulse_rate;
        } else if (traceable && Float.parseFloat(pulse) > 250) {
            // Reached for a pulse above 250; 250 itself passes. An untraceable patient skips all
            // three readings.
            message = R.string.enter_correct_pulse_rate;
        } else if (traceable && TextUtils.isEmpty(spo2)) {
            message = R.string.enter_current_spo2_level;
        } else if (traceable && Float.parseFloat(spo2) > 200) {
            // Reached for an SpO2 value above 200; exactly 200 passes.
            message = R.string.enter_correct_spo2_level;
        } else if (!AppUtils.isNetworkAvailable(activity)) {
            // The network is checked only once every field check passes; its long toast returns at
            // once, leaving message unset.
            AppUtils.showToast(activity.getString(R.string.not_connected_to_internet), activity, Toast.LENGTH_LONG);
            return;
        }
        if (message != 0) {
            AppUtils.showToast(activity.getString(message), activity);
            return;
        }
        // Reached only when message stayed 0 and the network is available.
        activity.submitInspection();
    }
}
