/*
 * Gives Gson the generic list type for parsing hospital list responses.
 */
package app.ui;

import app.model2.HospitalList;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class HospitalListTypeToken extends TypeToken<List<? extends HospitalList>> {
}
