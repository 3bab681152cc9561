/*
 * Handles the server reply to an inspection report submission for InspectionFrame. The progress
 * dialog is dismissed first in both callbacks. A "response" equal to 1 shows the report-submitted
 * toast and closes the frame via onBackPressed, any other reply toasts its "sys_message" for a
 * long duration, and a network error is only logged.
 */
package app.dashboard;

import android.widget.Toast;
import in.gov.almerel.cova.Frames.Employee.BLO.InspectionFrame;
import in.gov.almerel.cova.R;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import app.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportSubmitCallback implements JSONObjectRequestListener {
    public final InspectionFrame frame;

    public ReportSubmitCallback(InspectionFrame inspectionFrame) {
        this.frame = inspectionFrame;
    }

    @Override
    public void onError(ANError apiError) {
        this.frame.getProgressDialog().dismiss();
        String str = apiError == null ? null : apiError.getMessage();
        if (str != null) {
            AppUtils.logDebug(str);
        }
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        try {
            this.frame.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(jSONObject));
            // A null reply goes to the failure branch, where str stays null and no toast is shown.
            // A missing "response" or "sys_message" throws JSONException, which is rethrown
            // unchecked below.
            if (jSONObject == null || jSONObject.getInt("response") != 1) {
                String str = null;
                if (jSONObject != null) {
                    str = jSONObject.getString("sys_message");
                }
                if (str != null) {
                    AppUtils.showToast(str, this.frame, Toast.LENGTH_LONG);
                    return;
                }
                return;
            }
            InspectionFrame inspectionFrame = this.frame;
            String string = inspectionFrame.getString(R.string.report_submitted_successfully);
            AppUtils.showToast(string, inspectionFrame);
            // Only the success path leaves the frame, after its toast is queued.
            this.frame.onBackPressed();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
