/*
 * Builds and sends one runtime permission request through the kpermissions builder, with a
 * permission set chosen by the device API level. Each request gets its own listener class:
 * Api28PermissionCallback on P, Api29PermissionCallback on Q and R, and DefaultPermissionCallback
 * on every other level, including those above R. The listener reports the result and then
 * unregisters itself, so each call builds a fresh request instead of reusing an earlier one.
 */
package app.bluetooth;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.fondesa.kpermissions.builder.PermissionRequestBuilder;
import com.fondesa.kpermissions.extension.PermissionsBuilderKt;
import com.fondesa.kpermissions.request.PermissionRequest;

public final class BluetoothPermissions {

    /**
     * Picks the permission list by API level: 28 to 30 add FOREGROUND_SERVICE, and 29 adds
     * ACCESS_BACKGROUND_LOCATION (from 30 the system ignores a request that holds it with the others).
     */
    @SuppressLint({"NewApi"})
    public static final void requestLocationPermissions(FragmentActivity activity) {
        PermissionRequest request;
        Api29PermissionCallback callback;
        // The Q and R cases only set request and callback, then break to the shared
        // register-and-send code after the switch. The P and default cases build, register and
        // send inline, then return before reaching that code.
        switch (Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.P: {
                PermissionRequest api28Request = ((PermissionRequestBuilder) PermissionsBuilderKt.permissionsBuilder(activity, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.FOREGROUND_SERVICE", "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN")).build();
                api28Request.addListener(new Api28PermissionCallback(api28Request, activity));
                api28Request.send();
                return;
            }
            case Build.VERSION_CODES.Q:
                request = ((PermissionRequestBuilder) PermissionsBuilderKt.permissionsBuilder(activity, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION", "android.permission.FOREGROUND_SERVICE", "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN")).build();
                callback = new Api29PermissionCallback(request, activity);
                break;
            // R reuses Api29PermissionCallback; its list is the same as Q's but without the
            // background location entry.
            case Build.VERSION_CODES.R:
                request = ((PermissionRequestBuilder) PermissionsBuilderKt.permissionsBuilder(activity, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.FOREGROUND_SERVICE", "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN")).build();
                callback = new Api29PermissionCallback(request, activity);
                break;
            default: {
                // Every level other than 28, 29 and 30 asks only for the two location and the two
                // Bluetooth permissions. For example, on API 26 or API 33 no foreground-service
                // permission is requested.
                PermissionRequest defaultRequest = ((PermissionRequestBuilder) PermissionsBuilderKt.permissionsBuilder(activity, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN")).build();
                defaultRequest.addListener(new DefaultPermissionCallback(defaultRequest, activity));
                defaultRequest.send();
                return;
            }
        }
        // Same order as the early-return branches: register the callback first, then call send().
        request.addListener(callback);
        request.send();
    }
}
