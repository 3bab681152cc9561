/*
 * Receives the result of the pass generation request for GenerateEPassFrame. Both paths first
 * dismiss the frame's progress dialog, and errors are only logged. A JSON body whose "response" is
 * 1 counts as success: a toast is shown, the frame is finished and started again with its own
 * intent, and an ActionRunnable on the frame is posted after 500 ms. Any other non-null body shows
 * its "sys_message" as a long toast.
 */
package app.epass.dialogs;

import android.os.Handler;

import android.widget.Toast;
import in.gov.almerel.cova.Frames.EPass.GenerateEPassFrame;
import in.gov.almerel.cova.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.actions.ActionRunnable;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class PassGenerateCallback implements JSONObjectRequestListener {
    public final GenerateEPassFrame frame;

    public PassGenerateCallback(GenerateEPassFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onError( ANError errModel) {
        // The dialog is dismissed first, so it closes even when errModel is null or has no detail
        // to log.
        frame.getProgressDialog().dismiss();
        if (errModel != null) {
            String errorDetail = errModel.getErrorDetail();
            if (errorDetail != null) {
                AppUtils.logDebug(errorDetail);
            }
        }
    }

    @Override
    public void onResponse(JSONObject responseObj) {
        try {
            this.frame.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(responseObj));
            boolean z = false;
            // A missing "response" key or a non-integer value throws JSONException, which is
            // rethrown unchecked below. A null responseObj counts as failure and shows nothing.
            if (responseObj != null && responseObj.getInt("response") == 1) {
                z = true;
            }
            if (z) {
                String string = this.frame.getString(R.string.pass_generated_successfully);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pass_generated_successfully)");
                AppUtils.showToast(string, this.frame);
                this.frame.finish();
                GenerateEPassFrame generateEPassFrame = this.frame;
                // The intent is read from the finishing frame and started again, which opens a new
                // instance of the same screen.
                generateEPassFrame.startActivity(generateEPassFrame.getIntent());
                // new Handler() uses the calling thread's Looper. The runnable holds the frame
                // that was just finished.
                new Handler().postDelayed(new ActionRunnable(this.frame), 500L);
            } else if (responseObj != null) {

                // getString throws JSONException when "sys_message" is missing, so a failure body
                // without it ends in the rethrow below.
                String systemMessage = responseObj.getString("sys_message");
                if (systemMessage != null) {
                    AppUtils.showToast(systemMessage,this.frame, Toast.LENGTH_LONG);
                }
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
