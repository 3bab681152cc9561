/*
 * Gson-mapped vendor item with an item name, an "Is_Active" string and a record id. Only the item
 * and record id have getters. All three fields feed equals, hashCode and toString.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class SoldItemVendor {

    @com.google.gson.annotations.SerializedName("Item")
    private final String item = null;

    /**
     * The active state stays a string as sent, not a boolean. Any test on it has to compare the
     * text, and null means the key was absent.
     */
    @com.google.gson.annotations.SerializedName("Is_Active")
    private final String isActive = null;

    @com.google.gson.annotations.SerializedName("RecordID")
    private final String recordID = null;

    public final String getItem() {
        return this.item;
    }


    public final String getRecordID() {
        return this.recordID;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SoldItemVendor))
            return false;
        SoldItemVendor soldItemVendor = (SoldItemVendor)other;
        // The fields are compared in declaration order, and the method returns false at the first
        // mismatch.
        return !Intrinsics.areEqual(this.item, soldItemVendor.item) ? false : (!Intrinsics.areEqual(this.isActive, soldItemVendor.isActive) ? false : (!!Intrinsics.areEqual(this.recordID, soldItemVendor.recordID)));
    }

    @Override
    public int hashCode() {
        String str = this.item;
        int i1 = 0;
        int i;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        str = this.isActive;
        // After this, i = (hash(item) * 31 + hash(isActive)) * 31, ready for the record id to be
        // added.
        i = (i * 31 + (str == null ? 0 : str.hashCode())) * 31;
        str = this.recordID;
        if (str != null)
            i1 = str.hashCode();
        // Item "A" with the other fields null gives (65 * 31 + 0) * 31 + 0 = 62465.
        return i + i1;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("RSoldItemVendor(item=");
        stringBuilder.append(this.item);
        stringBuilder.append(", isActive=");
        stringBuilder.append(this.isActive);
        stringBuilder.append(", recordID=");
        return stringBuilder.append(this.recordID).append(')').toString();
    }
}
