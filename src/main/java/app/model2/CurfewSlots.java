/*
 * Gson-mapped value for the JSON keys "Slot" and "Id". No constructor or setter writes these
 * fields, so they stay null unless deserialization fills them. Equality, hashing and toString all
 * use both fields.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class CurfewSlots {

    @com.google.gson.annotations.SerializedName("Slot")
    private final String slot = null;

    @com.google.gson.annotations.SerializedName("Id")
    private final String id = null;

    public final String getId() {
        return this.id;
    }

    public final String getSlot() {
        return this.slot;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CurfewSlots))
            return false;
        CurfewSlots curfewSlots = (CurfewSlots)other;
        // Both fields must match. Intrinsics.areEqual counts two nulls as equal and does not throw
        // on a null.
        return !Intrinsics.areEqual(this.slot, curfewSlots.slot) ? false : (!!Intrinsics.areEqual(this.id, curfewSlots.id));
    }

    @Override
    public int hashCode() {
        String str = this.slot;
        int i1 = 0;
        int i;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        String str1 = this.id;
        // The result is 31 * hash(slot) + hash(id), with null counting as 0; for example, slot
        // null and id "A" give 0 * 31 + 65 = 65.
        i = i * 31;
        if (str1 != null)
            i1 = str1.hashCode();
        return i + i1;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("RCurfewSlots(slot=");
        stringBuilder.append(this.slot);
        stringBuilder.append(", id=");
        return stringBuilder.append(this.id).append(')').toString();
    }
}
