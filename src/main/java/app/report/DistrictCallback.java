/*
 * Handles the JSON reply to PatientReportFragment's district-list request and writes the results
 * straight into that fragment's public fields. A reply whose response is 1 has its data array
 * parsed by Gson into Districts objects. Each district name is appended to entityNames for the
 * picker that StatsClickListener builds. The district whose code matches a non-zero districtId is
 * selected and its patient data loaded. Any other reply shows sys_message as a toast, and a
 * network error sends the user to MainActivity.
 */
package app.report;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import android.widget.Toast;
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
import kotlin.jvm.internal.Intrinsics;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class DistrictCallback implements JSONObjectRequestListener {
    public final PatientReportFragment fragment;

    public DistrictCallback(PatientReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            PatientReportFragment patientReportFragment = this.fragment;
            // Both the success and error paths dismiss the loader first; a null loader ends in the
            // exception below.
            Dialog loader = patientReportFragment.loader;
            if (loader != null) {
                loader.dismiss();
                AppUtils.logDebug(String.valueOf(response));
                if (response != null && response.getInt("response") == 1) {
                    JSONArray dataArray = response.getJSONArray("data");
                    Intrinsics.checkNotNullExpressionValue(dataArray, "response.getJSONArray(Constants.csData)");
                    // The TypeToken subclass keeps the generic element type Gson needs; with a
                    // plain List.class the items would come back as untyped maps.
                    Type type = new DistrictListTypeToken().getType();
                    Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<RDistricts>>() {}.type");
                    Object fromJson = new Gson().fromJson(dataArray.toString(), type);
                    Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(dataArray.toString(), type)");
                    patientReportFragment.patients = (List) fromJson;
                    List<Districts> list = patientReportFragment.patients;
                    if (list != null) {
                        for (Districts districts : list) {
                            // The "0" check keeps a districtId of 0 from matching anything. For
                            // example, districtId "12" matches only an entry whose code is "12",
                            // which sets the title text and calls loadPatientData. There is no
                            // break, so two entries with the same code would each trigger a load.
                            if (!Intrinsics.areEqual("0", patientReportFragment.districtId) && Intrinsics.areEqual(patientReportFragment.districtId, districts.getDistrictCode())) {
                                patientReportFragment.patientDistrictId = patientReportFragment.districtId;
                                patientReportFragment.selectedDistrict = String.valueOf(districts.getDistrictName());
                                View view = patientReportFragment.getView();
                                ((TextView) (view == null ? null : view.findViewById(R.id.txtDistrictName))).setText(patientReportFragment.selectedDistrict);
                                patientReportFragment.loadPatientData();
                            }
                            // Names are only appended here, in parse order, so the i-th name added
                            // by this loop belongs to the i-th parsed district.
                            patientReportFragment.entityNames.add(String.valueOf(districts.getDistrictName()));
                        }
                        return;
                    }
                    // Not reached in practice, since patients was just assigned a list checked as
                    // non-null.
                    Intrinsics.throwUninitializedPropertyAccessException("districtList");
                    throw null;
                } else if (response != null) {
                    String message = response.getString("sys_message");
                    if (message != null) {
                        AppUtils.showToast(message, patientReportFragment.requireContext(), Toast.LENGTH_LONG);
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
            }
        } catch (JSONException e) {
            // onResponse cannot declare the checked JSONException, so it propagates unwrapped; a
            // missing response, data or sys_message key ends here.
            throw rethrow(e);
        }
    }

    @Override
    public void onError(ANError error) {
        PatientReportFragment patientReportFragment = this.fragment;
        Dialog loader = patientReportFragment.loader;
        if (loader != null) {
            loader.dismiss();
            if (error != null) {
                String logMessage = error.getErrorBody();
                if (logMessage != null) {
                    AppUtils.logDebug(logMessage);
                }
            }
            // requestFrom is set to 1 for MainActivity; no retry is made.
            patientReportFragment.startActivity(new Intent(patientReportFragment.requireContext(), MainActivity.class).putExtra("requestFrom", 1));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loader");
        throw null;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
