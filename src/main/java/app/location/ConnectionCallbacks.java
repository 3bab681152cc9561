package app.location;

import android.os.Bundle;

import api.SmsRetrieverOptions;

import clients.SmsClientWrapper;

import com.google.android.gms.location.LocationRequest;

import fused.LocationSettingsRequest;

import in.gov.almerel.cova.Utils.GPS.CustomLocationProvider;

import java.util.ArrayList;

import app.ui.NoOpDismissListener;

import tasks.CallbackTask;
import tasks.DefaultExecutors;
import tasks.ResultEvent;

import app.util.AppUtils;

public final class ConnectionCallbacks implements com.google.android.gms.common.api.c_2.b_2 {
    public final CustomLocationProvider provider;

    public ConnectionCallbacks(CustomLocationProvider provider) {
        this.provider = provider;
    }

    /**
     * Updates are removed before the status is reported, so no location arrives after "Connection
     * Suspended".
     */
    @Override
    public final void g(int cause) {
        AppUtils.logDebug("Suspended Loc");
        provider.removeUpdates();
        CustomLocationProvider.LocationCallback locationCallback = provider.callback;
        locationCallback.onStatus(provider.tag, "Connection Suspended");
    }

    /**
     * Each connect builds a new request and settings request from the provider's current interval,
     * fastestInterval and priority.
     */
    @Override
    public final void k(Bundle bundle) {
        AppUtils.logDebug("Connected Loc");
        CustomLocationProvider.LocationCallback locationCallback = provider.callback;
        locationCallback.onStatus(provider.tag, "Connected");
        provider.locationRequest = new LocationRequest();
        LocationRequest locationRequest = provider.locationRequest;
        long interval = provider.interval;
        LocationRequest.t(interval);
        locationRequest.j = interval;
        // The derived value applies only while l is false. For example, an interval of 60000 gives
        // 10000.
        if (!locationRequest.l) {
            locationRequest.k = (long) (interval / 6.0d);
        }
        LocationRequest locationRequest2 = provider.locationRequest;
        long fastestInterval = provider.fastestInterval;
        LocationRequest.t(fastestInterval);
        // Setting l and k here replaces that derived value, so fastestInterval always wins.
        locationRequest2.l = true;
        locationRequest2.k = fastestInterval;
        LocationRequest locationRequest3 = provider.locationRequest;
        locationRequest3.s(provider.priority);
        LocationRequest locationRequest4 = provider.locationRequest;
        locationRequest4.o = 0.0f;
        // The settings request checks only this one location request.
        ArrayList arrayList = new ArrayList();
        LocationRequest locationRequest5 = provider.locationRequest;
        arrayList.add(locationRequest5);
        provider.locationSettingsRequest = new LocationSettingsRequest(arrayList, true, false, null);
        com.google.android.gms.common.api.b_2 googleApiClient = provider.googleApiClient;
        LocationSettingsRequest settingsRequest = provider.locationSettingsRequest;
        LocationListeners successListener = new LocationListeners(this.provider, 0);
        LocationListeners failureListener = new LocationListeners(this.provider, 1);
        LocationListeners canceledListener = new LocationListeners(this.provider, 2);
        SmsRetrieverOptions.Builder smsRetrieverOptionsBuilder = new SmsRetrieverOptions.Builder<>();
        smsRetrieverOptionsBuilder.call = new SmsClientWrapper(settingsRequest);
        smsRetrieverOptionsBuilder.methodKey = 2426;
        ResultEvent resultEvent = googleApiClient.b(0, smsRetrieverOptionsBuilder.build());
        CallbackTask task = (CallbackTask) resultEvent;
        // All three listeners run on the same executor. Only one of success, failure or cancel is
        // expected to fire for the task.
        task.addOnSuccessListener(DefaultExecutors.DEFAULT, successListener);
        task.addOnFailureListener(DefaultExecutors.DEFAULT, failureListener);
        task.addOnCanceledListener(DefaultExecutors.DEFAULT, canceledListener);
        task.addListener(NoOpDismissListener.SECOND);
    }
}
