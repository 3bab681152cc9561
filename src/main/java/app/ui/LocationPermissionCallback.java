/*
 * Handles the dashboard's location permission request. When every permission is granted, it shows
 * the progress dialog, swaps in a new FusedLocationTracker and opens nearby patients; otherwise it
 * toasts a request for location permission. It then repeats that toast once if any permission was
 * denied and once more if any needs a rationale, and finally unregisters itself.
 */
package app.ui;

import in.gov.almerel.cova.Frames.DashboardFrameN;
import in.gov.almerel.cova.R;

import app.location2.FusedLocationTracker;
import app.util.AppUtils;
import com.fondesa.kpermissions.PermissionStatusKt;
import kotlin.jvm.internal.Intrinsics;
import com.fondesa.kpermissions.request.PermissionRequest;
import com.fondesa.kpermissions.PermissionStatus;

import java.util.List;

public final class LocationPermissionCallback implements PermissionRequest.Listener {
    public final PermissionRequest requester;

    public final DashboardFrameN frame;

    @Override
    public void onPermissionsResult(List<? extends PermissionStatus> permissionResults) {
        if (PermissionStatusKt.allGranted(permissionResults)) {
            // The dialog is shown before the search starts. DashboardTask kind 2 dismisses it when
            // it gives up after three tries.
            this.frame.getProgressDialog().show();
            DashboardFrameN dashboard = this.frame;
            // A fresh tracker replaces gpsService before openNearbyPatients runs, so that call
            // sees the new tracker; the updates of the one it replaces end.
            if (dashboard.gpsService != null) {
                dashboard.gpsService.fusedClient.removeLocationUpdates(dashboard.gpsService.locationCallback);
            }
            dashboard.gpsService = new FusedLocationTracker(dashboard);
            this.frame.openNearbyPatients();
        } else {
            String message = this.frame.getString(R.string.please_provide_location_message);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_provide_location_message)");
            AppUtils.showToast(message, this.frame);
        }

        // These checks run after the if/else, so a refusal can toast the same message two or three
        // times: once from the else branch, again here, and again below if a rationale is due.
        if (PermissionStatusKt.anyDenied(permissionResults)) {
            String message = this.frame.getString(R.string.please_provide_location_message);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_provide_location_message)");
            AppUtils.showToast(message, this.frame);
        }

        // anyShouldShowRationale is true for a permission the user refused without choosing never
        // to be asked again.
        if (PermissionStatusKt.anyShouldShowRationale(permissionResults)) {
            String message = this.frame.getString(R.string.please_provide_location_message);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_provide_location_message)");
            AppUtils.showToast(message, this.frame);
        }

        // Once removed, this listener ignores later results of the same request; a new request
        // needs a new listener.
        this.requester.removeListener(this);
    }

    public LocationPermissionCallback(PermissionRequest requester, DashboardFrameN frame) {
        this.requester = requester;
        this.frame = frame;
    }
}
