/*
 * Turns a passenger checkbox toggle into a MomentRegPass update and hands it, with the row index,
 * to the callback of the adapter it was built with. Which adapter and which item getter are used
 * depends only on the item's runtime type.
 */
package app.adapter;

import android.widget.CompoundButton;

import app.model.MomentRegPass;
import app.model3.PsgnInfoItem;
import app.model3.TrasitInfoItem;

public final class PassengerCheckListener implements CompoundButton.OnCheckedChangeListener {

    // Either a PsgnInfoItem with its PassengerInfoAdapter or a TrasitInfoItem with its PassengerAdapter
    public final Object psgninfoItem;
    public final Object adapter;
    public final int position;

    public PassengerCheckListener(PsgnInfoItem psgninfoItem, PassengerInfoAdapter adapter, int position) {
        this.psgninfoItem = psgninfoItem;
        this.adapter = adapter;
        this.position = position;
    }

    public PassengerCheckListener(TrasitInfoItem psgninfoItem, PassengerAdapter adapter, int position) {
        this.psgninfoItem = psgninfoItem;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Anything that is not a PsgnInfoItem is cast as a TrasitInfoItem paired with a
        // PassengerAdapter, which the two constructors guarantee.
        if (psgninfoItem instanceof PsgnInfoItem) {
            MomentRegPass pass = new MomentRegPass(null, null, null);
            // Checked maps to status "Y" and unchecked to "N"; both branches set update type "P"
            // and take the row id from the item.
            pass.setMomentStatus(isChecked ? "Y" : "N");
            pass.setRowId(((PsgnInfoItem) psgninfoItem).getRowId());
            pass.setUpdateType("P");
            ((PassengerInfoAdapter) adapter).callback.onItemPositioned(pass, position);
        } else {
            MomentRegPass pass = new MomentRegPass(null, null, null);
            pass.setMomentStatus(isChecked ? "Y" : "N");
            pass.setRowId(((TrasitInfoItem) psgninfoItem).getRowId());
            pass.setUpdateType("P");
            ((PassengerAdapter) adapter).callback.onItemPositioned(pass, position);
        }
    }
}
