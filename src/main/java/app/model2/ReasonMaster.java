/*
 * Pairs an id with a key name, both read by Gson from the keys in their SerializedName annotations
 * and exposed through getters, with value equality over the pair.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ReasonMaster {

    @SerializedName("master_Id")
    private final String masterId = null;
    @SerializedName("master_key_name")
    private final String masterKeyName = null;

    public final String getMasterId() {
        return masterId;
    }

    public final String getMasterKeyName() {
        return masterKeyName;
    }

    /**
     * Two instances are equal when both the id and the key name match, where null matches only
     * null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReasonMaster)) {
            return false;
        }
        ReasonMaster other = (ReasonMaster) obj;
        if (!Intrinsics.areEqual(masterId, other.masterId)) {
            return false;
        }
        if (!Intrinsics.areEqual(masterKeyName, other.masterKeyName)) {
            return false;
        }
        return true;
    }

    /**
     * Example: masterId "a" with masterKeyName null gives 97 * 31 = 3007, while "b" and "a" give
     * 98 * 31 + 97 = 3135, so the order of the fields changes the hash.
     */
    @Override
    public int hashCode() {
        int i = 0;
        int hashCode = (masterId == null ? 0 : masterId.hashCode()) * 31;
        if (masterKeyName != null) {
            i = masterKeyName.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return new StringBuilder("RReasonMaster(masterId=").append(masterId).append(", masterKeyName=").append(masterKeyName).append(')').toString();
    }
}
