/*
 * Dialog button listener that does nothing for either kind, leaving the dialog to close on its
 * own. SECOND holds kind 0 and FIRST holds kind 1, shared instances that callers can pass without
 * creating new ones.
 */
package app.hrms.callbacks;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public static final NoOpDialogListener SECOND = new NoOpDialogListener(0);
    public static final NoOpDialogListener FIRST = new NoOpDialogListener(1);

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Neither kind does anything beyond the dialog's own closing.
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    public NoOpDialogListener(int kind) {
        this.kind = kind;
    }
}
