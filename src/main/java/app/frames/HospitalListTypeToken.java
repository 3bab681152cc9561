/*
 * Carries the generic List of HospitalList type for Gson to deserialize into.
 */
package app.frames;

import com.google.gson.reflect.TypeToken;

import app.model2.HospitalList;

import java.util.List;

public final class HospitalListTypeToken extends TypeToken<List<? extends HospitalList>> {
}
