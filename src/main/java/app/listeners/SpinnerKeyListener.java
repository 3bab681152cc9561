package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.inderbagga.searchablespinner.SearchableSpinner;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerKeyListener implements DialogInterface.OnKeyListener {
    public final SearchableSpinner spinner;

    public SpinnerKeyListener(SearchableSpinner searchableSpinner) {
        this.spinner = searchableSpinner;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(this.spinner, "this$0");
        // Acts only on key-up (action 1) of key code 4, the back key, so one press runs dismiss() once.
        if (((keyEvent != null && keyEvent.getAction() == 1) ? 1 : 0) != 0 && i == 4) {
            this.spinner.dismiss();
        }
        // Returning false leaves the event to the dialog's default handling.
        return false;
    }
}
