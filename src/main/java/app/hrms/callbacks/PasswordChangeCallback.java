/*
 * Handles the password change reply for PasswordChangeFrame, and both paths dismiss the progress
 * dialog first. On success (integer response equal to 1) it shows a confirmation and records
 * isEmpPwdChanged as "1" in the frame's preferences. It then closes this screen and opens
 * HrmsDashFrame with a slide animation. Other replies show sys_message as a long toast, and
 * transport errors are only logged.
 */
package app.hrms.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import in.gov.almerel.cova.Frames.Employee.Hrms.HrmsDashFrame;
import in.gov.almerel.cova.Frames.Employee.Hrms.PasswordChangeFrame;
import in.gov.almerel.cova.R;

import org.json.JSONObject;

import app.util.AppUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

/**
 * Handles the result of a password change from {@link PasswordChangeFrame}.
 */
public final class PasswordChangeCallback implements JSONObjectRequestListener {
    public final PasswordChangeFrame frame;

    public PasswordChangeCallback(PasswordChangeFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            frame.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(response));

            // Stays false for a null reply, which then reaches the else branch and shows nothing.
            boolean isSuccess = false;

            if (response != null) {
                isSuccess = response.getInt("response") == 1;
            }

            if (isSuccess) {
                String message = frame.getString(R.string.password_changed_successfully);
                AppUtils.showToast(message, frame);

                // Written before leaving the screen; apply() updates the in-memory preferences at
                // once and writes to disk in the background.
                SharedPreferences.Editor edit = frame.getPrefs().edit();
                edit.putString("isEmpPwdChanged", "1");
                edit.apply();

                // Finishing first and then starting the dashboard replaces this screen instead of
                // stacking the dashboard on top of it.
                frame.finish();
                frame.startActivity(new Intent(frame, HrmsDashFrame.class));
                // Called after startActivity, so the slide animation applies to this switch of
                // screens.
                frame.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            } else {
                if (response != null) {
                    String sysMessage = response.getString("sys_message");
                    if (sysMessage != null) {
                        AppUtils.showToast(sysMessage, frame, Toast.LENGTH_LONG);
                    }
                }
            }

        } catch (Exception e) {
            // A reply missing response or sys_message lands here and is only logged; the user sees
            // no message.
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    @Override
    public void onError(ANError anError) {
        // Dismissed first, so the screen is unblocked even when anError is null.
        frame.getProgressDialog().dismiss();
        if (anError != null) {
            String errorDetail = anError.getErrorDetail();
                if (errorDetail != null) {
                    AppUtils.logDebug(errorDetail);
                }
            }
        }
    }
