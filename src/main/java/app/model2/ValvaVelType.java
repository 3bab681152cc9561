/*
 * Holds one type entry read from JSON by Gson: a record ID, a type label and an Is_Active value,
 * all Strings. Only record ID and type have getters. equals, hashCode and toString cover all three
 * fields in the order type, active value, record ID.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ValvaVelType {
    /**
     * Never exposed by a getter, but it still counts in equality and hashing.
     */
    @SerializedName("Is_Active")
    private final String isActive = null;
    @SerializedName("RecordID")
    private final String recordId = null;
    @SerializedName("Type")
    private final String type = null;

    public final String getRecordId() {
        return this.recordId;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValvaVelType)) {
            return false;
        }
        ValvaVelType valvaVelType = (ValvaVelType) obj;
        if (!Intrinsics.areEqual(this.type, valvaVelType.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isActive, valvaVelType.isActive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recordId, valvaVelType.recordId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.type;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.isActive;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.recordId;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RValvaVelType(type=");
        sb.append(this.type);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(", recordID=");
        sb.append(this.recordId);
        sb.append(')');
        return sb.toString();
    }
}
