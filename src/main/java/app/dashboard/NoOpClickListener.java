/*
 * Dialog button handler with an empty body; an AlertDialog closes itself after a button click, so
 * using this handler only closes the dialog.
 */
package app.dashboard;

import android.content.DialogInterface;

import in.gov.almerel.cova.Frames.Employee.BLO.BLODashboardFrame;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = BLODashboardFrame.DEFAULT_CODE;
    }
}
