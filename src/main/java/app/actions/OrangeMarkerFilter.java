/*
 * Single shared click handler for markers. It shows the tapped marker's info window and returns
 * true, so the map does not run its default click response.
 */
package app.actions;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class OrangeMarkerFilter implements GoogleMap.OnMarkerClickListener {
    public static final OrangeMarkerFilter INSTANCE = new OrangeMarkerFilter();

    @Override
    public final boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return true;
    }
}
