/*
 * Holds a latitude and a longitude as strings under the lowercase JSON keys latitude and
 * longitude, assigned through setters because both constructors leave them null. equals and
 * hashCode both take latitude first and longitude second, and toString prints the pair under the
 * label MMarkHomeLocation.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class MarkHomeLocationRequest {
    @com.google.gson.annotations.SerializedName("latitude")
    private String latitude;

    @com.google.gson.annotations.SerializedName("longitude")
    private String longitude;

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkHomeLocationRequest)) {
            return false;
        }
        MarkHomeLocationRequest markHomeLocationRequest = (MarkHomeLocationRequest) obj;
        // Latitude is compared before longitude, and both must pass Intrinsics.areEqual.
        return Intrinsics.areEqual(latitude, markHomeLocationRequest.latitude) && Intrinsics.areEqual(longitude, markHomeLocationRequest.longitude);
    }

    /**
     * Latitude "a" with longitude "b" gives 97*31 + 98 = 3105. Swapping the two values gives 98*31
     * + 97 = 3135, so which field holds a value affects the hash.
     */
    public int hashCode() {
        String latitude = this.latitude;
        int hashCode = (latitude != null ? latitude.hashCode() : 0) * 31;
        String longitude = this.longitude;
        return hashCode + (longitude != null ? longitude.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MMarkHomeLocation(latitude=");
        sb.append(latitude);
        sb.append(", longitude=");
        sb.append(longitude);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Delegates with two nulls and a mask to the three-argument constructor, which assigns
     * nothing.
     */
    public MarkHomeLocationRequest() {
        this(null, null, 3);
    }

    // The arguments are ignored; both fields keep their null defaults.
    public MarkHomeLocationRequest(String latitude, String longitude, int mask) {
    }

}
