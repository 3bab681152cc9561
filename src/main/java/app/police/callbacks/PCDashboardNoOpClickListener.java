/*
 * Shared do-nothing listener for dashboard dialog buttons; pressing such a button has no effect
 * beyond the dialog's own dismissal, and the single INSTANCE serves every caller.
 */
package app.police.callbacks;

import android.content.DialogInterface;

import in.gov.almerel.cova.Frames.Employee.Police.PCDashboardFrame;

public final class PCDashboardNoOpClickListener implements DialogInterface.OnClickListener {
    public static final PCDashboardNoOpClickListener INSTANCE = new PCDashboardNoOpClickListener();

    // Closes the dialog without any further action
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = PCDashboardFrame.DEFAULT_VALUE;
    }
}
