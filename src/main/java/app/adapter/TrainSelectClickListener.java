/*
 * Click handler that TrainInfoAdapter sets on each train row; it captures the train and position
 * at bind time and reaches the callback and dialog through the owning adapter.
 */
package app.adapter;

import android.view.View;

import app.model.TrainInfo;

public final class TrainSelectClickListener implements View.OnClickListener {
    public final TrainInfoAdapter owner;
    public final TrainInfo train;
    public final int index;

    public TrainSelectClickListener(TrainInfoAdapter owner, TrainInfo train, int index) {
        this.owner = owner;
        this.train = train;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Reports the chosen train and closes the selection dialog
        this.owner.trainInfoCallback.onItemIndexed(this.train, this.index);
        // Dismissal comes after the callback, so the callback runs while the dialog is still open.
        this.owner.dialog.dismiss();
    }
}
