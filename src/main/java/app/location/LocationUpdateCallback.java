/*
 * Receives fused location results, copies the last location's coordinates onto the provider and
 * forwards them to the provider's callback. A fix of exactly 0.0, 0.0 is not forwarded; a new
 * update request is made instead.
 */
package app.location;

import android.os.Looper;
import android.util.Log;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import in.gov.almerel.cova.Utils.GPS.CustomLocationProvider;

public final class LocationUpdateCallback extends LocationCallback {
    public final CustomLocationProvider provider;

    public LocationUpdateCallback(CustomLocationProvider customLocationProvider) {
        provider = customLocationProvider;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        provider.latitude = locationResult.getLastLocation().getLatitude();
        provider.longitude = locationResult.getLastLocation().getLongitude();
        CustomLocationProvider customLocationProvider = provider;
        // Only both coordinates being zero counts as no fix: (0.0, 77.2) is forwarded, (0.0, 0.0)
        // is not. The provider fields keep the zeros either way.
        if (customLocationProvider.latitude != 0.0d || customLocationProvider.longitude != 0.0d) {
            CustomLocationProvider.LocationCallback locationCallback = customLocationProvider.callback;
            CustomLocationProvider customLocationProvider2 = provider;
            locationCallback.onLocationChanged(customLocationProvider2.latitude, customLocationProvider2.longitude);
            return;
        }
        Log.d("EasyLocationProvider", "" + "New Location Requested");
        FusedLocationProviderClient fusedLocationClient = provider.fusedClient;
        // Re-registers the provider's callback with the same request on the current thread's
        // looper.
        fusedLocationClient.requestLocationUpdates(provider.locationRequest, provider.locationCallback, Looper.myLooper());
    }
}
