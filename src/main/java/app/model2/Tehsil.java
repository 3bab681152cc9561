/*
 * Gson-mapped pair of "master_Id" and "master_key_name" strings, both readable through getters.
 * Equality and hashing combine the two with nulls counted as equal.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class Tehsil {

    @com.google.gson.annotations.SerializedName("master_Id")
    private final String masterId = null;

    @com.google.gson.annotations.SerializedName("master_key_name")
    private final String masterKeyName = null;

    public final String getMasterId() {
        return this.masterId;
    }

    public final String getMasterKeyName() {
        return this.masterKeyName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Tehsil))
            return false;
        // Both the id and the key name must match for two entries to be equal.
        return !Intrinsics.areEqual(this.masterId, ((Tehsil)other).masterId) ? false : (!!Intrinsics.areEqual(this.masterKeyName, ((Tehsil)other).masterKeyName));
    }

    @Override
    public int hashCode() {
        String str = this.masterId;
        int i1 = 0;
        int i;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        str = this.masterKeyName;
        // The result is 31 * hash(masterId) + hash(masterKeyName); for example, id "A" with a null
        // name gives 65 * 31 = 2015.
        i = i * 31;
        if (str != null)
            i1 = str.hashCode();
        return i + i1;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("RTehsil(masterId=");
        stringBuilder.append(this.masterId);
        stringBuilder.append(", masterKeyName=");
        return stringBuilder.append(this.masterKeyName).append(')').toString();
    }
}
