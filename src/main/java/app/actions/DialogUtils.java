/*
 * Builds an AlertDialog from the builder, sets whether it can be cancelled and shows it.
 */
package app.actions;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

public final class DialogUtils {

    public static void showDialog(AlertDialog.Builder builder, boolean z) {
        builder.create();
        Dialog dialog = builder.create();
        dialog.setCancelable(z);
        dialog.show();
    }
}
