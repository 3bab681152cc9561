/*
 * Handles the server's reply after HomeLocationFrame submits a home location. Both callbacks
 * dismiss the frame's progress dialog first. A reply with response 1 saves the frame's current
 * latitude and longitude to preferences as strings, toasts success, and goes back with a slide
 * transition; any other code toasts the server's sys_message. Errors, and any exception while
 * handling a reply, are only logged, so the user sees no message in those cases.
 */
package app.ui;

import android.content.SharedPreferences;

import android.widget.Toast;
import in.gov.almerel.cova.Frames.HomeLocationFrame;
import in.gov.almerel.cova.R;

import app.util.AppUtils;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class HomeLocationResponseHandler implements JSONObjectRequestListener {
    public final HomeLocationFrame frame;

    @Override
    public void onError(ANError apiError) {
        try {
            this.frame.getProgressDialog().dismiss();
            // Logs the numeric error code, or "null" when no error object was passed.
            AppUtils.logDebug(String.valueOf(apiError == null ? null : Integer.valueOf(apiError.getErrorCode())));
            if (apiError != null) {
                String message = apiError.getMessage();
                if (message != null) {
                    AppUtils.logDebug(message);
                }
            }
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }

    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            this.frame.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(response));
            boolean success = false;
            if (response != null && response.getInt("response") == 1) {
                success = true;
            }

            String message;
            if (success) {
                SharedPreferences.Editor editor = this.frame.getPrefs().edit();
                // The values saved come from the frame's fields, not from the response, so those
                // fields must still hold the submitted coordinates when the reply arrives. For
                // example, a latitude of 28.61 is stored as the string "28.61".
                editor.putString("citizenLatitudeGeo", String.valueOf(this.frame.latitude));
                editor.putString("citizenLongitudeGeo", String.valueOf(this.frame.longitude));
                // apply writes in the background, so the screen can go back immediately without
                // waiting for the disk.
                editor.apply();
                message = this.frame.getString(R.string.home_location_marked_success);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.home_location_marked_success)");
                AppUtils.showToast(message, this.frame);
                this.frame.onBackPressed();
                AppUtils.overrideSlideTransition(this.frame);
            } else if (response != null) {
                message = response.getString("sys_message");
                if (message != null) {
                    AppUtils.showToast(message, this.frame, Toast.LENGTH_LONG);
                }
            }
        } catch (Exception e) {
            // A JSONException from a missing response or sys_message key lands here and is only
            // logged, and the progress dialog has already been dismissed.
            AppUtils.logDebug(e.toString());
        }

    }

    public HomeLocationResponseHandler(HomeLocationFrame frame) {
        this.frame = frame;
    }
}
