/*
 * Single shared marker click handler. It opens the tapped marker's info window and returns true,
 * so the map skips its default click handling.
 */
package app.actions;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class GreenMarkerFilter implements GoogleMap.OnMarkerClickListener {
    public static final GreenMarkerFilter INSTANCE = new GreenMarkerFilter();

    @Override
    public final boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return true;
    }
}
