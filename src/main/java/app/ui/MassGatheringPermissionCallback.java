/*
 * Handles a dashboard permission request that guards MassGatheringActivity. When every permission
 * is granted, it starts that activity from the frame; otherwise it toasts the location-permission
 * message. Two further checks repeat the same toast when any permission is denied and when any
 * should show a rationale, and the listener then removes itself from the request.
 */
package app.ui;

import android.content.Intent;

import in.gov.almerel.cova.Activities.MassGatheringActivity;
import in.gov.almerel.cova.Frames.DashboardFrameN;
import in.gov.almerel.cova.R;

import app.util.AppUtils;
import com.fondesa.kpermissions.PermissionStatusKt;
import kotlin.jvm.internal.Intrinsics;
import com.fondesa.kpermissions.request.PermissionRequest;
import com.fondesa.kpermissions.PermissionStatus;

import java.util.List;

public final class MassGatheringPermissionCallback implements PermissionRequest.Listener {
    public final PermissionRequest requester;

    public final DashboardFrameN frame;

    public MassGatheringPermissionCallback(PermissionRequest requester, DashboardFrameN frame) {
        this.requester = requester;
        this.frame = frame;
    }

    @Override
    public void onPermissionsResult(List<? extends PermissionStatus> permissionResults) {
        String message;
        if (PermissionStatusKt.allGranted(permissionResults)) {
            // The activity starts only when every permission is granted; a partial grant falls to
            // the toast instead.
            this.frame.startActivity(new Intent(this.frame, MassGatheringActivity.class));
        } else {
            message = this.frame.getString(R.string.please_provide_location_message);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_provide_location_message)");
            AppUtils.showToast(message, this.frame);
        }

        // This check is independent of the branch above, so a single refusal may toast the message
        // up to three times.
        if (PermissionStatusKt.anyDenied(permissionResults)) {
            message = this.frame.getString(R.string.please_provide_location_message);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_provide_location_message)");
            AppUtils.showToast(message, this.frame);
        }

        // anyShouldShowRationale is true for a permission the user refused without choosing never
        // to be asked again.
        if (PermissionStatusKt.anyShouldShowRationale(permissionResults)) {
            message = this.frame.getString(R.string.please_provide_location_message);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_provide_location_message)");
            AppUtils.showToast(message, this.frame);
        }

        // After this, the listener ignores any later results of the same request.
        this.requester.removeListener(this);
    }
}
