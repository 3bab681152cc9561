/*
 * Reacts to the Google API client connection on behalf of a CustomLocationProvider. On connect it
 * builds a LocationRequest from the provider's interval, fastest interval and priority. It stores
 * that request and a matching LocationSettingsRequest back on the provider, then asks the settings
 * client to check the device settings. LocationListeners receives the result on the main thread
 * and later reads provider.locationRequest to start updates, so the request must be stored before
 * the check can succeed.
 */
package app.location;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import in.gov.almerel.cova.Utils.GPS.CustomLocationProvider;

import java.util.ArrayList;

import app.ui.NoOpDismissListener;

import app.util.AppUtils;

public final class ConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    public final CustomLocationProvider provider;

    public ConnectionCallbacks(CustomLocationProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        AppUtils.logDebug("Suspended Loc");
        // The suspension cause is ignored: updates are stopped and the same fixed message is
        // reported whatever the cause.
        provider.stopLocationUpdates();
        CustomLocationProvider.LocationCallback locationCallback = provider.callback;
        locationCallback.onLocationError(provider.googleApiClient, "Connection Suspended");
    }

    @Override
    public final void onConnected(Bundle bundle) {
        AppUtils.logDebug("Connected Loc");
        CustomLocationProvider.LocationCallback locationCallback = provider.callback;
        // The connection is reported through onLocationError with the text "Connected", so that
        // callback also receives successful connections.
        locationCallback.onLocationError(provider.googleApiClient, "Connected");
        provider.locationRequest = new LocationRequest();
        LocationRequest locationRequest = provider.locationRequest;
        long interval = provider.interval;
        // The fastest interval is derived as a sixth of it while none was set explicitly. For
        // example, an interval of 60000 gives 10000.
        locationRequest.setInterval(interval);
        LocationRequest locationRequest2 = provider.locationRequest;
        long fastestInterval = provider.fastestInterval;
        // Setting it explicitly here replaces that derived value, so fastestInterval always wins.
        locationRequest2.setFastestInterval(fastestInterval);
        LocationRequest locationRequest3 = provider.locationRequest;
        locationRequest3.setPriority(provider.priority);
        LocationRequest locationRequest4 = provider.locationRequest;
        // A zero displacement means updates are not held back by distance moved; only the
        // intervals limit them.
        locationRequest4.setSmallestDisplacement(0.0f);
        ArrayList arrayList = new ArrayList();
        LocationRequest locationRequest5 = provider.locationRequest;
        arrayList.add(locationRequest5);
        // The settings request carries this single LocationRequest, so the check matches what
        // onSuccess later requests.
        provider.locationSettingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).setAlwaysShow(true).build();
        SettingsClient googleApiClient = LocationServices.getSettingsClient(provider.activity);
        LocationSettingsRequest settingsRequest = provider.locationSettingsRequest;
        // LocationListeners does not keep the variant number, so these three instances behave
        // alike; the task chooses which of their methods to call.
        LocationListeners successListener = new LocationListeners(this.provider, 0);
        LocationListeners failureListener = new LocationListeners(this.provider, 1);
        LocationListeners canceledListener = new LocationListeners(this.provider, 2);
        Task task = googleApiClient.checkLocationSettings(settingsRequest);
        // Running the listeners on the main thread makes Looper.myLooper() in
        // LocationListeners.onSuccess the main looper, so location updates are delivered there.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
        task.addOnCanceledListener(TaskExecutors.MAIN_THREAD, canceledListener);
        task.addOnCompleteListener(NoOpDismissListener.SECOND);
    }
}
