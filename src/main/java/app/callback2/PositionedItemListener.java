/*
 * Callback that receives a MomentRegPass item together with an int position.
 */
package app.callback2;

import app.model.MomentRegPass;

public interface PositionedItemListener {
    void onItemPositioned(MomentRegPass item, int position);
}
