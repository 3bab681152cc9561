// Stand-in for KPermissions (com.github.fondesa:kpermissions): the headless fragment that asks the activity for
// runtime permissions (ActivityResultContracts.RequestMultiplePermissions) and reports when the answer is in.
// One request at a time; requests sent meanwhile wait their turn.
package com.fondesa.kpermissions.request.runtime;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayDeque;

public class ResultLauncherRuntimePermissionHandler extends Fragment {
    private static final String TAG = "KPermissionsFragment";

    private final ArrayDeque<String[]> queuedPermissions = new ArrayDeque<>();
    private final ArrayDeque<Runnable> queuedCallbacks = new ArrayDeque<>();
    private Runnable pending;

    private final ActivityResultLauncher<String[]> launcher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), grants -> {
                Runnable done = pending;
                pending = null;
                if (done != null) {
                    done.run();
                }
                next();
            });

    /** The activity's handler, added to it the first time. */
    @NonNull
    public static ResultLauncherRuntimePermissionHandler of(@NonNull FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(TAG);
        if (fragment instanceof ResultLauncherRuntimePermissionHandler) {
            return (ResultLauncherRuntimePermissionHandler) fragment;
        }
        ResultLauncherRuntimePermissionHandler handler = new ResultLauncherRuntimePermissionHandler();
        manager.beginTransaction().add(handler, TAG).commitNowAllowingStateLoss();
        return handler;
    }

    /** Asks for the permissions; onResult runs once the user has answered. */
    public void request(@NonNull String[] permissions, @NonNull Runnable onResult) {
        queuedPermissions.addLast(permissions);
        queuedCallbacks.addLast(onResult);
        if (pending == null) {
            next();
        }
    }

    private void next() {
        if (queuedPermissions.isEmpty()) {
            return;
        }
        pending = queuedCallbacks.removeFirst();
        launcher.launch(queuedPermissions.removeFirst());
    }
}
