/*
 * Provides two shared dialog-button listeners, CANCEL (mode 0) and OK (mode 1), for buttons that
 * need a listener object but run no code of their own.
 */
package app.dashboard2;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public static final DialogButtonListener CANCEL = new DialogButtonListener(0);
    public static final DialogButtonListener OK = new DialogButtonListener(1);
    public final int mode;

    public DialogButtonListener(int i) {
        this.mode=i;
    }

    // Neither mode does anything beyond letting the dialog close.
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:

                break;
            default:
                break;
        }
    }
}
