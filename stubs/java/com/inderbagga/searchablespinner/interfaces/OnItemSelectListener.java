// Stand-in for inderbagga SearchableSpinner: the listener told which item was picked.
package com.inderbagga.searchablespinner.interfaces;

public interface OnItemSelectListener {
    /** position is the item's index in the list given to setSpinnerListItems, selectedString its text. */
    void setOnItemSelectListener(int position, String selectedString);
}
