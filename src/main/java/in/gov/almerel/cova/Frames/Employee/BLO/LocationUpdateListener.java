/*
 * Copies each location fix into the activity's latitude and longitude fields, which
 * submitInspection reads. Error and stop events are ignored, so the last fix stays in place, or
 * 0.0 if none has arrived.
 */
package in.gov.almerel.cova.Frames.Employee.BLO;

import com.google.android.gms.common.api.GoogleApiClient;

import in.gov.almerel.cova.Utils.GPS.CustomLocationProvider;

public final class LocationUpdateListener implements CustomLocationProvider.LocationCallback
{
  public final EmpSelfInspectionActivity activity;

  @Override
  public void onLocationChanged(double latitude, double longitude)
  {
    activity.latitude = latitude;
    activity.longitude = longitude;
  }

  @Override
  public void onLocationError(GoogleApiClient result, String message)
  {
  }

  @Override
  public void onLocationStopped()
  {
  }

  public LocationUpdateListener(EmpSelfInspectionActivity activity)
  {
    this.activity = activity;
  }
}
