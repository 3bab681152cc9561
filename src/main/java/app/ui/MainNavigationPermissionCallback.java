package app.ui;

import android.content.Intent;

import in.gov.almerel.cova.Frames.DashboardFrameN;
import in.gov.almerel.cova.MainActivity;

import app.util.AppUtils;
import checks.ListUtils;
import kotlin.jvm.internal.Intrinsics;
import app.data.AppDataManager;
import permissions.PermissionRequest;
import status.LocationPermissionResult;

import java.util.List;

/**
 * One-shot permission callback that opens MainActivity with the request extras once every
 * permission is granted.
 */
public final class MainNavigationPermissionCallback implements PermissionRequest.PermissionCallback {
    public final PermissionRequest requester;

    public final DashboardFrameN frame;

    @Override
    public void onPermissionsResult(List<? extends LocationPermissionResult> permissionResults) {
        if (ListUtils.isAllGranted(permissionResults)) {
            AppDataManager navigator = this.frame.navigator;
            // An unset navigator throws UninitializedPropertyAccessException naming
            // "navigationOperations".
            if (navigator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                throw null;
            }

            navigator.context.startActivity(new Intent(navigator.context, MainActivity.class).putExtra("requestFrom", 3).putExtra("requestWeb", 25));
        } else {
            AppUtils.showMessage("Please provide permissions to use the features of the application", this.frame);
        }

        // Independent of the branch above, so a refusal can show the message twice.
        if (ListUtils.isAnyDenied(permissionResults)) {
            AppUtils.showMessage("Please provide permissions to use the features of the application", this.frame);
        }

        this.requester.removeCallback(this);
    }

    public MainNavigationPermissionCallback(PermissionRequest requester, DashboardFrameN frame) {
        this.requester = requester;
        this.frame = frame;
    }
}
