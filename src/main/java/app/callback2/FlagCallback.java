/*
 * Callback that receives a Vaccines item and its new checked state.
 */
package app.callback2;

import app.model2.Vaccines;

public interface FlagCallback {
    void onFlagChanged(Vaccines item, boolean isChecked);
}
