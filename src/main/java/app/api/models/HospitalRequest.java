/*
 * Holds three strings that Gson writes under Latitude, district_Id and Longitude, set through
 * setters because both constructors leave them null. equals compares the three with
 * Intrinsics.areEqual, and hashCode folds them in the same order with the 31 multiplier, so equal
 * instances hash alike. toString prints them under the label MHospitals.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class HospitalRequest {

    @com.google.gson.annotations.SerializedName("Latitude")
    private String latitude;
    @com.google.gson.annotations.SerializedName("district_Id")
    private String districtId;
    @com.google.gson.annotations.SerializedName("Longitude")
    private String longitude;

    public final void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    // The arguments are ignored; all fields keep their null defaults.
    public HospitalRequest(String latitude, String districtId, String longitude, int mask) {
    }

    /**
     * Passes three nulls and a mask to the four-argument constructor, which assigns nothing.
     */
    public HospitalRequest() {
        this(null, null, null, 7);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HospitalRequest)) {
            return false;
        }
        HospitalRequest hospitalsRequest = (HospitalRequest) other;
        if (!Intrinsics.areEqual(this.latitude, hospitalsRequest.latitude) || !Intrinsics.areEqual(this.districtId, hospitalsRequest.districtId) || !Intrinsics.areEqual(this.longitude, hospitalsRequest.longitude)) {
            return false;
        }
        return true;
    }

    /**
     * With latitude "a", districtId null and longitude "b", the result is (97*31 + 0)*31 + 98 =
     * 93315.
     */
    public int hashCode() {
        String latitude = this.latitude;
        int i = 0;
        int hashCode = (latitude != null ? latitude.hashCode() : 0) * 31;
        String districtId = this.districtId;
        int hashCode2 = (hashCode + (districtId != null ? districtId.hashCode() : 0)) * 31;
        String longitude = this.longitude;
        if (longitude != null) {
            i = longitude.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MHospitals(latitude=");
        sb.append(this.latitude);
        sb.append(", districtId=");
        sb.append(this.districtId);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(")");
        return sb.toString();
    }
}
