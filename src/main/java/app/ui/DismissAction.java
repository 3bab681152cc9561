package app.ui;

import in.gov.almerel.cova.Frames.DashboardFrameN;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Stateless listener shared through INSTANCE. It shows the info window of whatever marker it
 * receives and returns true.
 */
public final class DismissAction implements GoogleMap.OnMarkerClickListener {

    public static final DismissAction INSTANCE = new DismissAction();

    @Override
    public final boolean onMarkerClick(Marker dialog) {
        boolean whileTracking = DashboardFrameN.pendingTrackingPrompt;
        dialog.showInfoWindow();
        return true;
    }
}
