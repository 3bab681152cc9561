/*
 * Sets masterType and typeId on the first Tehsil, then returns the Gson JSON of the fourth; every
 * caller passes the same object for both.
 */
package app.epass.dialogs;

import com.google.gson.Gson;

import app.api.models.Tehsil;

public final class RequestJsonHelper {
    public static String postAndStore(Tehsil tehsil, String masterType, String typeId, Tehsil mTehsil, String str) {
        tehsil.setSelecteMasterType(masterType);
        tehsil.setTypeId(typeId);
        String jsonString = new Gson().toJson(mTehsil);
        return jsonString;
    }
}
