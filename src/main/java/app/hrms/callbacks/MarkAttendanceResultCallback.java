/*
 * Reacts to the server reply after attendance is marked, and both paths first dismiss the frame's
 * progress dialog. On success (integer response equal to 1) it shows a confirmation toast and
 * leaves the screen through onBackPressed. Any other reply shows the server's sys_message as a
 * long toast. Transport errors only log their detail.
 */
package app.hrms.callbacks;

import android.widget.Toast;

import in.gov.almerel.cova.Frames.Employee.Hrms.MarkAttendanceFrame;
import in.gov.almerel.cova.R;

import org.json.JSONObject;

import app.util.AppUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

/**
 * Handles the result of marking attendance from {@link MarkAttendanceFrame}.
 */
public final class MarkAttendanceResultCallback implements JSONObjectRequestListener {
    public final MarkAttendanceFrame frame;

    public MarkAttendanceResultCallback(MarkAttendanceFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            frame.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(response));

            // Stays false for a null reply, so null falls into the failure branch, which then
            // shows nothing.
            boolean isSuccess = false;

            if (response != null) {
                isSuccess = response.getInt("response") == 1;
            }

            if (isSuccess) {
                String message = frame.getString(R.string.attendance_marked_success);
                AppUtils.showToast(message, frame);
                frame.onBackPressed();
            } else {
                if (response != null) {
                    String sysMessage = response.getString("sys_message");
                    if (sysMessage != null) {
                        AppUtils.showToast(sysMessage, frame, Toast.LENGTH_LONG);
                    }
                }
            }

        } catch (Exception e) {
            // A missing response or sys_message field throws JSONException and ends here; it is
            // logged to Crashlytics and no toast appears.
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    @Override
    public void onError(ANError anError) {
        // Dismissed before the error is inspected, so the screen is unblocked even when anError is
        // null.
        frame.getProgressDialog().dismiss();
        if (anError != null) {
            String errorDetail = anError.getErrorDetail();
                if (errorDetail != null) {
                    AppUtils.logDebug(errorDetail);
                }
            }
        }
    }
