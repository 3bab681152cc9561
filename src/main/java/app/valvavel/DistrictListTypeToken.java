/*
 * Gson type token for a list of Districts, used to parse the district array.
 */
package app.valvavel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model2.Districts;

public final class DistrictListTypeToken extends TypeToken<List<? extends Districts>> {
    public DistrictListTypeToken() {
    }
}
