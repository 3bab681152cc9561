/*
 * Captures List of CitizenPurpose as a runtime Type for Gson.
 */
package app.valvavel;

import com.google.gson.reflect.TypeToken;
import app.model2.CitizenPurpose;

import java.util.List;

public final class PurposeListType extends TypeToken<List<? extends CitizenPurpose>> {
}
