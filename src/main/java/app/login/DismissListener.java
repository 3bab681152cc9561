/*
 * Dialog button listener with two shared instances, and both only dismiss the dialog.
 * LoginFragment uses DISMISS_CANCEL for the cancel button of its optional-update dialog.
 */
package app.login;

import android.content.DialogInterface;

import in.gov.almerel.cova.Frames.Employee.Hrms.MarkAttendanceFrame;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener DISMISS_CANCEL = new DismissListener(0);
    public static final DismissListener DISMISS_ONLY = new DismissListener(1);
    public final int type;

    public DismissListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Type 0 and every other type do the same thing.
        switch (this.type) {
            case 0:
                int i = LoginFragment.DEFAULT_TYPE;
                dialog.dismiss();
                break;
            default:
                int i2 = MarkAttendanceFrame.NONE;
                dialog.dismiss();
                break;
        }
    }
}
