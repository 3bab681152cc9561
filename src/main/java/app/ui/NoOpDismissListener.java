package app.ui;

import in.gov.almerel.cova.Frames.DashboardFrameN;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.maps.model.Marker;

/**
 * Listener that shows the clicked marker's info window and ignores task results. Implements both
 * {@link GoogleMap.OnMarkerClickListener} and {@link OnCompleteListener}.
 */
public final class NoOpDismissListener implements GoogleMap.OnMarkerClickListener, OnCompleteListener {

    /**
     * FIRST and SECOND behave identically because the constructor ignores its argument. Both
     * show the info window of any marker and return true.
     */
    public static final NoOpDismissListener FIRST = new NoOpDismissListener(0);
    public static final NoOpDismissListener SECOND = new NoOpDismissListener(1);

    @Override
    public boolean onMarkerClick(Marker dialog) {
        boolean whileTracking = DashboardFrameN.pendingTrackingPrompt;
        dialog.showInfoWindow();
        return true;
    }

    /**
     * The argument is neither stored nor checked.
     */
    public NoOpDismissListener(int kind) {}

    @Override
    public void onComplete(Task event) {
        // intentionally no-op
    }
}
