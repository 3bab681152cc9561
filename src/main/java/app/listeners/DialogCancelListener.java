/*
 * Handles a dialog being cancelled for one of two owners, picked by the constructor used. For a
 * SearchableSpinner it runs the adapter's filter with a null query on the dialog view. For a
 * GovWebFragment it answers the pending file callback with no files and then clears it.
 */
package app.listeners;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;

import com.inderbagga.searchablespinner.SearchableSpinner;

import app.spinner.SearchableSpinnerAdapter;
import app.ui.GovWebFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    // Selects which captured handler runs; fixed by the constructor used.
    public final int type;
    public final Object target;

    public DialogCancelListener(SearchableSpinner searchableSpinner) {
        this.type = 0;
        this.target = searchableSpinner;
    }

    public DialogCancelListener(GovWebFragment govWebFragment) {
        this.type = 1;
        this.target = govWebFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        View view;
        switch (this.type) {
            case 0:
                SearchableSpinner searchableSpinner = (SearchableSpinner) this.target;
                Intrinsics.checkNotNullParameter(searchableSpinner, "this$0");
                SearchableSpinnerAdapter searchableSpinnerAdapter = searchableSpinner.getRecyclerAdapter();
                // With no adapter there is nothing to filter, so cancelling does nothing. With an
                // adapter but no dialog view, it throws UninitializedPropertyAccessException
                // instead.
                if (searchableSpinnerAdapter != null) {
                    if (searchableSpinner.getDialogView() != null) {
                        view = searchableSpinner.getDialogView();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                        throw null;
                    }
                } else {
                    return;
                }
                searchableSpinnerAdapter.filter((String) null, view);
                return;
            default:
                // Every type other than 0 lands here. The constructors only ever set 0 or 1, so
                // this branch serves the GovWebFragment owner.
                GovWebFragment govWebFragment = (GovWebFragment) this.target;
                int i = GovWebFragment.NO_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(govWebFragment, "this$0");
                ValueCallback<Uri[]> valueCallback = govWebFragment.filePathCallback;
                // filePathCallback must be set when the dialog is cancelled; if it is null, this
                // throws NullPointerException.
                Intrinsics.checkNotNull(valueCallback);
                valueCallback.onReceiveValue(new Uri[0]);
                // Cleared after delivery so the same callback is never answered twice. A second
                // cancel without a new callback fails the null check above.
                govWebFragment.filePathCallback = null;
                return;
        }
    }
}
