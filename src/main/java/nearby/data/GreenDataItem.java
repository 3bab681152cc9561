/*
 * Maps one JSON object onto five nullable strings that Gson writes by reflection, matching the
 * keys in the SerializedName annotations; a missing key leaves its field null. Only latitude and
 * longitude have getters. hashCode, equals and toString each walk the same five fields in the same
 * order, so adding a field means updating all three.
 */
package nearby.data;

public final class GreenDataItem {

    /**
     * The field is final and starts as null, so Java code cannot assign it; a value arrives only
     * when Gson writes it during parsing.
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

    /**
     * Returns the raw JSON string, which may be null; nothing here parses it as a number.
     */
    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }

    @Override
    public int hashCode() {
        // Each step computes result = (result + h) * 31, with null counted as 0, and there is no
        // multiply after the last field; with only longitude set the hash is just
        // longitude.hashCode(), and with all five null it is 0.
        String districtName = this.districtName;
        int result = (districtName
                == null ? 0 : districtName.hashCode()) * 31;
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
        StringBuilder sb = new StringBuilder("RGreenData(districtName=");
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
        } else if (!(other instanceof GreenDataItem)) {
            return false;
        } else {
            GreenDataItem item = (GreenDataItem) other;
            // Intrinsics.areEqual is null-safe, so two null fields count as equal and equals is
            // never called on a null field.
            if (kotlin.jvm.internal.Intrinsics.areEqual(districtName, item.districtName) &&
                    kotlin.jvm.internal.Intrinsics.areEqual(address, item.address) &&
                    kotlin.jvm.internal.Intrinsics.areEqual(distance, item.distance) &&
                    kotlin.jvm.internal.Intrinsics.areEqual(latitude, item.latitude) &&
                    kotlin.jvm.internal.Intrinsics.areEqual(longitude, item.longitude)) {
                return true;
            }
            return false;
        }
    }
}
