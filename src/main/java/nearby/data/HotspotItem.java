/*
 * Carries five string fields from a JSON object, each filled by Gson from the key in its
 * SerializedName annotation and left null when that key is absent. Callers can read only latitude
 * and longitude. The value methods below compare, hash and print all five fields in declaration
 * order.
 */
package nearby.data;

public final class HotspotItem {
    /**
     * Final with a null initializer, so no Java code can set this field; Gson writes it
     * reflectively during deserialization.
     */
    @com.google.gson.annotations.SerializedName("district_name")
    private final String districtName = null;

    @com.google.gson.annotations.SerializedName("address")
    private final String address = null;

    @com.google.gson.annotations.SerializedName("distance")
    private final String distance = null;

    @com.google.gson.annotations.SerializedName("latitude")
    private final String latitude = null;

    @com.google.gson.annotations.SerializedName("longitude")
    private final String longitude = null;

    public final String getLatitude() {
        return latitude;
    }

    /**
     * Hands back the raw string, which may be null or non-numeric; callers must parse it
     * themselves.
     */
    public final String getLongitude() {
        return longitude;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0 and each partial sum is multiplied by 31 before the next field
        // is added; with all fields null the result is 0.
        String district = districtName;
        int result = (district
                == null ? 0 : district.hashCode()) * 31;
        String address = this.address;
        int result2 = (result + (address
                == null ? 0 : address.hashCode())) * 31;
        String distance = this.distance;
        int result3 = (result2 + (distance
                == null ? 0 : distance.hashCode())) * 31;
        String latitude = this.latitude;
        int result4 = (result3 + (latitude
                == null ? 0 : latitude.hashCode())) * 31;
        String longitude = this.longitude;
        return result4 + (longitude != null ? longitude.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("HotspotItem(districtName=");
        sb.append(districtName);
        sb.append(", address=");
        sb.append(address);
        sb.append(", distance=");
        sb.append(distance);
        sb.append(", latitude=");
        sb.append(latitude);
        sb.append(", longitude=");
        return sb.append(this.longitude).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HotspotItem)) {
            return false;
        } else {
            HotspotItem hotspotItem = (HotspotItem) other;
            // Compares field by field with null-safe equality and stops at the first difference,
            // which keeps equals consistent with hashCode.
            if (kotlin.jvm.internal.Intrinsics.areEqual(districtName, hotspotItem.districtName) &&
                    kotlin.jvm.internal.Intrinsics.areEqual(address, hotspotItem.address) &&
                    kotlin.jvm.internal.Intrinsics.areEqual(distance, hotspotItem.distance) &&
                    kotlin.jvm.internal.Intrinsics.areEqual(latitude, hotspotItem.latitude) &&
                    kotlin.jvm.internal.Intrinsics.areEqual(longitude, hotspotItem.longitude)) {
                return true;
            }
            return false;
        }
    }
}
