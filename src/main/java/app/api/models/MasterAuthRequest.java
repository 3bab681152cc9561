/*
 * Holds four strings that Gson writes under selecte_type, selecte_master_type, type_id and
 * hs_level_Id, filled in by setters because both constructors leave them null. equals needs all
 * four to match under Intrinsics.areEqual. hashCode folds them in the same order with the 31
 * multiplier, which keeps equal instances on equal hashes.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class MasterAuthRequest {

    /**
     * Both select fields are serialized with the selecte spelling from their annotations; their
     * Java names never reach the JSON.
     */
    @com.google.gson.annotations.SerializedName("selecte_type")
    private String selectType;

    @com.google.gson.annotations.SerializedName("selecte_master_type")
    private String selectMasterType;

    @com.google.gson.annotations.SerializedName("type_id")
    private String typeId;

    @com.google.gson.annotations.SerializedName("hs_level_Id")
    private String hsLevelId;

    public final void setHsLevelId(String hsLevelId) {
        this.hsLevelId = hsLevelId;
    }

    public final void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    public final void setSelectMasterType(String selectMasterType) {
        this.selectMasterType = selectMasterType;
    }

    public final void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public MasterAuthRequest() {
        // Delegates with four nulls and a mask to the five-argument constructor, which assigns
        // nothing.
        this(null, null, null, null, 15);
    }

    // The arguments are ignored; all fields keep their null defaults.
    public MasterAuthRequest(String selectType, String selectMasterType, String typeId, String hsLevelId, int mask) {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MasterAuthRequest)) {
            return false;
        }
        MasterAuthRequest masterAuthRequest = (MasterAuthRequest) other;
        if (!Intrinsics.areEqual(selectType, masterAuthRequest.selectType) || !Intrinsics.areEqual(selectMasterType, masterAuthRequest.selectMasterType) || !Intrinsics.areEqual(typeId, masterAuthRequest.typeId) || !Intrinsics.areEqual(hsLevelId, masterAuthRequest.hsLevelId)) {
            return false;
        }
        return true;
    }

    /**
     * With typeId "1" and the rest null, hashCode3 is 49*31 = 1519, and the null hsLevelId adds 0,
     * giving 1519.
     */
    public int hashCode() {
        String selectType = this.selectType;
        int i = 0;
        int hashCode = (selectType != null ? selectType.hashCode() : 0) * 31;
        String selectMasterType = this.selectMasterType;
        int hashCode2 = (hashCode + (selectMasterType != null ? selectMasterType.hashCode() : 0)) * 31;
        String typeId = this.typeId;
        int hashCode3 = (hashCode2 + (typeId != null ? typeId.hashCode() : 0)) * 31;
        String hsLevelId = this.hsLevelId;
        if (hsLevelId != null) {
            i = hsLevelId.hashCode();
        }
        return hashCode3 + i;
    }

    /**
     * Labels follow the JSON keys rather than the field names, under the heading
     * MMasterAuthentication.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MMasterAuthentication(selecte_type=");
        sb.append(selectType);
        sb.append(", selecte_master_type=");
        sb.append(selectMasterType);
        sb.append(", type_id=");
        sb.append(typeId);
        sb.append(", hs_level_Id=");
        sb.append(hsLevelId);
        sb.append(")");
        return sb.toString();
    }
}
