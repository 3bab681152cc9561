/*
 * After a dashboard permission request, this listener opens MainActivity through the frame's
 * AppDataManager when every permission is granted, and otherwise toasts a request to grant
 * permissions. It then unregisters itself, so it handles one result.
 */
package app.ui;

import android.content.Intent;

import in.gov.almerel.cova.Frames.DashboardFrameN;
import in.gov.almerel.cova.MainActivity;

import app.util.AppUtils;
import com.fondesa.kpermissions.PermissionStatusKt;
import kotlin.jvm.internal.Intrinsics;
import app.data.AppDataManager;
import com.fondesa.kpermissions.request.PermissionRequest;
import com.fondesa.kpermissions.PermissionStatus;

import java.util.List;

public final class MainNavigationPermissionCallback implements PermissionRequest.Listener {
    public final PermissionRequest requester;

    public final DashboardFrameN frame;

    @Override
    public void onPermissionsResult(List<? extends PermissionStatus> permissionResults) {
        if (PermissionStatusKt.allGranted(permissionResults)) {
            AppDataManager navigator = this.frame.navigator;
            // A null navigator throws UninitializedPropertyAccessException naming
            // navigationOperations, so the frame must set this field before any grant arrives.
            if (navigator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                throw null;
            }

            // Starts MainActivity from the navigator's own context, with requestFrom set to 3 and
            // requestWeb set to 25.
            navigator.context.startActivity(new Intent(navigator.context, MainActivity.class).putExtra("requestFrom", 3).putExtra("requestWeb", 25));
        } else {
            AppUtils.showToast("Please provide permissions to use the features of the application", this.frame);
        }

        // A denial reaches both the else branch and this check, so the same toast can appear
        // twice.
        if (PermissionStatusKt.anyDenied(permissionResults)) {
            AppUtils.showToast("Please provide permissions to use the features of the application", this.frame);
        }

        this.requester.removeListener(this);
    }

    public MainNavigationPermissionCallback(PermissionRequest requester, DashboardFrameN frame) {
        this.requester = requester;
        this.frame = frame;
    }
}
