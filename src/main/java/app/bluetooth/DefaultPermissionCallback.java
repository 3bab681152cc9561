/*
 * Listener that handles the result of the permission request BluetoothPermissions builds on API
 * levels other than 28, 29 and 30. When allGranted accepts the statuses, it posts an
 * ActionRunnable to the main looper for 2000 ms later and starts UserBLETracker with
 * isServiceToBeDestroyed set to true. Otherwise it posts BluetoothStateCheck and shows the
 * location-permission toast. Either way it then unregisters itself from the request it was given.
 */
package app.bluetooth;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.fondesa.kpermissions.PermissionStatus;
import com.fondesa.kpermissions.PermissionStatusKt;
import com.fondesa.kpermissions.request.PermissionRequest;

import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.Tracking.UserBLETracker;

import java.util.List;

import app.actions.ActionRunnable;
import app.util.AppUtils;

public final class DefaultPermissionCallback implements PermissionRequest.Listener {
    public final FragmentActivity activity;
    public final PermissionRequest permissionRequest;

    public DefaultPermissionCallback(PermissionRequest permissionRequest, FragmentActivity activity) {
        this.permissionRequest = permissionRequest;
        this.activity = activity;
    }

    @Override // PermissionRequest.Listener
    public void onPermissionsResult(List<? extends PermissionStatus> list) {
        if (PermissionStatusKt.allGranted(list)) {
            FragmentActivity activity = this.activity;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
            try {
                // The surrounding try discards any exception from posting, so the tracker service
                // is still started below even if this post fails.
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(activity), 2000);
            } catch (Exception unused) {
            }
            // startForegroundService exists only from API 26, so lower levels fall back to
            // startService with the same intent and extra.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.startForegroundService(new Intent(activity, UserBLETracker.class).putExtra("isServiceToBeDestroyed", true));
            } else {
                activity.startService(new Intent(activity, UserBLETracker.class).putExtra("isServiceToBeDestroyed", true));
            }
        } else {
            // When allGranted rejects the list, Bluetooth is re-checked after 2000 ms and the
            // location prompt is shown.
            new Handler(Looper.getMainLooper()).postDelayed(new BluetoothStateCheck(this.activity), 2000);
            String string = this.activity.getString(R.string.please_provide_location_message);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.please_provide_location_message)");
            AppUtils.showToast(string, this.activity);
        }
        // Runs after both branches; the listener was added just before send(), so removing it here
        // limits this object to handling a single result.
        this.permissionRequest.removeListener(this);
    }
}
