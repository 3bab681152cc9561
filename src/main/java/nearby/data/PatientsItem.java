package nearby.data;

/**
 * Holds one patients entry. Every field is a String and may be null. Only the coordinates have
 * getters.
 */
public final class PatientsItem {

    @com.google.gson.annotations.SerializedName("district_name")
    private final String districtName = null;

    @com.google.gson.annotations.SerializedName("address")
    private final String address = null;

    @com.google.gson.annotations.SerializedName("distance")
    private final String distance = null;

    @com.google.gson.annotations.SerializedName("longitude")
    private final String longitude = null;

    @com.google.gson.annotations.SerializedName("latitude")
    private final String latitude = null;

    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }

    /**
     * Longitude is folded before latitude, as in HqDataItem. Each step multiplies by 31 and a null
     * field adds 0. Only latitude "a" gives 97.
     */
    @Override
    public int hashCode() {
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
        StringBuilder sb = new StringBuilder("PatientsItem(districtName=");
        sb.append(districtName);
        sb.append(", address=");
        sb.append(address);
        sb.append(", distance=");
        sb.append(distance);
        // The label is printed as "longitutde" even though the annotation string is "longitude".
        sb.append(", longitutde=");
        sb.append(longitude);
        sb.append(", latitude=");
        return sb.append(this.latitude).append(')').toString();
    }

    /**
     * Must check the same five fields as hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PatientsItem)) {
            return false;
        } else {
            PatientsItem item = (PatientsItem) other;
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
