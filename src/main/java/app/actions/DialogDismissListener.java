/*
 * Click listener that closes the given dialog when the view it is attached to is tapped.
 */
package app.actions;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // Kinds 11 and 13 dismiss without checking whether the dialog is showing.
        if (kind == 11 || kind == 13) {
            dialog.dismiss();
            return;
        }
        // Every other kind dismisses only while the dialog is showing, so a tap on an already
        // closed dialog does nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
