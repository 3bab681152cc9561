/*
 * Starts high-accuracy fused location updates as soon as it is constructed and keeps the latest
 * fix in public fields that FusedLocationCallback fills in. Callers read latitude and longitude,
 * and locationReceived tells whether any result has arrived. The GoogleApiClient callbacks do
 * nothing.
 */
package app.location2;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FusedLocationTracker implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final Context context;
    public FusedLocationProviderClient fusedClient;
    public Location lastLocation;
    public LocationCallback locationCallback;
    public LocationRequest locationRequest;
    public boolean locationReceived;
    /**
     * Both stay 0.0 until a result with a location arrives, so read them together with
     * locationReceived; a 0.0 may mean there is no fix yet.
     */
    public double latitude;
    public double longitude;

    public FusedLocationTracker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.fusedClient = LocationServices.getFusedLocationProviderClient(context);
        this.locationCallback = new FusedLocationCallback(this);
        LocationRequest request = new LocationRequest();
        this.locationRequest = request;
        Intrinsics.checkNotNull(request);
        // The first derived fastest interval, 10000 / 6.0 = 1666.67, truncates to 1666; the next
        // steps set it explicitly and replace it with 5000.
        request.setInterval(10000L);
        LocationRequest lr = this.locationRequest;
        Intrinsics.checkNotNull(lr);
        lr.setFastestInterval(5000L);
        LocationRequest lr1 = this.locationRequest;
        Intrinsics.checkNotNull(lr1);
        // 100 is LocationRequest.PRIORITY_HIGH_ACCURACY.
        lr1.setPriority(100);
        ArrayList<LocationRequest> requests = new ArrayList<>();
        LocationRequest lr2 = this.locationRequest;
        Intrinsics.checkNotNull(lr2);
        requests.add(lr2);
        FusedLocationProviderClient client = this.fusedClient;
        Intrinsics.checkNotNull(client);
        // Results are delivered through the looper of the thread that runs this constructor, as
        // taken by Looper.myLooper().
        client.requestLocationUpdates(this.locationRequest, this.locationCallback, Looper.myLooper());
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Intrinsics.checkNotNullParameter(connectionResult, "connectionResult");
    }

    @Override
    public void onConnected(Bundle bundle) {
    }
}
