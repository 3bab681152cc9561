package app.ui;

import in.gov.almerel.cova.Frames.DashboardFrameN;

import dialogs.ActionDialog;
import events.ResultEvent;
import events.ResultListener;
import popups.SimpleDialog;

/**
 * Listener that dismisses the dialog on action and ignores result events. Implements both
 * {@link ActionDialog.DialogActionListener} and {@link ResultListener}.
 */
public final class NoOpDismissListener implements ActionDialog.DialogActionListener, ResultListener {

    /**
     * FIRST and SECOND behave identically because the constructor ignores its argument. Both
     * dismiss any dialog and return true.
     */
    public static final NoOpDismissListener FIRST = new NoOpDismissListener(0);
    public static final NoOpDismissListener SECOND = new NoOpDismissListener(1);

    @Override
    public boolean accept(SimpleDialog dialog) {
        boolean whileTracking = DashboardFrameN.pendingTrackingPrompt;
        dialog.dismiss();
        return true;
    }

    /**
     * The argument is neither stored nor checked.
     */
    public NoOpDismissListener(int kind) {}

    @Override
    public void onEvent(ResultEvent event) {
        // intentionally no-op
    }
}
