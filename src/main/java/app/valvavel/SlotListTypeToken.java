/*
 * Gson type token for a list of CurfewSlots.
 */
package app.valvavel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model2.CurfewSlots;

public final class SlotListTypeToken extends TypeToken<List<? extends CurfewSlots>> {
    public SlotListTypeToken() {
    }
}
