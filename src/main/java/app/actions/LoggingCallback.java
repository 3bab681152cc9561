/*
 * Receives JSON request results and only writes them to the debug log. Errors with a non-null
 * message are logged, and each response is logged as text, with "null" for a null response.
 */
package app.actions;

import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONObject;

public final class LoggingCallback implements JSONObjectRequestListener {
    @Override
    public void onError(ANError error) {
        if (error != null) {
            String message = error.getMessage();
            if (message != null) {
                AppUtils.logDebug(message);
            }
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            AppUtils.logDebug(String.valueOf(response));
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }
}
