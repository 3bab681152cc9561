package app.listeners;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.spinner.SearchableSpinnerAdapter;

import com.inderbagga.searchablespinner.SearchableSpinner;

public final class SpinnerSearchListener implements SearchView.l_2{

        public final SearchableSpinner spinner;

        @Override
        public boolean a(String query) {
            // Filtering is skipped while spinner.m is null. Once it is set, a null dialog view
            // ends in throw null, raising NullPointerException.
            if (this.spinner.m != null){
                SearchableSpinnerAdapter recyclerAdapter = this.spinner.m;
                if (recyclerAdapter != null) {
                    View view = this.spinner.l;
                    if (view != null) {
                        recyclerAdapter.filter(query, view);
                    } else {
                        h2.d_2.m("dialogView");
                        throw null;
                    }
                } else {
                    h2.d_2.m("recyclerAdapter");
                    throw null;
                }

            }
            // Both handlers return false after filtering.
            return false;
        }

        @Override
        public boolean b(String newText) {

            if (this.spinner.m != null){
                SearchableSpinnerAdapter recyclerAdapter = this.spinner.m;
                if (recyclerAdapter != null) {
                    View view = this.spinner.l;
                    if (view != null) {
                        recyclerAdapter.filter(newText, view);
                    } else {
                        h2.d_2.m("dialogView");
                        throw null;
                    }
                } else {
                    h2.d_2.m("recyclerAdapter");
                    throw null;
                }

            }

            return false;
        }
        public SpinnerSearchListener(SearchableSpinner spinner){
            this.spinner = spinner;


        }


    }
