package app.ui;

import in.gov.almerel.cova.Frames.DashboardFrameN;

import dialogs.ActionDialog;
import popups.SimpleDialog;

/**
 * Stateless listener shared through INSTANCE. It dismisses whatever dialog it receives and returns
 * true.
 */
public final class DismissAction implements ActionDialog.DialogActionListener {

    public static final DismissAction INSTANCE = new DismissAction();

    @Override
    public final boolean accept(SimpleDialog dialog) {
        boolean whileTracking = DashboardFrameN.pendingTrackingPrompt;
        dialog.dismiss();
        return true;
    }
}
