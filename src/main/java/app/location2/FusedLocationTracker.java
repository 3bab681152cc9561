package app.location2;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import h2.Intrinsics;

import java.util.ArrayList;

import s4.ConnectionResult;
import s5.LocationCallback;
import s5.LocationServices;
import s5.a_2;

/**
 * Subscribes to fused location updates as soon as it is constructed and keeps the latest
 * coordinates in public fields.
 */
public final class FusedLocationTracker implements com.google.android.gms.common.api.c_2.b_2, com.google.android.gms.common.api.c_2.c_3 {
    public final Context context;
    public a_2 fusedClient;
    public Location lastLocation;
    public LocationCallback locationCallback;
    public LocationRequest locationRequest;
    public boolean locationReceived;
    public double latitude;
    public double longitude;

    public FusedLocationTracker(Context context) {
        Intrinsics.f(context, "context");
        this.context = context;
        com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.d_2.c_2> api = LocationServices.a;
        this.fusedClient = new a_2(context);
        this.locationCallback = new FusedLocationCallback(this);
        LocationRequest request = new LocationRequest();
        this.locationRequest = request;
        Intrinsics.c(request);
        // The first computed value, 10000 / 6.0 = 1666.67, truncates to 1666 and applies only
        // while l is false; the next steps set l and replace it with 5000.
        LocationRequest.t(10000L);
        request.j = 10000L;
        if (!request.l) {
            request.k = (long) (10000L / 6.0);
        }
        LocationRequest lr = this.locationRequest;
        Intrinsics.c(lr);
        LocationRequest.t(5000L);
        lr.l = true;
        lr.k = 5000L;
        LocationRequest lr1 = this.locationRequest;
        Intrinsics.c(lr1);
        lr1.s(100);
        ArrayList<LocationRequest> requests = new ArrayList<>();
        LocationRequest lr2 = this.locationRequest;
        Intrinsics.c(lr2);
        requests.add(lr2);
        a_2 client = this.fusedClient;
        Intrinsics.c(client);
        // Callbacks are posted on the constructing thread's Looper; Looper.myLooper() is null on a
        // thread that has none.
        client.d(this.locationRequest, this.locationCallback, Looper.myLooper());
    }

    /**
     * The connection callbacks are left empty; updates depend only on the request made in the
     * constructor.
     */
    @Override
    public void g(int cause) {
    }

    @Override
    public void i(ConnectionResult connectionResult) {
        Intrinsics.f(connectionResult, "connectionResult");
    }

    @Override
    public void k(Bundle bundle) {
    }
}
