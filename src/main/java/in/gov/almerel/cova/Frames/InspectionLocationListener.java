/*
 * Receives location updates for SelfInspectionFrame and copies each latitude and longitude pair
 * into that screen's public fields. Stop and error events are ignored.
 */
package in.gov.almerel.cova.Frames;

import com.google.android.gms.common.api.GoogleApiClient;

import in.gov.almerel.cova.Utils.GPS.CustomLocationProvider;

public final class InspectionLocationListener implements CustomLocationProvider.LocationCallback {

    public final SelfInspectionFrame frame;

    public InspectionLocationListener(SelfInspectionFrame frame) {
        this.frame = frame;
    }


    @Override
    public void onLocationChanged(double latitude, double longitude) {
        this.frame.latitude = latitude;
        this.frame.longitude = longitude;
    }

    @Override
    public void onLocationStopped() {

    }

    @Override
    public void onLocationError(GoogleApiClient status, String errorMessage) {

    }
}
