/*
 * Callback that receives a single Headquarters object as its result.
 */
package app.callback2;

import entities.Headquarters;

public interface ResultListener {
    void onResult(Headquarters result);
}
