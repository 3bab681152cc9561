package app.listeners;

import com.inderbagga.searchablespinner.SearchableSpinner;
import com.inderbagga.searchablespinner.interfaces.OnItemSelectListener;

import app.callback.ResultCallback;

import java.util.Objects;

public final class SpinnerSelectionListener implements ResultCallback {

        public final SearchableSpinner spinner;

        @Override
        public void onResult(int i, String str){
            Objects.requireNonNull(this.spinner);
            Objects.requireNonNull(this.spinner);
            // When dismissSpinnerOnItemClick is set, dismiss() runs before the result is forwarded.
            if(this.spinner.isDismissSpinnerOnItemClick()){
                this.spinner.dismiss();

            }
            // The result is passed on only when the item-select listener is set; otherwise it is dropped.
            if(this.spinner.getOnItemSelectListener() !=null){
                OnItemSelectListener callback = this.spinner.getOnItemSelectListener();
                if (callback != null) {
                    callback.setOnItemSelectListener(i,str);
                }
            }

        }

        public SpinnerSelectionListener(SearchableSpinner spinner)
        {
        this.spinner = spinner;
    }

    }
