/*
 * Holds three strings sent under the JSON keys DistanceFirst, Longe and Lat, each set through its
 * own setter after construction. Equality, hashing and the text form all use the three fields in
 * that order.
 */
package app.api.models;

public final class ReportHomeQuarantined {
    @com.google.gson.annotations.SerializedName("DistanceFirst")
    private String distanceFirst = null;
    @com.google.gson.annotations.SerializedName("Longe")
    private String longe = null;
    @com.google.gson.annotations.SerializedName("Lat")
    private String lat = null;

    // Arguments are not stored; the fields keep their defaults.
    public ReportHomeQuarantined(String distanceFirst, String longe, String lat, int defaultsMask) {}

    public ReportHomeQuarantined() {
        // Passes three nulls and 7, which the target constructor ignores, so every field begins
        // null.
        this(null, null, null, 7);
    }

    public final void setDistanceFirst(String str) {
        distanceFirst = str;
    }

    public final void setLonge(String str) {
        longe = str;
    }

    public final void setLat(String str) {
        lat = str;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("MReportHomeQuarantined(distanceFirst=");
        sb2.append(distanceFirst);
        sb2.append(", longe=");
        sb2.append(longe);
        sb2.append(", lat=");
        sb2.append(lat);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public int hashCode() {
        String str = distanceFirst;
        int i11 = 0;
        // The values are compared and hashed as text, so "1.0" and "1.00" count as different even
        // though they name the same number.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = longe;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = lat;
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
        if (!(obj instanceof ReportHomeQuarantined)) {
            return false;
        }
        ReportHomeQuarantined other = (ReportHomeQuarantined) obj;
        // Fields are compared in declaration order with null-safe equality, so two instances with
        // all fields unset are equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(distanceFirst, other.distanceFirst) && kotlin.jvm.internal.Intrinsics.areEqual(longe, other.longe) && kotlin.jvm.internal.Intrinsics.areEqual(lat, other.lat);
    }
}
