package app.ui;

import android.view.View;
import android.widget.TextView;

import in.gov.almerel.cova.Frames.DashboardFrameN;

/**
 * Helpers for dashboard view binding: sets a text, then finds a view.
 */
public final class DashboardViewUtils {

    /**
     * Returns null when containerViewId is not in the dashboard's view hierarchy. The text is set
     * either way.
     */
    public static View setTextAndFindView(DashboardFrameN dashboardFrame, int stringRes, TextView target, int containerViewId) {
        target.setText(dashboardFrame.getString(stringRes));
        return dashboardFrame.findViewById(containerViewId);
    }
}
