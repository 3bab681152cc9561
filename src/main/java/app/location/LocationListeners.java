/*
 * Handles the outcome of the location settings check started in ConnectionCallbacks. On success it
 * starts fused location updates with the provider's request and callback. A failure that needs
 * resolution opens the system dialog from the provider's activity, but only while retryCount
 * differs from 1. A cancellation is only logged.
 */
package app.location;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Looper;
import android.util.Log;

import androidx.activity.ComponentActivity;

import base.BaseActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import in.gov.almerel.cova.Utils.GPS.CustomLocationProvider;

import java.util.Objects;

import app.util.AppUtils;

public final class LocationListeners implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final CustomLocationProvider provider;

    /**
     * The variant is not stored, so every instance acts the same.
     */
    public LocationListeners(CustomLocationProvider customLocationProvider, int variant) {
        provider = customLocationProvider;
    }

    @Override
    public final void onCanceled() {
        Log.d("EasyLocationProvider", "" + "onCanceled");
        AppUtils.logDebug("Cancelled Loc");
    }

    @Override
    public final void onFailure(Exception exc) {
        AppUtils.logDebug("Failure Loc");
        Log.d("EasyLocationProvider", "" + "OnFailure");
        // Starting from 0, the first resolvable failure raises retryCount to 1 and opens the
        // dialog, and later failures are ignored. The count rises before the dialog is sent, so a
        // SendIntentException also ends the retries.
        if (provider.retryCount != 1) {
            CustomLocationProvider customLocationProvider = provider;
            // Status code 6 is RESOLUTION_REQUIRED in the Play Services status codes; the cast
            // assumes the failure is an ApiException.
            if (((ApiException) exc).getStatusCode() == 6) {
                customLocationProvider.retryCount = customLocationProvider.retryCount + 1;
                try {
                    // Start the resolution for the failed settings check.
                    ApiException resolvable = (ResolvableApiException) exc;
                    // The provider's activity must be a BaseActivity for this cast; the dialog
                    // result returns to it with request code 214.
                    ComponentActivity activity = (BaseActivity) provider.activity;
                    Status status = resolvable.getStatus();
                    if (status.hasResolution()) {
                        PendingIntent pendingIntent = status.getResolution();
                        Objects.requireNonNull(pendingIntent, "null reference");
                        activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 214, null, 0, 0, 0);
                    }
                } catch (IntentSender.SendIntentException e) {
                    Log.d("EasyLocationProvider", "" + e.getMessage());
                }
            }
        }
    }

    @Override
    public final void onSuccess(Object result) {
        Log.d("EasyLocationProvider", "" + "GPS is Enabled Requested Location Update");
        AppUtils.logDebug("Success Loc");
        FusedLocationProviderClient fusedLocationClient = provider.fusedClient;
        // This runs on the main thread, so Looper.myLooper() gives the main looper and location
        // results are delivered there.
        fusedLocationClient.requestLocationUpdates(provider.locationRequest, provider.locationCallback, Looper.myLooper());
    }
}
