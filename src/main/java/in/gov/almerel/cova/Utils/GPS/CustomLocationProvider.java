/*
 * Ties fused location updates to a lifecycle. Settings come from LocationProviderBuilder and are
 * copied into final fields. On ON_CREATE it makes the fused client and the update callback, then
 * runs ConnectionCallbacks' connected step straight away. On ON_DESTROY it removes the updates and
 * reports the stop. The provider must be added as an observer before the owner's ON_CREATE, or
 * updates never start.
 */
package in.gov.almerel.cova.Utils.GPS;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import app.location.ConnectionCallbacks;
import app.location.LocationUpdateCallback;

/**
 * Location updates for a screen, following the lifecycle it observes: created, it checks the
 * location settings and starts the fused updates; destroyed, it stops them. Each fix other than 0,0
 * goes to the callback.
 */
public final class CustomLocationProvider implements LifecycleEventObserver {
    /**
     * The builder's context; it is used to get the fused client.
     */
    public final Context activity;
    public final LocationCallback callback;
    public final long interval;
    public final long fastestInterval;
    public final int priority;
    public final float smallestDisplacement;
    public FusedLocationProviderClient fusedClient;
    public GoogleApiClient googleApiClient;
    public com.google.android.gms.location.LocationCallback locationCallback;
    public LocationRequest locationRequest;
    public LocationSettingsRequest locationSettingsRequest;
    public double latitude;
    public double longitude;
    public int retryCount;

    /**
     * Values are copied once, so later changes to the builder do not reach this provider.
     */
    public CustomLocationProvider(LocationProviderBuilder builder) {
        this.activity = builder.context;
        this.callback = builder.callback;
        this.interval = builder.interval;
        this.fastestInterval = builder.fastestInterval;
        this.priority = builder.priority;
        this.smallestDisplacement = builder.smallestDisplacement;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            fusedClient = LocationServices.getFusedLocationProviderClient(activity);
            // The same LocationUpdateCallback object is later given to removeLocationUpdates, so
            // it must not be replaced while updates run.
            locationCallback = new LocationUpdateCallback(this);
            // The fused client needs no connection, so the connected step runs at once.
            new ConnectionCallbacks(this).onConnected(null);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopLocationUpdates();
        }
    }

    public void stopLocationUpdates() {
        // Both are set only by ON_CREATE. Without it nothing is removed and onLocationStopped is
        // not called.
        if (fusedClient != null && locationCallback != null) {
            fusedClient.removeLocationUpdates(locationCallback);
            callback.onLocationStopped();
        }
    }

    /** Receives the provider's fixes and its status messages. */
    public interface LocationCallback {
        void onLocationChanged(double latitude, double longitude);

        void onLocationError(GoogleApiClient client, String message);

        void onLocationStopped();
    }

    public static final class LocationProviderBuilder {
        public final Context context;
        public LocationCallback callback;
        /**
         * Left unset, interval and fastestInterval are 0 and smallestDisplacement is 0.
         */
        public long interval;
        public long fastestInterval;
        /**
         * High accuracy unless the caller sets another priority before build.
         */
        public int priority = LocationRequest.PRIORITY_HIGH_ACCURACY;
        public float smallestDisplacement;

        public LocationProviderBuilder(Context context) {
            this.context = context;
        }

        public CustomLocationProvider build() {
            return new CustomLocationProvider(this);
        }
    }
}
