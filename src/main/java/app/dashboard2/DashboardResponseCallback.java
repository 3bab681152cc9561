/*
 * Handles the server reply for the hospital admin dashboard. When "response" is 1, it takes the
 * first object of the "data" array, saves its employee and role names to the activity's
 * preferences, and shows them on screen. Any other reply shows its "sys_message" as a long toast.
 * A missing key or an empty array throws, and the exception is only logged to Crashlytics.
 */
package app.dashboard2;

import android.annotation.SuppressLint;

import android.widget.Toast;
import in.gov.almerel.cova.Frames.Employee.HA.HospitalAdminDashboard;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.androidnetworking.error.ANError;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import app.util.AppUtils;

import org.json.JSONObject;

public final class DashboardResponseCallback implements JSONObjectRequestListener {

    /**
     * Supplies the preferences that receive the names, the screen that shows them, and the context
     * for the toast.
     */
    public final HospitalAdminDashboard activity;

    /**
     * Network errors are dropped here: nothing is logged and nothing is shown.
     */
    @Override
    public void onError(ANError error) {
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onResponse(JSONObject result) {
        try {
            AppUtils.logDebug(String.valueOf(result));
            // A null reply counts as a failure, so the else branch checks for null again before
            // reading "sys_message".
            boolean status= result != null && result.getInt("response") == 1;
            if(status){
                JSONObject jsonData = result.getJSONArray("data").getJSONObject(0);
                String empName= jsonData.getString("emp_name");
                activity.getPrefs().edit().putString( "empName",empName).apply();
                // Each name is saved with its own edit and apply, so if reading "role_name"
                // throws, "empName" is already stored.
                String roleName=jsonData.getString("role_name");
                activity.getPrefs().edit().putString("roleName",roleName).apply();

                activity.showUserInfo(empName,roleName);
            } else{
                if (result != null) {
                    String resultSysMassage= result.getString("sys_message");
                    if (resultSysMassage != null) {
                        AppUtils.showToast(resultSysMassage, this.activity,Toast.LENGTH_LONG);
                    }
                }
            }
        }catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    public DashboardResponseCallback(HospitalAdminDashboard activity) {
        this.activity=activity;

    }
}
