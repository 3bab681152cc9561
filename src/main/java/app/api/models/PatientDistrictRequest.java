/*
 * Wraps one district id, which Gson writes under district_Id and setDistrictId assigns, since both
 * constructors leave it null. equals and hashCode depend on that value alone, through
 * Intrinsics.areEqual and String.hashCode. toString prints it under the label MPatientDistrict.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class PatientDistrictRequest {

    @com.google.gson.annotations.SerializedName("district_Id")
    private String districtId;

    public final void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public PatientDistrictRequest() {
    }

    // The arguments are ignored; the district id keeps its null default.
    public PatientDistrictRequest(String districtId, int mask) {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PatientDistrictRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.districtId, ((PatientDistrictRequest) other).districtId)) {
            return false;
        }
        return true;
    }

    /**
     * A null id hashes to 0; otherwise the result is the string's own hash, so "1" gives 49.
     */
    public int hashCode() {
        String districtId = this.districtId;
        return districtId != null ? districtId.hashCode() : 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MPatientDistrict(districtId=");
        sb.append(this.districtId);
        sb.append(")");
        return sb.toString();
    }

}
