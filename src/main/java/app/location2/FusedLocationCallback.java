/*
 * Receives fused location results for a FusedLocationTracker and copies the newest location and
 * its coordinates into that tracker's public fields.
 */
package app.location2;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import kotlin.jvm.internal.Intrinsics;

public final class FusedLocationCallback extends LocationCallback {
    public final FusedLocationTracker tracker;

    public FusedLocationCallback(FusedLocationTracker tracker) {
        super();
        this.tracker = tracker;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        Intrinsics.checkNotNullParameter(locationResult, "locationResult");
        FusedLocationTracker t = this.tracker;
        // Set before the null check, so it becomes true even for a result that has no last
        // location.
        t.locationReceived = true;
        t.lastLocation = locationResult.getLastLocation();
        FusedLocationTracker t1 = this.tracker;
        Location location = t1.lastLocation;
        // On a null last location, latitude and longitude keep their previous values.
        if (location != null) {
            Intrinsics.checkNotNull(location);
            t1.latitude = location.getLatitude();
            FusedLocationTracker t2 = this.tracker;
            Location location1 = t2.lastLocation;
            Intrinsics.checkNotNull(location1);
            t2.longitude = location1.getLongitude();
        }
    }
}
