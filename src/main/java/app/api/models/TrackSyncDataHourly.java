/*
 * Holds one hourly sync record of four strings, latitude, longitude, app creation date and device
 * type, under snake_case JSON keys for Gson. Both constructors leave every field null, so callers
 * set values through the four setters before serialization; no getters are declared. equals,
 * hashCode and toString all cover the four fields in the same order.
 */
package app.api.models;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 *
 * Hourly sync record with location, app creation date and device type.
 *
 */
public final class TrackSyncDataHourly {

    public TrackSyncDataHourly() {
        // Mask 15 has one bit set for each of the four parameters, but the target constructor
        // ignores the arguments and the mask alike.
        this(null, null, null, null, 15);
    }


    /**
     * The arguments are not stored; all fields start as null and are filled through the setters.
     */
    public TrackSyncDataHourly(String latInfo, String appCreatedDate,
                               String deviceType,
                               String longInfo, int mask) {
    }


    /**
     * Latitude and longitude are kept as strings, so no numeric range or format is checked here.
     */
    @SerializedName("lat_info")
    private String latInfo = null;

    public final void setLatInfo(String value) {
        this.latInfo = value;
    }

    @SerializedName("app_created_date")
    private String appCreatedDate = null;

    public final void setAppCreatedDate(String value) {
        this.appCreatedDate = value;
    }

    @SerializedName("device_type")
    private String deviceType = null;

    public final void setDeviceType(String value) {
        this.deviceType = value;
    }

    @SerializedName("long_info")
    private String longInfo = null;

    public final void setLongInfo(String value) {
        this.longInfo = value;
    }


    @Override
    public String toString() {
        // Null values print as the text null; the prefix is MTrackSyncDataHourly rather than the
        // class name.
        StringBuilder sb = new StringBuilder("MTrackSyncDataHourly(latInfo=" + this.latInfo + ", appCreatedDate=" + this.appCreatedDate + ", deviceType=" + this.deviceType + ", longInfo=");
        sb.append(this.longInfo);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds the four fields with multiplier 31 and 0 for null; example: only deviceType set to
        // "a" (hash 97) gives 97 * 31 = 3007.
        int result = (result = this.latInfo == null ? 0 : this.latInfo.hashCode()) * 31 + (this.appCreatedDate == null ? 0 : this.appCreatedDate.hashCode());
        result = result * 31 + (this.deviceType == null ? 0 : this.deviceType.hashCode());
        return result * 31 + (this.longInfo != null ? this.longInfo.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TrackSyncDataHourly) {
                TrackSyncDataHourly other = (TrackSyncDataHourly) o;
                // Intrinsics.areEqual treats two nulls as equal, so unset fields match each other.
                if (Intrinsics.areEqual(this.latInfo, other.latInfo) && Intrinsics.areEqual(this.appCreatedDate, other.appCreatedDate) && Intrinsics.areEqual(this.deviceType, other.deviceType) && Intrinsics.areEqual(this.longInfo, other.longInfo)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
