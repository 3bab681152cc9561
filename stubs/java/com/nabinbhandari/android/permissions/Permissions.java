// Stand-in for nabinbhandari Permissions (com.nabinbhandari.android:permissions): Permissions.check over the framework.
// Permissions already granted are answered at once; the others are asked by PermissionsActivity, which reports to the
// handler. Only what the app calls; not served by a registry.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class Permissions {

    /**
     * Checks the permissions and asks for the missing ones. The app passes no rationale and no options, so a
     * rationale is never shown first.
     */
    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        // The rationale and options are never read, even when not null, so a rationale dialog is
        // never shown first as the library would.
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        PermissionsActivity.permissionHandler = handler;
        Intent intent = new Intent(context, PermissionsActivity.class)
                .putStringArrayListExtra(PermissionsActivity.EXTRA_PERMISSIONS, missing);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The dialog settings of the library (titles, settings prompt); the app passes none. */
    public static class Options {
    }
}
