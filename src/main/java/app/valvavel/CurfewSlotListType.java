package app.valvavel;

import java.util.List;

import app.model2.RCurfewSlots;

/**
 * Its b gives Gson the List<RCurfewSlots> element type used in CurfewSlotsListener.
 */
public final class CurfewSlotListType extends s8.a_2<List<? extends RCurfewSlots>> {
    public CurfewSlotListType() {
    }
}
