/*
 * Callback that receives a TrainInfo item together with an int index.
 */
package app.callback2;

import app.model.TrainInfo;

public interface IndexedItemListener {
    void onItemIndexed(TrainInfo item, int index);
}
