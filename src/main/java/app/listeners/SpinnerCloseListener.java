/*
 * Relays a dismiss request from DismissCallback to the wrapped SearchableSpinner by calling the
 * static SearchableSpinner.e with the spinner and true; a false request does nothing.
 */
package app.listeners;

import com.inderbagga.searchablespinner.SearchableSpinner;

import app.callback.DismissCallback;

public final class SpinnerCloseListener implements DismissCallback {
        public final SearchableSpinner spinner;

        @Override
        public void onDismissRequested(boolean isDismissRequested){
               if (isDismissRequested)
                      SearchableSpinner.e(spinner,true);

        }

        public SpinnerCloseListener(SearchableSpinner spinner){

            this.spinner = spinner;

        }

    }
