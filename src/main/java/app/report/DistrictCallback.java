package app.report;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model2.Districts;
import app.util.AppUtils;
import h2.d_2;

/**
 * Handles the district list reply for PatientReportFragment: fills the picker names and, when a
 * district is preset, selects it.
 */
public final class DistrictCallback implements o1.c_2 {
    public final PatientReportFragment fragment;

    public DistrictCallback(PatientReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(JSONObject response) {
        try {
            PatientReportFragment patientReportFragment = this.fragment;
            Dialog loader = patientReportFragment.loader;
            // The loader must already exist; a null loader ends in a throw before the response is
            // read.
            if (loader != null) {
                loader.dismiss();
                AppUtils.logDebug(String.valueOf(response));
                // Only a response code of 1 counts as success; a null response just dismisses the
                // loader.
                if (response != null && response.getInt("response") == 1) {
                    JSONArray dataArray = response.getJSONArray("data");
                    d_2.e(dataArray, "response.getJSONArray(Constants.csData)");
                    Type type = new DistrictListTypeToken().b;
                    d_2.e(type, "object : TypeToken<List<RDistricts>>() {}.type");
                    Object fromJson = new Gson().fromJson(dataArray.toString(), type);
                    d_2.e(fromJson, "Gson().fromJson(dataArray.toString(), type)");
                    // patients is replaced on each reply, but entityNames is only appended to, so
                    // every reply adds its names after any existing ones.
                    patientReportFragment.patients = (List) fromJson;
                    List<Districts> list = patientReportFragment.patients;
                    if (list != null) {
                        for (Districts districts : list) {
                            // A districtId of "0" never matches. Otherwise each district whose
                            // code equals districtId is shown and triggers loadPatientData, once
                            // per match.
                            if (!d_2.a("0", patientReportFragment.districtId) && d_2.a(patientReportFragment.districtId, districts.getDistrictCode())) {
                                patientReportFragment.patientDistrictId = patientReportFragment.districtId;
                                patientReportFragment.selectedDistrict = String.valueOf(districts.getDistrictName());
                                View view = patientReportFragment.N;
                                ((TextView) (view == null ? null : view.findViewById(R.id.txtDistrictName))).setText(patientReportFragment.selectedDistrict);
                                patientReportFragment.loadPatientData();
                            }
                            // Every district name is added, matched or not, in response order, so
                            // picker positions follow this list.
                            patientReportFragment.entityNames.add(String.valueOf(districts.getDistrictName()));
                        }
                        return;
                    }
                    d_2.m("districtList");
                    throw null;
                } else if (response != null) {
                    // Any other code shows the server's sys_message as a toast.
                    String message = response.getString("sys_message");
                    if (message != null) {
                        AppUtils.showToast(message, patientReportFragment.j0(), 1);
                    }
                }
            } else {
                d_2.m("loader");
                throw null;
            }
        } catch (JSONException e) {
            // JSON errors propagate unchecked from the callback instead of being caught here.
            throw rethrow(e);
        }
    }

    @Override
    public void a(m1.a_2 error) {
        PatientReportFragment patientReportFragment = this.fragment;
        Dialog loader = patientReportFragment.loader;
        if (loader != null) {
            loader.dismiss();
            if (error != null) {
                String logMessage = error.i;
                if (logMessage != null) {
                    AppUtils.logDebug(logMessage);
                }
            }
            // Any request error sends the user to MainActivity with requestFrom set to 1, after
            // the loader is dismissed.
            patientReportFragment.t0(new Intent(patientReportFragment.j0(), MainActivity.class).putExtra("requestFrom", 1));
            return;
        }
        d_2.m("loader");
        throw null;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
