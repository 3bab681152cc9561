/*
 * Receives location updates from CustomLocationProvider and copies each new latitude and longitude
 * into the HospitalsFragment it was built with; stop and error callbacks do nothing.
 */
package app.frames;

import in.gov.almerel.cova.Utils.GPS.CustomLocationProvider;

import app.util.AppUtils;

public final class HospitalLocationListener implements CustomLocationProvider.LocationCallback {
    public final HospitalsFragment fragment;

    @Override
    public final void onLocationStopped() {
    }

    @Override
    public final void onLocationError(com.google.android.gms.common.api.GoogleApiClient status, String err) {
    }

    public HospitalLocationListener(HospitalsFragment frag) {
        this.fragment = frag;
    }

    @Override
    public final void onLocationChanged(double latitude, double longitude) {
        AppUtils.logDebug(latitude + "LocationAdded");
        // The fragment fields are overwritten on every update, so they hold the most recent fix.
        this.fragment.latitude = latitude;
        this.fragment.longitude = longitude;
    }
}
