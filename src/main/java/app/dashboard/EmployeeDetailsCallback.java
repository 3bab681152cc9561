/*
 * Handles the response to the employee-details request for the dashboard frame. On a success code
 * it saves the employee and role names to the frame's preferences and shows them on the frame.
 * Otherwise it shows the server's sys_message as a long toast.
 */
package app.dashboard;

import android.annotation.SuppressLint;

import android.widget.Toast;
import in.gov.almerel.cova.Frames.Employee.BLO.BLODashboardFrame;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.androidnetworking.error.ANError;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

public final class EmployeeDetailsCallback implements JSONObjectRequestListener {
    public final BLODashboardFrame frame;

    public EmployeeDetailsCallback(BLODashboardFrame bLODashboardFrame) {
        this.frame = bLODashboardFrame;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onResponse(JSONObject jSONObject) {
        try {
            AppUtils.logDebug(String.valueOf(jSONObject));
            // Success needs a non-null body whose response field is 1; a missing field makes
            // getInt throw a JSONException, which the catch below only logs.
            boolean z = jSONObject != null && jSONObject.getInt("response") == 1;
            if (z) {
                // Only the first entry of the data array is used.
                JSONObject jSONObject2 = jSONObject.getJSONArray("data").getJSONObject(0);
                Intrinsics.checkNotNullExpressionValue(jSONObject2, "response.getJSONArray(Constants.csData).getJSONObject(0)");
                String string = jSONObject2.getString("emp_name");
                // Each name is written under its own key with apply, which saves asynchronously,
                // before showUserInfo displays both.
                this.frame.getPrefs().edit().putString("empName", string).apply();
                String string2 = jSONObject2.getString("role_name");
                this.frame.getPrefs().edit().putString("roleName", string2).apply();
                BLODashboardFrame bLODashboardFrame = this.frame;
                Intrinsics.checkNotNullExpressionValue(string, "empName");
                Intrinsics.checkNotNullExpressionValue(string2, "roleName");
                bLODashboardFrame.showUserInfo(string, string2);
            } else if (jSONObject != null) {
                String string3 = jSONObject.getString("sys_message");
                if (string3 != null) {
                    AppUtils.showToast(string3, this.frame, Toast.LENGTH_LONG);
                }
            }
        } catch (Exception e) {
            // Any parsing failure is logged to Crashlytics, and nothing is shown to the user.
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    @Override
    public void onError(ANError apiError) {
    }
}
