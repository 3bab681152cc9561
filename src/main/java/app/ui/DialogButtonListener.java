/*
 * Provides two shared, stateless dialog button listeners, DISMISS with type 0 and NO_OP with type
 * 1; the type only selects which branch of onClick runs.
 */
package app.ui;

import android.content.DialogInterface;

import in.gov.almerel.cova.Frames.DashboardFrameN;
import in.gov.almerel.cova.Frames.HealthStatus.FormHomeQuarantinedFrame;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * Holds no per-dialog state, so one instance can serve any number of dialogs.
     */
    public static final DialogButtonListener DISMISS = new DialogButtonListener(0);
    public static final DialogButtonListener NO_OP = new DialogButtonListener(1);

    /**
     * Zero selects the first branch; any other value selects the second.
     */
    public final int type;

    public DialogButtonListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Both branches only read a static field; the click does nothing else.
        switch (this.type) {
            case 0:
                boolean prompt = DashboardFrameN.pendingTrackingPrompt;
                break;
            default:
                int code = FormHomeQuarantinedFrame.DEFAULT_CODE;
                break;
        }
    }
}
