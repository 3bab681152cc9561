/*
 * Gson type token that lets a JSON array be parsed into a list of Districts.
 */
package app.actions;

import com.google.gson.reflect.TypeToken;

import app.model2.Districts;

import java.util.List;

public final class DistrictListType extends TypeToken<List<? extends Districts>> {
}
