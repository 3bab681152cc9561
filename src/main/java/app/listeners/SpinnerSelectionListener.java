package app.listeners;

import com.inderbagga.searchablespinner.SearchableSpinner;

import app.callback.ResultCallback;

import java.util.Objects;

public final class SpinnerSelectionListener implements ResultCallback {

        public final SearchableSpinner spinner;

        @Override
        public void onResult(int i, String str){
            Objects.requireNonNull(this.spinner);
            Objects.requireNonNull(this.spinner);
            // When spinner.t is set, spinner.i() runs before the result is forwarded.
            if(this.spinner.t){
                this.spinner.i();

            }
            // The result is passed on only when spinner.j is set; otherwise it is dropped.
            if(this.spinner.j !=null){
                ResultCallback callback = this.spinner.j;
                if (callback != null) {
                    callback.onResult(i,str);
                }
            }

        }

        public SpinnerSelectionListener(SearchableSpinner spinner)
        {
        this.spinner = spinner;
    }

    }
