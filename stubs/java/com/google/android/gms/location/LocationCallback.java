// Stand-in for com.google.android.gms.location.LocationCallback (play-services-location): receives
// the locations that FusedLocationProviderClient.requestLocationUpdates delivers.
package com.google.android.gms.location;

/**
 * Lacks the library's onLocationAvailability.
 */
public class LocationCallback {
    public LocationCallback() {
    }

    public void onLocationResult(LocationResult result) {
    }
}
