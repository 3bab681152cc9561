/*
 * Same shape as the inter-travel report without the address field: image, latitude, district id,
 * remarks and longitude strings under their JSON keys, each set by its own setter. The value
 * methods walk these five fields in declaration order, which differs from the order the setters
 * are listed in.
 */
package app.api.models;

public final class ReportMassGathering {
    @com.google.gson.annotations.SerializedName("image")
    private String image = null;
    @com.google.gson.annotations.SerializedName("latitude")
    private String latitude = null;
    @com.google.gson.annotations.SerializedName("district_id")
    private String districtId = null;
    @com.google.gson.annotations.SerializedName("remarks")
    private String remarks = null;
    @com.google.gson.annotations.SerializedName("longitude")
    private String longitude = null;

    // Arguments are not stored; the fields keep their defaults.
    public ReportMassGathering(String image, String latitude, String districtId, String remarks, String longitude,
            int defaultsMask) {}

    public ReportMassGathering() {
        // Hands five nulls and 31 to the other constructor; since that one stores nothing, every
        // field starts null and stays null until set.
        this(null, null, null, null, null, 31);
    }

    public final void setDistrictId(String str) {
        districtId = str;
    }

    public final void setImage(String str) {
        image = str;
    }

    public final void setLatitude(String str) {
        latitude = str;
    }

    public final void setLongitude(String str) {
        longitude = str;
    }

    public final void setRemarks(String str) {
        remarks = str;
    }

    @Override
    public String toString() {
        // For a fresh instance this produces MReportMassGathering(image=null, latitude=null, ...),
        // with nulls printed as the word null.
        StringBuilder sb2 = new StringBuilder();
        sb2.append("MReportMassGathering(image=");
        sb2.append(image);
        sb2.append(", latitude=");
        sb2.append(latitude);
        sb2.append(", districtId=");
        sb2.append(districtId);
        sb2.append(", remarks=");
        sb2.append(remarks);
        sb2.append(", longitude=");
        sb2.append(longitude);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public int hashCode() {
        String str = image;
        int i11 = 0;
        // Five fields go through the 31-multiply chain; image is multiplied by 31 four times and
        // longitude is added last unscaled, with int overflow wrapping silently.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = latitude;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = districtId;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = remarks;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = longitude;
        if (str5 != null) {
            i11 = str5.hashCode();
        }
        return hashCode4 + i11;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportMassGathering)) {
            return false;
        }
        ReportMassGathering other = (ReportMassGathering) obj;
        // Returns true only if all five pairs match under null-safe equality; evaluation stops at
        // the first pair that differs.
        return kotlin.jvm.internal.Intrinsics.areEqual(image, other.image) && kotlin.jvm.internal.Intrinsics.areEqual(latitude, other.latitude) && kotlin.jvm.internal.Intrinsics.areEqual(districtId, other.districtId) && kotlin.jvm.internal.Intrinsics.areEqual(remarks, other.remarks) && kotlin.jvm.internal.Intrinsics.areEqual(longitude, other.longitude);
    }
}
