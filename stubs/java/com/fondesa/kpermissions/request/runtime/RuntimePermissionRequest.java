// Stand-in for KPermissions (com.github.fondesa:kpermissions): the request that permissionsBuilder(...).build() makes,
// over the framework: permissions already granted are answered at once (ContextCompat.checkSelfPermission), the others
// go to the activity's requestPermissions through a headless fragment (ResultLauncherRuntimePermissionHandler).
package com.fondesa.kpermissions.request.runtime;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.fondesa.kpermissions.PermissionStatus;
import com.fondesa.kpermissions.request.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

public class RuntimePermissionRequest implements PermissionRequest {
    private final FragmentActivity activity;
    private final String[] permissions;
    private final List<Listener> listeners = new ArrayList<>();

    public RuntimePermissionRequest(@NonNull FragmentActivity activity, @NonNull String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void addListener(@NonNull Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(@NonNull Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void send() {
        // the headless fragment is the activity's: a request sent from another thread is made on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::send);
            return;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ResultLauncherRuntimePermissionHandler.of(activity).request(permissions, this::onResult);
                return;
            }
        }
        onResult();
    }

    /** Reads each permission's status now and tells the listeners (a copy: a listener may remove itself). */
    private void onResult() {
        List<PermissionStatus> result = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                result.add(new PermissionStatus.Granted(permission));
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                result.add(new PermissionStatus.Denied.ShouldShowRationale(permission));
            } else {
                result.add(new PermissionStatus.Denied.Permanently(permission));
            }
        }
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onPermissionsResult(result);
        }
    }
}
