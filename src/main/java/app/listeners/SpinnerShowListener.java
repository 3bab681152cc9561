/*
 * Starts the reveal animation once the spinner's AlertDialog is shown, using the dialog and
 * spinner captured when the listener was built.
 */
package app.listeners;

import android.content.DialogInterface;

import com.inderbagga.searchablespinner.SearchableSpinner;

import app.spinner.DialogRevealAnimator;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerShowListener implements DialogInterface.OnShowListener {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final SearchableSpinner spinner;

    public SpinnerShowListener(androidx.appcompat.app.AlertDialog dialog, SearchableSpinner searchableSpinner) {
        this.dialog = dialog;
        this.spinner = searchableSpinner;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        androidx.appcompat.app.AlertDialog dialog = this.dialog;
        SearchableSpinner searchableSpinner = this.spinner;
        Intrinsics.checkNotNullParameter(dialog, "$this_initView");
        Intrinsics.checkNotNullParameter(searchableSpinner, "this$0");
        // Passes true, the dialog, a new DatePickCallback built on the spinner, and the spinner's
        // own animation duration. A change to that duration therefore changes how long the reveal
        // runs, with no edit here.
        DialogRevealAnimator.revealDialog(true, dialog, new DatePickCallback(searchableSpinner), searchableSpinner.getAnimationDuration());
    }
}
