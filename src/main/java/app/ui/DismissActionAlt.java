package app.ui;

import in.gov.almerel.cova.Frames.DashboardFrameN;

import dialogs.ActionDialog;
import popups.SimpleDialog;

/**
 * Same behavior as DismissAction: dismisses the given dialog and returns true.
 */
public final class DismissActionAlt implements ActionDialog.DialogActionListener {

    public static final DismissActionAlt INSTANCE = new DismissActionAlt();

    @Override
    public final boolean accept(SimpleDialog dialog) {
        boolean whileTracking = DashboardFrameN.pendingTrackingPrompt;
        dialog.dismiss();
        return true;
    }
}
