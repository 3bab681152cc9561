/*
 * Handles the server reply to a password-change request for EmployeeChangePasswordActivity. Both
 * callbacks first dismiss the activity's progress dialog. A reply whose "response" field is 1
 * shows a success toast and closes the screen via onBackPressed, any other reply toasts its
 * "sys_message", and a network error is only logged.
 */
package app.dashboard;

import android.widget.Toast;
import in.gov.almerel.cova.Frames.Employee.BLO.EmployeeChangePasswordActivity;
import in.gov.almerel.cova.R;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import app.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChangePasswordCallback implements JSONObjectRequestListener {
    public final EmployeeChangePasswordActivity activity;

    public ChangePasswordCallback(EmployeeChangePasswordActivity employeeChangePasswordActivity) {
        this.activity = employeeChangePasswordActivity;
    }

    @Override
    public void onError(ANError apiError) {
        ANError apiError2;
        // Dismissing the dialog and logging sit inside a catch-all, so any exception from them is
        // logged instead of escaping the listener.
        try {
            this.activity.getProgressDialog().dismiss();
            String str = null;
            // A null error or a null message leaves nothing to log.
            if (apiError != null) {
                apiError2 = apiError;
            } else {
                apiError2 = null;
            }
            if (apiError2 != null) {
                str = apiError2.getMessage();
            }
            if (str != null) {
                AppUtils.logDebug(str);
            }
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        try {
            this.activity.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(jSONObject));
            // A null reply counts as failure. A missing or non-numeric "response" throws
            // JSONException here, which sneakyThrow rethrows unchecked.
            if (jSONObject == null || jSONObject.getInt("response") != 1) {
                String str = null;
                // str stays null only for a null reply, so that case returns without any toast.
                if (jSONObject != null) {
                    str = jSONObject.getString("sys_message");
                }
                if (str != null) {
                    AppUtils.showToast(str, this.activity, Toast.LENGTH_LONG);
                    return;
                }
                return;
            }
            EmployeeChangePasswordActivity employeeChangePasswordActivity = this.activity;
            String string = employeeChangePasswordActivity.getString(R.string.password_changed_submitted_successfully);
            AppUtils.showToast(string, employeeChangePasswordActivity);
            // Both failure branches return earlier, so only a successful change closes the screen,
            // after its toast is queued.
            this.activity.onBackPressed();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler asks for no throws
        // clause. The cast is erased, so the original JSONException propagates unchanged, and the
        // throw at the call site only tells the compiler that control ends there.
        throw (T) throwable;
    }
}
