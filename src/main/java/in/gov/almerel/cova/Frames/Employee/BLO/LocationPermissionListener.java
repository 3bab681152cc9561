package in.gov.almerel.cova.Frames.Employee.BLO;

import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.GPS.CustomLocationProvider;

import java.util.List;

import app.util.AppUtils;

/**
 * Handles the location permission result. If granted, it starts location updates, otherwise it
 * shows a hint.
 */
public final class LocationPermissionListener implements x3.b_2.a_2
{
  public final x3.b_2 request;
  public final EmpSelfInspectionActivity activity;

  @Override
  public void a(List<? extends v3.a_2> result)
  {
    if(h.b_2.b(result))
    {
      CustomLocationProvider.LocationProviderBuilder builder = new CustomLocationProvider.LocationProviderBuilder(activity);
      // Interval values are in milliseconds: 5000 ms normally, and never faster than 2000 ms.
      builder.updateInterval = 5000L;
      builder.fastestUpdateInterval = 2000;
      builder.smallestDisplacement = 100;
      builder.callback = new LocationUpdateListener(activity);
      activity.customLocationProvider = builder.build();

      // Registered as a lifecycle observer so the provider follows the activity lifecycle.
      activity.getLifecycle().addObserver(activity.customLocationProvider);
    }
    else
    {
      String locationInfo = activity.getString(R.string.enable_location_info);
      AppUtils.showMessage(locationInfo, activity);
    }

    // Unregisters itself in both outcomes, so the result is handled only once.
    request.b(this);
  }

  public LocationPermissionListener(x3.b_2 request, EmpSelfInspectionActivity activity)
  {
    this.request = request;
    this.activity = activity;
  }
}
