/*
 * Dialog button handler that only dismisses the dialog it was clicked in; it holds no state, so
 * the one shared instance serves every caller.
 */
package app.dashboard;

import android.content.DialogInterface;

import in.gov.almerel.cova.Frames.Employee.BLO.EmpSelfInspectionActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = EmpSelfInspectionActivity.ZERO;
        dialogInterface.dismiss();
    }
}
