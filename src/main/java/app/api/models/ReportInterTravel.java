/*
 * Report payload combining an image string, address text, latitude, longitude, district id and
 * remarks, each mapped to its JSON key. No constructor copies its arguments, so callers build an
 * empty instance and fill it with the six setters. Equals, hashCode and toString then treat the
 * object as a plain value of those six strings.
 */
package app.api.models;

public final class ReportInterTravel {
    @com.google.gson.annotations.SerializedName("image")
    private String image = null;
    @com.google.gson.annotations.SerializedName("address_info")
    private String addressInfo = null;
    @com.google.gson.annotations.SerializedName("latitude")
    private String latitude = null;
    @com.google.gson.annotations.SerializedName("district_id")
    private String districtId = null;
    @com.google.gson.annotations.SerializedName("remarks")
    private String remarks = null;
    @com.google.gson.annotations.SerializedName("longitude")
    private String longitude = null;

    // Arguments are not stored; the fields keep their defaults.
    public ReportInterTravel(String image, String addressInfo, String latitude, String districtId, String remarks,
            String longitude, int defaultsMask) {}

    public ReportInterTravel() {
        // Supplies six nulls and 63 to the longer constructor, which keeps nothing, so every field
        // stays null until a setter runs.
        this(null, null, null, null, null, null, 63);
    }

    public final void setAddressInfo(String str) {
        addressInfo = str;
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
        // Appends label and value pairs in declaration order; the image string is printed in full,
        // whatever its length.
        StringBuilder sb2 = new StringBuilder();
        sb2.append("MReportInterTravel(image=");
        sb2.append(image);
        sb2.append(", addressInfo=");
        sb2.append(addressInfo);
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
        // Uses the same 31-multiply chain as the other models, here over six fields; with only
        // longitude set, the hash equals that string's own hash, since every earlier term is 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = addressInfo;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = latitude;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = districtId;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = remarks;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = longitude;
        if (str6 != null) {
            i11 = str6.hashCode();
        }
        return hashCode5 + i11;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportInterTravel)) {
            return false;
        }
        ReportInterTravel other = (ReportInterTravel) obj;
        // Each pair goes through Intrinsics.areEqual, so null matches only null. Because the
        // setters change these fields, an instance altered after being added to a hash-based set
        // or map will no longer be found there.
        return kotlin.jvm.internal.Intrinsics.areEqual(image, other.image) && kotlin.jvm.internal.Intrinsics.areEqual(addressInfo, other.addressInfo) && kotlin.jvm.internal.Intrinsics.areEqual(latitude, other.latitude) && kotlin.jvm.internal.Intrinsics.areEqual(districtId, other.districtId) && kotlin.jvm.internal.Intrinsics.areEqual(remarks, other.remarks) && kotlin.jvm.internal.Intrinsics.areEqual(longitude, other.longitude);
    }
}
