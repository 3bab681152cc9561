/*
 * Handles the answer to the employee-details request for the Tester dashboard. When the success
 * flag is set, it stores the first data row's name and role in the frame's preferences and passes
 * both to the frame to show. Otherwise it toasts the server's message. Any parsing error is logged
 * to Crashlytics rather than thrown, so a bad answer never reaches the frame.
 */
package tester;

import android.widget.Toast;
import in.gov.almerel.cova.Frames.Employee.Tester.TesterDashboardFrame;

import app.util.AppUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.androidnetworking.error.ANError;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

/**
 * The Tester dashboard's twin of app.dashboard.EmployeeDetailsCallback: saves the employee's name and role
 * from fetch-emp-details into prefs, then shows them in the drawer header.
 */
public final class EmployeeDetailsCallback implements JSONObjectRequestListener {
    public final TesterDashboardFrame frame;

    public EmployeeDetailsCallback(TesterDashboardFrame testerDashboardFrame) {
        this.frame = testerDashboardFrame;
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        try {
            AppUtils.logDebug(String.valueOf(jSONObject));
            // Only a response field equal to 1 counts as success; a missing field throws
            // JSONException, which the catch below logs.
            if (jSONObject != null && jSONObject.getInt("response") == 1) {
                // Only the first element of data is read; an empty array throws here, and nothing
                // is stored or shown.
                JSONObject data = jSONObject.getJSONArray("data").getJSONObject(0);
                String empName = data.getString("emp_name");
                // Each value is saved by its own apply, so the name is stored even when a missing
                // role_name then throws before the role is written.
                this.frame.getPrefs().edit().putString("empName", empName).apply();
                String roleName = data.getString("role_name");
                this.frame.getPrefs().edit().putString("roleName", roleName).apply();
                this.frame.showUserInfo(empName, roleName);
            } else if (jSONObject != null) {
                // A failure answer must carry sys_message; without it getString throws and no
                // toast appears.
                AppUtils.showToast(jSONObject.getString("sys_message"), this.frame, Toast.LENGTH_LONG);
            }
        } catch (Exception e) {
            // Every exception ends here, so a malformed answer leaves the drawer header as it was.
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    @Override
    public void onError(ANError apiError) {
    }
}
