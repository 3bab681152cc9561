/*
 * Captures List<? extends Districts> at runtime so Gson can parse the district array.
 */
package app.report;

import java.util.List;

import app.model2.Districts;

public final class DistrictListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends Districts>> {
}
