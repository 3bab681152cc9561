/*
 * Holds one JSON object as five nullable strings set by Gson through SerializedName keys. Its
 * longitude field reads the key spelled longitutde, so a payload that uses a plain longitude key
 * leaves it null. In hashCode, equals and toString, longitude comes before latitude, so these
 * fields are not in the same order as in the other item types.
 */
package nearby.data;

public final class HqDataItem {

    @com.google.gson.annotations.SerializedName("district_name")
    private final String districtName = null;

    @com.google.gson.annotations.SerializedName("address")
    private final String address = null;

    @com.google.gson.annotations.SerializedName("distance")
    private final String distance = null;

    /**
     * Gson matches the key text exactly, so only a JSON key spelled longitutde fills this field.
     */
    @com.google.gson.annotations.SerializedName("longitutde")
    private final String longitude = null;

    @com.google.gson.annotations.SerializedName("latitude")
    private final String latitude = null;

    /**
     * Returns the stored string unchanged, or null if the key was absent.
     */
    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }

    @Override
    public int hashCode() {
        // Hashes in the order districtName, address, distance, longitude, latitude, multiplying by
        // 31 between fields; swapping two fields would change every hash value.
        String districtName = this.districtName;
        int result = (districtName
                == null ? 0 : districtName.hashCode()) * 31;
        String address = this.address;
        int result2 = (result + (address
                == null ? 0 : address.hashCode())) * 31;
        String distance = this.distance;
        int result3 = (result2 + (distance
                == null ? 0 : distance.hashCode())) * 31;
        String longitude = this.longitude;
        int result4 = (result3 + (longitude
                == null ? 0 : longitude.hashCode())) * 31;
        String latitude = this.latitude;
        return result4 + (latitude != null ? latitude.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("HqDataItem(districtName=");
        sb.append(districtName);
        sb.append(", address=");
        sb.append(address);
        sb.append(", distance=");
        sb.append(distance);
        // The printed label follows the JSON key spelling, not the field name.
        sb.append(", longitutde=");
        sb.append(longitude);
        sb.append(", latitude=");
        return sb.append(this.latitude).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HqDataItem)) {
            return false;
        } else {
            HqDataItem item = (HqDataItem) other;
            // Uses null-safe comparisons in the same field order as hashCode, so equal objects
            // always hash alike.
            if (kotlin.jvm.internal.Intrinsics.areEqual(districtName, item.districtName) &&
                    kotlin.jvm.internal.Intrinsics.areEqual(address, item.address) &&
                    kotlin.jvm.internal.Intrinsics.areEqual(distance, item.distance) &&
                    kotlin.jvm.internal.Intrinsics.areEqual(longitude, item.longitude) &&
                    kotlin.jvm.internal.Intrinsics.areEqual(latitude, item.latitude)) {
                return true;
            }
            return false;
        }
    }
}
