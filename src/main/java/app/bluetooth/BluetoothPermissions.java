package app.bluetooth;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

public final class BluetoothPermissions {

    /**
     * Picks the permission list by API level: 28 to 30 add FOREGROUND_SERVICE, and 29 and 30 add
     * ACCESS_BACKGROUND_LOCATION.
     */
    @SuppressLint({"NewApi"})
    public static final void requestLocationPermissions(FragmentActivity activity) {
        x3.b_2 request;
        Api29PermissionCallback callback;
        // 29 and 30 share one callback class and fall through to the code below; 28 and every
        // other level register and start in their own branch.
        switch (Build.VERSION.SDK_INT) {
            case 28: {
                x3.b_2 api28Request = ((w3.a_2) d.a_2.k(activity, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.FOREGROUND_SERVICE", "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN")).a();
                api28Request.d(new Api28PermissionCallback(api28Request, activity));
                api28Request.c();
                return;
            }
            case 29:
                request = ((w3.a_2) d.a_2.k(activity, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION", "android.permission.FOREGROUND_SERVICE", "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN")).a();
                callback = new Api29PermissionCallback(request, activity);
                break;
            case 30:
                request = ((w3.a_2) d.a_2.k(activity, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION", "android.permission.FOREGROUND_SERVICE", "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN")).a();
                callback = new Api29PermissionCallback(request, activity);
                break;
            default: {
                x3.b_2 defaultRequest = ((w3.a_2) d.a_2.k(activity, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN")).a();
                defaultRequest.d(new DefaultPermissionCallback(defaultRequest, activity));
                defaultRequest.c();
                return;
            }
        }
        // Same order as the early-return branches: register the callback first, then call c().
        request.d(callback);
        request.c();
    }
}
