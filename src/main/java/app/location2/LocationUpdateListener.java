/*
 * Forwards platform location updates into a LocationTracker, setting its fix flag and coordinates
 * on each change; the provider and status callbacks only check their arguments.
 */
package app.location2;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdateListener implements LocationListener {
    public final LocationTracker tracker;

    @Override
    public void onLocationChanged(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        LocationTracker locationTracker = this.tracker;
        // hasFix only ever becomes true here; nothing in this listener clears it when a provider
        // is disabled.
        locationTracker.hasFix = true;
        locationTracker.latitude = location.getLatitude();
        this.tracker.longitude = location.getLongitude();
    }

    @Override
    public void onProviderDisabled(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
    }

    @Override
    public void onProviderEnabled(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        // extras is checked for non-null, so a null bundle passed in throws here.
        Intrinsics.checkNotNullParameter(extras, "extras");
    }

    public LocationUpdateListener(LocationTracker tracker) {
        this.tracker = tracker;
    }
}
