/*
 * Provides two shared dialog button listeners chosen by type: type 0, held by DISMISS, closes the
 * dialog that was clicked, and any other type, as in NO_OP, leaves it open.
 */
package app.ui;

import android.content.DialogInterface;

import in.gov.almerel.cova.Frames.DashboardFrameN;

import app.frames.SymptomsFragment;

public final class SimpleDialogClickListener implements DialogInterface.OnClickListener {
    public static final SimpleDialogClickListener DISMISS = new SimpleDialogClickListener(0);
    public static final SimpleDialogClickListener NO_OP = new SimpleDialogClickListener(1);

    /**
     * 0 selects the closing branch; every other value selects the branch that does nothing.
     */
    public final int type;

    public SimpleDialogClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                boolean prompt = DashboardFrameN.pendingTrackingPrompt;
                dialogInterface.dismiss();
                break;
            default:
                // Only reads the static field; the click does nothing else.
                int value = SymptomsFragment.ZERO;
                break;
        }
    }
}
