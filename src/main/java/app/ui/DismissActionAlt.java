package app.ui;

import in.gov.almerel.cova.Frames.DashboardFrameN;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Same behavior as DismissAction: shows the given marker's info window and returns true.
 */
public final class DismissActionAlt implements GoogleMap.OnMarkerClickListener {

    public static final DismissActionAlt INSTANCE = new DismissActionAlt();

    @Override
    public final boolean onMarkerClick(Marker dialog) {
        boolean whileTracking = DashboardFrameN.pendingTrackingPrompt;
        dialog.showInfoWindow();
        return true;
    }
}
