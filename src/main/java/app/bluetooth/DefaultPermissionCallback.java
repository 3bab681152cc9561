package app.bluetooth;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.Tracking.UserBLETracker;

import java.util.List;

import app.actions.ActionRunnable;
import app.util.AppUtils;

/**
 * Handles the permission result for API levels other than 28 to 30, whose request omits the
 * background and foreground-service permissions.
 */
public final class DefaultPermissionCallback implements x3.b_2.a_2 {
    public final FragmentActivity activity;
    public final x3.b_2 permissionRequest;

    public DefaultPermissionCallback(x3.b_2 permissionRequest, FragmentActivity activity) {
        this.permissionRequest = permissionRequest;
        this.activity = activity;
    }

    @Override // x3.b_2.a_2
    public void a(List<? extends v3.a_2> list) {
        if (h.b_2.b(list)) {
            FragmentActivity activity = this.activity;
            h2.d_2.f(activity, "activity");
            try {
                // A failure to post the delayed action is swallowed, so the tracker service is
                // still started.
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(activity), 2000);
            } catch (Exception unused) {
            }
            // From API 26 the service is started as a foreground service; the same extra is sent
            // on both paths.
            if (Build.VERSION.SDK_INT >= 26) {
                activity.startForegroundService(new Intent(activity, UserBLETracker.class).putExtra("isServiceToBeDestroyed", true));
            } else {
                activity.startService(new Intent(activity, UserBLETracker.class).putExtra("isServiceToBeDestroyed", true));
            }
        } else {
            // When h.b_2.b rejects the list, Bluetooth is re-checked after 2000 ms and the
            // location prompt is shown.
            new Handler(Looper.getMainLooper()).postDelayed(new BluetoothStateCheck(this.activity), 2000);
            String string = this.activity.getString(R.string.please_provide_location_message);
            h2.d_2.e(string, "activity.getString(R.string.please_provide_location_message)");
            AppUtils.showMessage(string, this.activity);
        }
        // Runs after either branch, whatever the outcome.
        this.permissionRequest.b(this);
    }
}
