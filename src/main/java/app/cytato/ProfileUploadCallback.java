/*
 * Network callback for a picture upload made from CytaToProfileFrame. Each outcome first dismisses
 * the frame's progress dialog. A reply is then reported as a toast and followed by a reload of the
 * profile.
 */
package app.cytato;

import android.widget.Toast;
import in.gov.almerel.cova.Frames.CytaTo.CytaToProfileFrame;
import in.gov.almerel.cova.R;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.util.AppUtils;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProfileUploadCallback implements JSONObjectRequestListener {
    public final CytaToProfileFrame frame;

    @Override
    public void onError(ANError error) {
        try {
            // Errors are logged but not shown to the user, and they trigger no reload. A failure
            // while dismissing the dialog is itself only logged.
            frame.getProgressDialog().dismiss();
            if (error != null && error.getErrorDetail() != null) {
                AppUtils.logDebug(error.getErrorDetail());
            }
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            frame.getProgressDialog().dismiss();
            AppUtils.logWithTag("check#", String.valueOf(response));
            // An upload counts as successful only when the top-level response is 1 and the first
            // data entry's Response is "1". For example, {response:1, data:[{Response:"0"}],
            // sys_message:"X"} shows "X" as a long toast.
            if (response != null && response.getInt("response") == 1) {
                JSONArray jsonArray = response.getJSONArray("data");
                if (Objects.equals(jsonArray.getJSONObject(0).getString("Response"), "1")) {
                    AppUtils.showToast(
                            frame.getString(R.string.picture_upload_success),
                            frame
                    );
                } else {
                    AppUtils.showToast(
                            response.getString("sys_message"),
                            frame,Toast.LENGTH_LONG);
                }
            } else if (response != null) {
                String message = response.getString("sys_message");
                if (message != null)
                    AppUtils.showToast(
                            message,
                            frame,Toast.LENGTH_LONG);
            }
            // The profile reloads after success, rejection or a null reply alike. A missing key,
            // such as data or sys_message, throws into the catch below and skips the reload.
            frame.loadProfile();
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    public ProfileUploadCallback(CytaToProfileFrame frame) {
        this.frame = frame;
    }
}
