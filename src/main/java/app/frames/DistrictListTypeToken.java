/*
 * Carries the generic List of Districts type for Gson to deserialize into.
 */
package app.frames;

import com.google.gson.reflect.TypeToken;

import app.model2.Districts;

import java.util.List;

public final class DistrictListTypeToken extends TypeToken<List<? extends Districts>> {
}
