/*
 * Attaches a dismiss listener of the given kind to an image view, then shows the dialog.
 */
package app.actions;

import android.app.Dialog;
import android.widget.ImageView;

public final class DialogHelper {
    public static final void showDialogWithListener(Dialog dialog, int kind, ImageView view) {
        view.setOnClickListener(new DialogDismissListener(dialog, kind));
        dialog.show();
    }
}
