/*
 * Gson-mapped record of per-district quarantine figures: name, id, totals and coordinates, all
 * kept as strings. Only the name, coordinates and active total have getters. All eight fields
 * still drive equals, hashCode and toString.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class DistrictQuarantine {

    @com.google.gson.annotations.SerializedName("District_Name")
    private final String districtName = null;

    @com.google.gson.annotations.SerializedName("TotalHQCompletion")
    private final String totalHqCompletion = null;

    /**
     * Coordinates come as strings, so a caller placing a map marker must parse them and must
     * handle a null or non-numeric value itself.
     */
    @com.google.gson.annotations.SerializedName("latitude")
    private final String latitude = null;

    @com.google.gson.annotations.SerializedName("TotalHQ")
    private final String totalHq = null;

    @com.google.gson.annotations.SerializedName("District_ID")
    private final String districtId = null;

    /**
     * The total counts are strings as the server sends them. Absent keys leave null, not zero.
     */
    @com.google.gson.annotations.SerializedName("TotalActiveHQ")
    private final String totalActiveHq = null;

    @com.google.gson.annotations.SerializedName("quarantinedRegisteredAppUsers")
    private final String quarantinedRegisteredAppUsers = null;

    @com.google.gson.annotations.SerializedName("longitude")
    private final String longitude = null;

    public final String getDistrictName() {
        return this.districtName;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    /**
     * This returns the raw string. Callers that compare or sum it must convert it first.
     */
    public final String getTotalActiveHq() {
        return this.totalActiveHq;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DistrictQuarantine))
            return false;
        // Equality needs all eight fields to match, checked in declaration order. A null matches
        // only another null.
        return !Intrinsics.areEqual(this.districtName, ((DistrictQuarantine)other).districtName) ? false : (!Intrinsics.areEqual(this.totalHqCompletion, ((DistrictQuarantine)other).totalHqCompletion) ? false : (!Intrinsics.areEqual(this.latitude, ((DistrictQuarantine)other).latitude) ? false : (!Intrinsics.areEqual(this.totalHq, ((DistrictQuarantine)other).totalHq) ? false : (!Intrinsics.areEqual(this.districtId, ((DistrictQuarantine)other).districtId) ? false : (!Intrinsics.areEqual(this.totalActiveHq, ((DistrictQuarantine)other).totalActiveHq) ? false : (!Intrinsics.areEqual(this.quarantinedRegisteredAppUsers, ((DistrictQuarantine)other).quarantinedRegisteredAppUsers) ? false : (!!Intrinsics.areEqual(this.longitude, ((DistrictQuarantine)other).longitude))))))));
    }

    @Override
    public int hashCode() {
        // The accumulator takes (acc + hash(field)) * 31 for each of the first seven fields and
        // then adds hash(longitude), with null counting as 0. With only longitude = "A" the result
        // is 65. With only quarantinedRegisteredAppUsers = "A" it is 65 * 31 = 2015.
        String str = this.districtName;
        int i = (str == null ? 0 : str.hashCode()) * 31;
        str = this.totalHqCompletion;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.latitude;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.totalHq;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.districtId;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.totalActiveHq;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.quarantinedRegisteredAppUsers;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.longitude;
        return i + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels use upper-case "HQ" and "districtID", not the Java field names. Output read
        // back by tools has to match these labels.
        StringBuilder stringBuilder = new StringBuilder("RDistrictQuarantine(districtName=");
        stringBuilder.append(this.districtName);
        stringBuilder.append(", totalHQCompletion=");
        stringBuilder.append(this.totalHqCompletion);
        stringBuilder.append(", latitude=");
        stringBuilder.append(this.latitude);
        stringBuilder.append(", totalHQ=");
        stringBuilder.append(this.totalHq);
        stringBuilder.append(", districtID=");
        stringBuilder.append(this.districtId);
        stringBuilder.append(", totalActiveHQ=");
        stringBuilder.append(this.totalActiveHq);
        stringBuilder.append(", quarantinedRegisteredAppUsers=");
        stringBuilder.append(this.quarantinedRegisteredAppUsers);
        stringBuilder.append(", longitude=");
        return stringBuilder.append(this.longitude).append(')').toString();
    }

}
