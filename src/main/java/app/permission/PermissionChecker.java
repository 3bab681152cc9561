/*
 * A stateless static check; the private constructor blocks instances.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Whether the app may report the tracking consent: it holds the fine location permission. */
public final class PermissionChecker {
    private PermissionChecker() {}

    public static boolean isAllowed(Activity activity) {
        // Compares checkSelfPermission for ACCESS_FINE_LOCATION with PERMISSION_GRANTED, so a
        // denied permission, or one not yet asked for, gives false.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
