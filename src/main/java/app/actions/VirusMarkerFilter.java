/*
 * Marker click handler that shows the tapped marker's info window and returns true, which stops
 * the map's default handling. Its tab configuration method leaves the tab as it is.
 */
package app.actions;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class VirusMarkerFilter implements GoogleMap.OnMarkerClickListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * DEFAULT is the instance registered as the hotspot-marker click handler.
     */
    public static final VirusMarkerFilter DEFAULT = new VirusMarkerFilter(0);
    public static final VirusMarkerFilter ALTERNATE = new VirusMarkerFilter(1);

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return true;
    }

    // The kind is not stored; both instances behave the same.
    public VirusMarkerFilter(int kind) {
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
    }
}
