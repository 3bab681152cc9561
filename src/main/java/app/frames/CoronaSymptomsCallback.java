/*
 * Receives the JSON reply to the symptom upload that HqUserInfoCallback sends for the
 * home-quarantine form screen. Both callbacks first dismiss the screen's progress dialog. A reply
 * whose "response" field is not 1 shows its "sys_message" as a long toast. A network error only
 * logs the error body.
 */
package app.frames;

import android.widget.Toast;
import in.gov.almerel.cova.Frames.HealthStatus.FormHomeQuarantinedFrame;

import org.json.JSONObject;

import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class CoronaSymptomsCallback implements JSONObjectRequestListener {
    public final FormHomeQuarantinedFrame activity;

    @Override
    public void onError(ANError error) {
        this.activity.getProgressDialog().dismiss();
        if (error != null) {
            String str = error.getErrorBody();
            if (str != null) {
                AppUtils.logDebug(str);
            }
        }
    }

    public CoronaSymptomsCallback(FormHomeQuarantinedFrame formHomeQuarantinedFrame) {
        this.activity = formHomeQuarantinedFrame;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            this.activity.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(response));
            // A reply missing the "response" key makes getInt throw a JSONException, which reaches
            // the catch below.
            if (response != null && response.getInt("response") == 1) {
                AppUtils.logDebug("TODO");
            }
            else if (response != null) {
                String string = response.getString("sys_message");
                if (string != null) {
                    AppUtils.showToast(string, this.activity, Toast.LENGTH_LONG);
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, JSONException included, leaves onResponse unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Throws checked exceptions as they are, without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
