package app.actions;

import app.util.AppUtils;
import m1.ApiError;
import o1.ApiCallback;
import org.json.JSONObject;

public final class LoggingCallback implements ApiCallback {
    @Override
    public void onError(ApiError error) {
        // Nothing is logged when the error or its message is null.
        if (error != null) {
            String message = error.errorMessage;
            if (message != null) {
                AppUtils.logDebug(message);
            }
        }
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            // A null response is logged as the text "null".
            AppUtils.logDebug(String.valueOf(response));
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }
}
