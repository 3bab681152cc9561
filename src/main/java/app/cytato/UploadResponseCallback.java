/*
 * Network callback for an image upload from CytaToProfileFrame, following the same steps as
 * ProfileUploadCallback but reloading images rather than the profile. Each outcome first dismisses
 * the progress dialog. A reply is then reported as a toast and followed by loadImages.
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

public final class UploadResponseCallback implements JSONObjectRequestListener {
    public final CytaToProfileFrame frame;

    @Override
    public void onError(ANError error) {
        try {
            // Errors are logged but not shown to the user, and the images are not reloaded.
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
            if (response != null && response.getInt("response") == 1) {
                JSONArray jsonArray = response.getJSONArray("data");
                if (Objects.equals(jsonArray.getJSONObject(0).getString("Response"), "1")) {
                    AppUtils.showToast(
                            frame.getString(R.string.picture_upload_success),
                            frame
                    );
                    // pageNumber is reset to 1 only on a confirmed upload, before loadImages runs
                    // below. A rejected upload reloads with the page number unchanged.
                    frame.pageNumber = 1;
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

            // Reached after success, rejection or a null reply. A missing key, such as data or
            // sys_message, throws into the catch and skips the reload.
            frame.loadImages();
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    public UploadResponseCallback(CytaToProfileFrame frame) {
        this.frame = frame;
    }
}
