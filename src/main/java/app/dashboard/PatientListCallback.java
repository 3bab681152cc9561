/*
 * Fills the patient picker of EmpSelfInspectionActivity from a JSON reply. When "response" is 1,
 * the "data" array is parsed by Gson through PatientListToken into patientList. Three passes over
 * that list then rebuild patientNames, patientIdspIds and patientMobiles, and the names are handed
 * to the searchable spinner. A "response" of 0 opens the activity's no-patient dialog, while any
 * other value or a null reply changes nothing beyond dismissing the progress dialog. Network
 * errors are only logged.
 */
package app.dashboard;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.inderbagga.searchablespinner.SearchableSpinner;

import in.gov.almerel.cova.Frames.Employee.BLO.EmpSelfInspectionActivity;
import in.gov.almerel.cova.R;

import com.androidnetworking.error.ANError;
import app.model2.EmployeePatientListResponse;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import app.util.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PatientListCallback implements JSONObjectRequestListener {
    public final EmpSelfInspectionActivity activity;

    public PatientListCallback(EmpSelfInspectionActivity empSelfInspectionActivity) {
        this.activity = empSelfInspectionActivity;
    }

    @Override
    public void onError(ANError apiError) {
        this.activity.getProgressDialog().dismiss();
        String str = apiError == null ? null : apiError.getMessage();
        if (str != null) {
            AppUtils.logDebug(str);
        }
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        try {
            try {
                // dismiss can throw IllegalArgumentException when the dialog's window is no longer
                // attached. It is ignored here so the reply is still applied.
                this.activity.getProgressDialog().dismiss();
            } catch (IllegalArgumentException unused) {
            }
            AppUtils.logDebug(String.valueOf(jSONObject));
            // This counter is only used by the third loop below.
            int i = 0;
            if (jSONObject != null && jSONObject.getInt("response") == 1) {
                ((TextView) this.activity.findViewById(R.id.txtNoRecordFound)).setVisibility(View.GONE);
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                Type type = new PatientListToken().getType();
                EmpSelfInspectionActivity empSelfInspectionActivity = this.activity;
                empSelfInspectionActivity.patientList = (List) new Gson().fromJson(jSONArray.toString(), type);
                // All three lists are cleared together before refilling, so a repeated reply can't
                // leave them holding old entries or of different lengths.
                this.activity.patientNames.clear();
                this.activity.patientIdspIds.clear();
                this.activity.patientMobiles.clear();
                List<EmployeePatientListResponse> list = this.activity.patientList;
                if (list != null) {
                    int i2 = 0;
                    // Each pass walks the whole list in order, so index k of patientNames,
                    // patientIdspIds and patientMobiles refers to the same patient. For example,
                    // two patients give three lists of size two.
                    for (Object obj : list) {
                        int i3 = i2 + 1;
                        // False only if the counter overflows past Integer.MAX_VALUE, the case
                        // handed to AppUtils.throwIndexOverflow.
                        if (i2 >= 0) {
                            EmployeePatientListResponse employeePatientListResponse = (EmployeePatientListResponse) obj;
                            this.activity.patientNames.add(String.valueOf(employeePatientListResponse.getPatientName()));
                            i2 = i3;
                        } else {
                            AppUtils.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
                List<EmployeePatientListResponse> list2 = this.activity.patientList;
                if (list2 != null) {
                    int i4 = 0;
                    for (Object obj2 : list2) {
                        int i5 = i4 + 1;
                        if (i4 >= 0) {
                            EmployeePatientListResponse employeePatientListResponse2 = (EmployeePatientListResponse) obj2;
                            // String.valueOf stores a null id as the text "null", which keeps this
                            // list aligned with the others instead of skipping the patient.
                            this.activity.patientIdspIds.add(String.valueOf(employeePatientListResponse2.getIdspId()));
                            i4 = i5;
                        } else {
                            AppUtils.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
                List<EmployeePatientListResponse> list3 = this.activity.patientList;
                if (list3 != null) {
                    for (Object obj3 : list3) {
                        int i6 = i + 1;
                        if (i >= 0) {
                            EmployeePatientListResponse employeePatientListResponse3 = (EmployeePatientListResponse) obj3;
                            this.activity.patientMobiles.add(String.valueOf(employeePatientListResponse3.getPatientMobile()));
                            i = i6;
                        } else {
                            AppUtils.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
                SearchableSpinner searchableSpinner = this.activity.searchableSpinner;
                ArrayList<String> spinnerList = this.activity.patientNames;
                // The spinner shows names only. The id and mobile for a chosen position sit in the
                // parallel lists at the same index.
                searchableSpinner.setSpinnerListItems(spinnerList);
            } else if (jSONObject != null && jSONObject.getInt("response") == 0) {
                this.activity.showNoPatientDialog();
            }
        } catch (JSONException e) {
            // A missing "response" or "data" field ends up here and is rethrown unchecked.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
