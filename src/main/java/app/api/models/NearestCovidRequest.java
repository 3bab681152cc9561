/*
 * Holds a longitude and a latitude as strings that Gson writes under the keys Long and Lat, set
 * through setters because both constructors leave them null. Longitude comes first throughout: in
 * the constructor parameters, in equals, in hashCode and in toString.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class NearestCovidRequest {

    @com.google.gson.annotations.SerializedName("Long")
    private String longitude;

    @com.google.gson.annotations.SerializedName("Lat")
    private String latitude;

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public NearestCovidRequest() {
        // Delegates with two nulls and a mask to the constructor whose first parameter is
        // longitude; it assigns nothing.
        this(null, null, 3);
    }

    // The arguments are ignored; both fields keep their null defaults.
    public NearestCovidRequest(String longitude, String latitude, int mask) {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NearestCovidRequest)) {
            return false;
        }
        NearestCovidRequest nearestCovidRequest = (NearestCovidRequest) obj;
        return Intrinsics.areEqual(longitude, nearestCovidRequest.longitude) && Intrinsics.areEqual(latitude, nearestCovidRequest.latitude);
    }

    /**
     * Longitude "b" with latitude "a" gives 98*31 + 97 = 3135.
     */
    public int hashCode() {
        String longitude = this.longitude;
        int hashCode = (longitude != null ? longitude.hashCode() : 0) * 31;
        String latitude = this.latitude;
        return hashCode + (latitude != null ? latitude.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MNearestCovid(long=");
        sb.append(longitude);
        sb.append(", lat=");
        sb.append(latitude);
        sb.append(")");
        return sb.toString();
    }
}
