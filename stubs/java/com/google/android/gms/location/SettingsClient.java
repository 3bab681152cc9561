// Stand-in for com.google.android.gms.location.SettingsClient (play-services-location). Answers
// from the framework LocationManager's provider state: a high-accuracy request needs the GPS
// provider on, balanced and low-power requests need the network or GPS provider on. When a request
// can't be met the task fails, as in the library, with a ResolvableApiException
// (RESOLUTION_REQUIRED) whose resolution opens the system's location settings.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    private final Context context;

    public SettingsClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = isEnabled(locationManager, LocationManager.GPS_PROVIDER);
        boolean network = isEnabled(locationManager, LocationManager.NETWORK_PROVIDER);
        for (LocationRequest locationRequest : request.getLocationRequests()) {
            int priority = locationRequest.getPriority();
            boolean met = priority == LocationRequest.PRIORITY_NO_POWER
                    || (priority == LocationRequest.PRIORITY_HIGH_ACCURACY ? gps : gps || network);
            // A device with no GPS provider still fails high-accuracy requests here with
            // RESOLUTION_REQUIRED, though opening location settings cannot add one.
            if (!met) {
                Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                PendingIntent resolution = PendingIntent.getActivity(context, 0, settings, PendingIntent.FLAG_IMMUTABLE);
                return Tasks.forException(new ResolvableApiException(
                        new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "RESOLUTION_REQUIRED", resolution)));
            }
        }
        return Tasks.forResult(new LocationSettingsResponse());
    }

    private static boolean isEnabled(LocationManager locationManager, String provider) {
        return locationManager.getAllProviders().contains(provider) && locationManager.isProviderEnabled(provider);
    }
}
