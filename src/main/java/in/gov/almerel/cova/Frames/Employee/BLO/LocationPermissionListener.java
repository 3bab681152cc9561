/*
 * Acts on the location permission result. When every permission is granted, it builds a location
 * provider with interval 5000, fastest interval 2000 and smallest displacement 100, and sends
 * fixes to LocationUpdateListener. It then stores the provider on the activity and registers it as
 * a lifecycle observer. Otherwise it shows a toast asking the user to enable location. It detaches
 * itself after handling one result.
 */
package in.gov.almerel.cova.Frames.Employee.BLO;

import com.fondesa.kpermissions.PermissionStatus;
import com.fondesa.kpermissions.PermissionStatusKt;
import com.fondesa.kpermissions.request.PermissionRequest;

import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.GPS.CustomLocationProvider;

import java.util.List;

import app.util.AppUtils;

public final class LocationPermissionListener implements PermissionRequest.Listener
{
  public final PermissionRequest request;
  public final EmpSelfInspectionActivity activity;

  @Override
  public void onPermissionsResult(List<? extends PermissionStatus> result)
  {
    if(PermissionStatusKt.allGranted(result))
    {
      CustomLocationProvider.LocationProviderBuilder builder = new CustomLocationProvider.LocationProviderBuilder(activity);
      builder.interval = 5000L;
      builder.fastestInterval = 2000;
      builder.smallestDisplacement = 100;
      builder.callback = new LocationUpdateListener(activity);
      activity.customLocationProvider = builder.build();

      // Registering the provider with the activity's lifecycle lets it follow the screen's start
      // and stop events without manual calls.
      activity.getLifecycle().addObserver(activity.customLocationProvider);
    }
    else
    {
      String locationInfo = activity.getString(R.string.enable_location_info);
      AppUtils.showToast(locationInfo, activity);
    }

    // Removing itself after the first result means this listener is not called again for later
    // results of the same request.
    request.removeListener(this);
  }

  public LocationPermissionListener(PermissionRequest request, EmpSelfInspectionActivity activity)
  {
    this.request = request;
    this.activity = activity;
  }
}
