/*
 * Handles the server reply to submitting an interstate travel report. Both callbacks dismiss the
 * progress dialog first, and errors are only logged. A response field of 1 shows the success
 * message and leaves the screen through onBackPressed. Any other non-null reply shows sys_message
 * as a long toast and keeps the screen open. Checked JSON exceptions are rethrown unchecked.
 */
package app.actions;

import android.widget.Toast;
import app.util.AppUtils;
import in.gov.almerel.cova.Activities.ReportInterStateTravel;
import in.gov.almerel.cova.R;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class TravelReportCallback implements JSONObjectRequestListener {

    public final ReportInterStateTravel travel;

    public TravelReportCallback(ReportInterStateTravel reportInterStateTravel) {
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
            // A null body counts as failure, and then no toast is shown at all.
            if (jSONObject != null && jSONObject.getInt("response") == 1) {
                z = true;
            }
            if (z) {
                String string = this.travel.getString(R.string.traveller_reported_successfully);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.traveller_reported_successfully)");
                AppUtils.showToast(string, this.travel);
                // The toast is shown before onBackPressed, so it stays visible after the screen
                // closes.
                this.travel.onBackPressed();
            } else if (jSONObject != null) {
                // getString throws JSONException when sys_message is missing, and the catch
                // rethrows it.
                String string2 = jSONObject.getString("sys_message");
                if (string2 != null) {
                    AppUtils.showToast(string2, this.travel, Toast.LENGTH_LONG);
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
