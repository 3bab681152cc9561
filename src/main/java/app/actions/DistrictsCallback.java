/*
 * Receives the district list response for the interstate travel report screen. Both callbacks
 * first dismiss that screen's progress dialog, and errors are only logged. When the response field
 * is 1, the data array is parsed with Gson into Districts objects and stored on the screen, and
 * each district name is added to the screen's name list. Any other reply shows the server's
 * sys_message as a long toast. Any exception during parsing is logged to Crashlytics and
 * swallowed, so the screen keeps whatever list it had.
 */
package app.actions;

import android.widget.Toast;
import com.google.gson.Gson;

import app.model2.Districts;
import app.util.AppUtils;
import in.gov.almerel.cova.Activities.ReportInterStateTravel;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DistrictsCallback implements JSONObjectRequestListener {

    public final ReportInterStateTravel travel;

    public DistrictsCallback(ReportInterStateTravel reportInterStateTravel) {
        this.travel = reportInterStateTravel;
    }

    @Override
    public void onError(ANError apiError) {
        this.travel.getProgressDialog().dismiss();
        if (apiError != null) {
            String str = apiError.getErrorDetail();
            if (str != null) {
                AppUtils.logDebug(str);
            }
        }
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        try {
            this.travel.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(jSONObject));
            boolean z = false;
            // A null body or a response value other than 1 counts as failure. getInt throws
            // JSONException if the field is missing or not numeric, and the catch below handles
            // it.
            if (jSONObject != null && jSONObject.getInt("response") == 1) {
                z = true;
            }
            if (z) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                Intrinsics.checkNotNullExpressionValue(jSONArray, "response.getJSONArray(Constants.csData)");
                Type type = new DistrictListType().getType();
                Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<RDistricts>>() {}.type");
                Object c = new Gson().fromJson(jSONArray.toString(), type);
                Intrinsics.checkNotNullExpressionValue(c, "Gson().fromJson(dataArray.toString(), type)");
                travel.districts = (List<Districts>) c;
                Iterable iterable = travel.districts;
                if (iterable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("districtList");
                    throw null;
                }
                // selectedDistrictNames is added to without being cleared, so each successful
                // response appends its names after any already present.
                int i = 0;
                for (Object obj : iterable) {
                    int i2 = i + 1;
                    if (i < 0) {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                    Districts districts = (Districts) obj;
                    // String.valueOf turns a null district name into the text null rather than
                    // skipping it.
                    travel.selectedDistrictNames.add(String.valueOf(districts.getDistrictName()));
                    i = i2;
                }
            } else if (jSONObject != null) {
                // getString throws JSONException when sys_message is absent, so the toast is
                // skipped and the error goes to Crashlytics.
                String string = jSONObject.getString("sys_message");
                if (string != null) {
                    AppUtils.showToast(string, travel, Toast.LENGTH_LONG);
                }
            }
        } catch (Exception e) {
            String exc = e.toString();
            FirebaseCrashlytics reporter = FirebaseCrashlytics.getInstance();
            reporter.log(exc);
        }
    }
}
