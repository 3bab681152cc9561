package app.valvavel;

import java.util.List;

import app.model2.SoldItemVendor;

/**
 * Its getType() gives Gson the List<SoldItemVendor> element type used in SoldItemsListener.
 */
public final class SoldItemListType extends com.google.gson.reflect.TypeToken<List<? extends SoldItemVendor>> {
    public SoldItemListType() {
    }
}
