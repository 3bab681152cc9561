// Stand-in for nabinbhandari Permissions (com.nabinbhandari.android:permissions): the invisible activity that asks
// for the missing permissions (Activity.requestPermissions) and tells the PermissionHandler the outcome.
// The app's manifest has to declare it, as the library's merged manifest would.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * No rationale dialog or settings dialog is ever shown here, unlike the library's activity, which
 * can show a rationale before asking and offer the app settings for blocked permissions.
 */
public class PermissionsActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 6739;

    static PermissionHandler permissionHandler;

    private ArrayList<String> permissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        if (permissions == null || permissions.isEmpty() || Build.VERSION.SDK_INT < 23) {
            finishWith();
        } else if (savedInstanceState == null) {
            requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] requested, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            finishWith();
        }
    }

    /** Re-reads each permission, reports to the handler once, and closes. */
    private void finishWith() {
        PermissionHandler handler = permissionHandler;
        permissionHandler = null;
        ArrayList<String> denied = new ArrayList<>();
        ArrayList<String> justBlocked = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        justBlocked.add(permission);
                    }
                }
            }
        }
        finish();
        if (handler == null) {
            return;
        }
        if (denied.isEmpty()) {
            handler.onGranted();
        } else if (!justBlocked.isEmpty()) {
            handler.onJustBlocked(getApplicationContext(), justBlocked, denied);
        } else {
            handler.onDenied(getApplicationContext(), denied);
        }
    }
}
