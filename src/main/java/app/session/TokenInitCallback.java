/*
 * Receives the reply to a token request and, when "response" is 1, stores its "sys_message" value
 * as "userToken" in the given preferences. That is the key UserDetailFetcher reads for its Bearer
 * Authorization header. Any other reply, an error body or a parse failure is only logged.
 */
package app.session;

import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.androidnetworking.error.ANError;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import app.util.AppUtils;

import org.json.JSONObject;

public final class TokenInitCallback implements JSONObjectRequestListener {

    public final SharedPreferences preferences;

    @Override
    public void onError(ANError error) {
        AppUtils.logDebug("Init 3");
        // A null error, or one without a body, logs only the marker line.
        if (error != null) {
            String massage = error.getErrorBody();
            if (massage != null) {
                AppUtils.logDebug(massage);
                return;
            }
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        AppUtils.logDebug("Init 2");
        try {
            AppUtils.logDebug(String.valueOf(response));
            if (response != null && response.getInt("response") == 1) {
                SharedPreferences.Editor editor = this.preferences.edit();
                editor.putString("userToken", response.getString("sys_message"));
                editor.apply();
                return;
            }
            // Reached for a null reply or any "response" other than 1; for a null reply the logged
            // text is "null".
            AppUtils.logDebug(String.valueOf(response != null ? response.getString("sys_message") : null));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    public TokenInitCallback(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }
}
