/*
 * Captures List of CurfewSlots as a runtime Type for Gson.
 */
package app.valvavel;

import com.google.gson.reflect.TypeToken;
import app.model2.CurfewSlots;

import java.util.List;

public final class SlotListType extends TypeToken<List<? extends CurfewSlots>> {
}
