package app.valvavel;

import java.util.List;

import app.model2.RSoldItemVendor;

/**
 * Its b gives Gson the List<RSoldItemVendor> element type used in SoldItemsListener.
 */
public final class SoldItemListType extends s8.a_2<List<? extends RSoldItemVendor>> {
    public SoldItemListType() {
    }
}
