package app.valvavel;

import app.json.TypeRef;
import app.model2.CurfewSlots;

import java.util.List;

/**
 * As a named subclass it keeps List<? extends CurfewSlots> in its generic superclass, which
 * erasure would otherwise drop.
 */
public final class SlotListType extends TypeRef<List<? extends CurfewSlots>> {
}
