/*
 * Describes a selection by three strings, sent as selecte_type, type_id and selecte_master_type in
 * JSON, and exposes a getter for each. All three start null and change only through setters. They
 * drive equals, hashCode and toString in the order selecteType, typeId, selecteMasterType.
 */
package app.api.models;

public final class Tehsil {
    @com.google.gson.annotations.SerializedName("selecte_type")
    private String selecteType = null;
    @com.google.gson.annotations.SerializedName("type_id")
    private String typeId = null;
    @com.google.gson.annotations.SerializedName("selecte_master_type")
    private String selecteMasterType = null;

    // Arguments are not stored; the fields keep their defaults.
    public Tehsil(String selecteType, String typeId, String selecteMasterType, int defaultsMask) {}

    public Tehsil() {
        // Forwards three nulls and 7 to the constructor that ignores its arguments, so the fields
        // begin null.
        this(null, null, null, 7);
    }

    // Getters pair with the setters, so Kotlin callers can assign these as properties.
    public final String getSelecteMasterType() {
        return selecteMasterType;
    }

    public final String getSelecteType() {
        // Returns whatever the last setSelecteType call stored, or null if none has run.
        return selecteType;
    }

    public final String getTypeId() {
        return typeId;
    }

    public final void setSelecteMasterType(String str) {
        selecteMasterType = str;
    }

    public final void setSelecteType(String str) {
        selecteType = str;
    }

    public final void setTypeId(String str) {
        typeId = str;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("MTehsil(selecteType=");
        sb2.append(selecteType);
        sb2.append(", typeId=");
        sb2.append(typeId);
        sb2.append(", selecteMasterType=");
        sb2.append(selecteMasterType);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public int hashCode() {
        String str = selecteType;
        int i11 = 0;
        // Hashes in the order selecteType, typeId, selecteMasterType, the same order equals
        // compares them, with each null counting 0 in the 31-based sum.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = typeId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = selecteMasterType;
        if (str3 != null) {
            i11 = str3.hashCode();
        }
        return hashCode2 + i11;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tehsil)) {
            return false;
        }
        Tehsil other = (Tehsil) obj;
        // Compares null-safely, field by field. Changing a field through a setter changes both
        // this result and the hash, so instances used as map keys must not be mutated.
        return kotlin.jvm.internal.Intrinsics.areEqual(selecteType, other.selecteType) && kotlin.jvm.internal.Intrinsics.areEqual(typeId, other.typeId) && kotlin.jvm.internal.Intrinsics.areEqual(selecteMasterType, other.selecteMasterType);
    }
}
