/*
 * Handles the dashboard profile reply. When the integer response field is 1, it takes the first
 * element of the data array, stores emp_name and role_name in the frame's preferences under
 * empName and roleName, and shows both through showUserInfo. Other replies toast sys_message when
 * present. Network errors are ignored, and exceptions go to the Crashlytics log.
 */
package app.police.callbacks;

import android.annotation.SuppressLint;
import android.widget.Toast;

import in.gov.almerel.cova.Frames.Employee.Police.PCDashboardFrame;

import org.json.JSONObject;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import app.util.AppUtils;

public final class PCDashboardLoadCallback implements JSONObjectRequestListener {
    public final PCDashboardFrame frame;

    public PCDashboardLoadCallback(PCDashboardFrame frame) {
        this.frame = frame;
    }

    /**
     * Left empty: a network failure produces no message and no log entry.
     */
    @Override
    public void onError(ANError anError) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResponse(JSONObject response) {
        try {
            AppUtils.logDebug(String.valueOf(response));

            String str;

            boolean success = false;

            if (response != null) {
                // getInt throws when the field is missing or cannot be read as an int, which sends
                // the failure to Crashlytics.
                if (response.getInt("response") == 1) success = true;
            }

            if (success) {
                // Only the first record is used; an empty array throws and is sent to
                // FirebaseCrashlytics.
                JSONObject data = response.getJSONArray("data").getJSONObject(0);

                String empName = data.getString("emp_name");
                frame.getPrefs().edit().putString("empName", empName).apply();

                // Each value is saved with its own edit before both are shown, so the stored
                // values match what is displayed.
                String roleName = data.getString("role_name");
                frame.getPrefs().edit().putString("roleName", roleName).apply();

                frame.showUserInfo(empName, roleName);
            } else {
                str = response != null ? response.getString("sys_message") : null;
                // str is null only when response is null; a missing sys_message throws instead and
                // is reported to Crashlytics.
                if (str != null) {
                    AppUtils.showToast(str, frame, Toast.LENGTH_LONG);
                }
            }
        } catch (Exception e) {
            // Failures go to FirebaseCrashlytics rather than the debug log, and the user sees nothing.
            FirebaseCrashlytics reporter = FirebaseCrashlytics.getInstance();
            reporter.log(e.toString());
        }
    }
}
