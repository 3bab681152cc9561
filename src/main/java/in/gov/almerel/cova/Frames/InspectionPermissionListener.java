/*
 * Handles the location permission result for SelfInspectionFrame.
 */
package in.gov.almerel.cova.Frames;

import app.util.AppUtils;

import com.fondesa.kpermissions.PermissionStatusKt;
import kotlin.jvm.internal.Intrinsics;

import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.GPS.CustomLocationProvider;

import java.util.List;

import com.fondesa.kpermissions.PermissionStatus;

import com.fondesa.kpermissions.request.PermissionRequest;

public final class InspectionPermissionListener implements PermissionRequest.Listener {

    public final PermissionRequest request;
    public final SelfInspectionFrame owner;

    public InspectionPermissionListener(PermissionRequest request, SelfInspectionFrame owner) {
        this.request = request;
        this.owner = owner;
    }


    @Override
    public void onPermissionsResult(List<? extends PermissionStatus> results) {


        // Only when every requested permission is granted is a provider built, with 5000 ms
        // interval, 2000 ms fastest interval and priority 100. The provider is stored on the owner
        // so onDestroy-style cleanup can reach it.
        if (PermissionStatusKt.allGranted(results)) {
            CustomLocationProvider.LocationProviderBuilder builder = new CustomLocationProvider.LocationProviderBuilder(owner);
            builder.interval = 5000L;
            builder.fastestInterval = 2000;
            builder.priority = 100;
            builder.callback = new InspectionLocationListener(owner);
            owner.locationProvider = builder.build();
            // Registering the provider as a lifecycle observer ties its updates to the owner
            // activity's lifecycle.
            owner.getLifecycle().addObserver(owner.locationProvider);

        } else {
            String enableLocationInfo = owner.getString(R.string.enable_location_info);
            Intrinsics.checkNotNullExpressionValue(enableLocationInfo, "getString(R.string.enable_location_info)");
            AppUtils.showToast(enableLocationInfo, owner);
        }
        // Runs after either branch, so this listener reacts to a single result and is then
        // detached.
        request.removeListener(this);
    }


}
