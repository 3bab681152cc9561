/*
 * Info-window click handler. It turns the tapped marker's latitude and longitude into text and
 * passes them, with the NearbyPHFrame as context, to AppUtils.openLocationInMaps.
 */
package app.actions;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import in.gov.almerel.cova.Activities.NearbyPHFrame;

import app.util.AppUtils;

public final class MapTapLocationListener implements GoogleMap.OnInfoWindowClickListener {
    public final int kind;
    public final NearbyPHFrame frame;

    public MapTapLocationListener(NearbyPHFrame frame, int kind) {
        this.kind = kind;
        this.frame = frame;
    }

    @Override
    public final void onInfoWindowClick(Marker it) {
        NearbyPHFrame nearbyFrame = frame;
        Double longitude = null;
        LatLng position = it.getPosition();

        // A marker without a position gives a null latitude, which String.valueOf turns into the
        // text "null". A position of 12.5, 76.1 gives "12.5" and "76.1".
        Double latitude;
        if (position == null) {
            latitude = null;
        } else {
            latitude = position.latitude;
        }

        String latitudeText = String.valueOf(latitude);
        // The position is read a second time for the longitude, with the same null handling.
        position = it.getPosition();

        if (position != null) {
            longitude = position.longitude;
        }

        AppUtils.openLocationInMaps(nearbyFrame, latitudeText, String.valueOf(longitude));
    }
}
