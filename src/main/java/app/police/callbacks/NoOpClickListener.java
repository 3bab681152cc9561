/*
 * Do-nothing button listener used for the No button of the mark-completed confirmation, so
 * pressing it only dismisses the dialog; the single INSTANCE is shared by every caller.
 */
package app.police.callbacks;

import android.content.DialogInterface;

import in.gov.almerel.cova.Frames.Employee.Police.MarkCompletedFrame;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    // Closes the dialog without any further action
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = MarkCompletedFrame.DEFAULT_POSITION;
    }
}
