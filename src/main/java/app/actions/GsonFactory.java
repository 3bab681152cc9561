/*
 * Writes the four selection values onto the given DistrictSelection, changing it in place, then
 * returns a new default Gson for serializing it.
 */
package app.actions;

import com.google.gson.Gson;

import app.api.models.DistrictSelection;

public final class GsonFactory {
    public static Gson createGson(DistrictSelection sel, String by, String from, String p0, String p1) {
        sel.setSelectBy(by);
        sel.setSelectFrom(from);
        sel.setSelectionParam(p0);
        sel.setSelectionParam1(p1);
        return new Gson();
    }
}
