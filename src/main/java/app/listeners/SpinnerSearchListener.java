/*
 * Feeds SearchView text to the filter of a SearchableSpinner's recycler adapter, passing the
 * spinner's dialog view along with it. Submitted text and changed text are filtered the same way.
 * Both callbacks return false, so the SearchView still runs its own default handling after each
 * call.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.spinner.SearchableSpinnerAdapter;

import com.inderbagga.searchablespinner.SearchableSpinner;

public final class SpinnerSearchListener implements SearchView.OnQueryTextListener{

        public final SearchableSpinner spinner;

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Filtering is skipped while the adapter is null. Once it is set, a null dialog view
            // ends in throw null, raising NullPointerException.
            if (this.spinner.getRecyclerAdapter() != null){
                SearchableSpinnerAdapter recyclerAdapter = this.spinner.getRecyclerAdapter();
                if (recyclerAdapter != null) {
                    View view = this.spinner.getDialogView();
                    if (view != null) {
                        recyclerAdapter.filter(query, view);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }

            }
            return false;
        }

        /**
         * Runs on every edit, so the list is filtered again on each keystroke, including with an
         * empty string once the box is cleared.
         */
        @Override
        public boolean onQueryTextChange(String newText) {

            // The nested null checks here work the same way as in onQueryTextSubmit, including the
            // throw for a missing dialog view.
            if (this.spinner.getRecyclerAdapter() != null){
                SearchableSpinnerAdapter recyclerAdapter = this.spinner.getRecyclerAdapter();
                if (recyclerAdapter != null) {
                    View view = this.spinner.getDialogView();
                    if (view != null) {
                        recyclerAdapter.filter(newText, view);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }

            }

            return false;
        }
        /**
         * The spinner must not be null, because both callbacks call it before making any check.
         */
        public SpinnerSearchListener(SearchableSpinner spinner){
            this.spinner = spinner;


        }


    }
