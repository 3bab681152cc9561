package app.valvavel;

import java.util.List;

import app.model2.CurfewSlots;

/**
 * Its getType() gives Gson the List<CurfewSlots> element type used in CurfewSlotsListener.
 */
public final class CurfewSlotListType extends com.google.gson.reflect.TypeToken<List<? extends CurfewSlots>> {
    public CurfewSlotListType() {
    }
}
