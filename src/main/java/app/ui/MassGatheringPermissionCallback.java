package app.ui;

import android.content.Intent;

import in.gov.almerel.cova.Activities.MassGatheringActivity;
import in.gov.almerel.cova.Frames.DashboardFrameN;
import in.gov.almerel.cova.R;

import app.util.AppUtils;
import checks.ListUtils;
import kotlin.jvm.internal.Intrinsics;
import permissions.PermissionRequest;
import status.LocationPermissionResult;

import java.util.List;

/**
 * One-shot callback that opens MassGatheringActivity when every requested permission is granted,
 * then unregisters itself.
 */
public final class MassGatheringPermissionCallback implements PermissionRequest.PermissionCallback {
    public final PermissionRequest requester;

    public final DashboardFrameN frame;

    public MassGatheringPermissionCallback(PermissionRequest requester, DashboardFrameN frame) {
        this.requester = requester;
        this.frame = frame;
    }

    @Override
    public void onPermissionsResult(List<? extends LocationPermissionResult> permissionResults) {
        String message;
        if (ListUtils.isAllGranted(permissionResults)) {
            this.frame.startActivity(new Intent(this.frame, MassGatheringActivity.class));
        } else {
            message = this.frame.getString(R.string.please_provide_location_message);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_provide_location_message)");
            AppUtils.showMessage(message, this.frame);
        }

        // Each check runs on its own, so one result can show the location message up to three
        // times.
        if (ListUtils.isAnyDenied(permissionResults)) {
            message = this.frame.getString(R.string.please_provide_location_message);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_provide_location_message)");
            AppUtils.showMessage(message, this.frame);
        }

        if (ListUtils.shouldShowRationale(permissionResults)) {
            message = this.frame.getString(R.string.please_provide_location_message);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_provide_location_message)");
            AppUtils.showMessage(message, this.frame);
        }

        // Removal comes last and is skipped if anything above throws.
        this.requester.removeCallback(this);
    }
}
