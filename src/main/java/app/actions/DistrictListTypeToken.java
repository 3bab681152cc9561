/*
 * Captures the list-of-Districts type so Gson can read a JSON array into it.
 */
package app.actions;

import com.google.gson.reflect.TypeToken;

import app.model2.Districts;

import java.util.List;

public final class DistrictListTypeToken extends TypeToken<List<? extends Districts>> {
}
