/*
 * Gson-mapped tracking settings for a citizen: geofence distance and flag, report frequency,
 * status colour, tracking, Bluetooth and quarantine flags, and a quarantine date. Every value is a
 * string, flags included. Getters cover most fields, but all ten take part in equals, hashCode and
 * toString, so two instances match only when every key matches.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingFlags {

    /**
     * The JSON keys in this class are bound exactly as the server spells them, for example
     * "geofancing_distance" and "is_bluettoth_flag". Changing a key here without the server
     * changing it leaves the field null with no error.
     */
    @com.google.gson.annotations.SerializedName("geofancing_distance")
    private final String geofancingDistance = null;

    @com.google.gson.annotations.SerializedName("citizen_Id")
    private final String citizenId = null;

    /**
     * The frequency is a raw string, so any scheduling use must parse it and must cover null and
     * non-numeric text.
     */
    @com.google.gson.annotations.SerializedName("frequency_time")
    private final String frequencyTime = null;

    @com.google.gson.annotations.SerializedName("user_status_color_Id")
    private final String userStatusColorId = null;

    @com.google.gson.annotations.SerializedName("status_color")
    private final String statusColor = null;

    /**
     * Flags arrive as strings, not booleans. Callers must compare the text the server sends, and
     * null means the key was missing.
     */
    @com.google.gson.annotations.SerializedName("geofancing_flag")
    private final String geofancingFlag = null;

    @com.google.gson.annotations.SerializedName("tracking_flag")
    private final String trackingFlag = null;

    @com.google.gson.annotations.SerializedName("is_bluettoth_flag")
    private final String isBluetoothFlag = null;

    @com.google.gson.annotations.SerializedName("quarantined_flag")
    private final String quarantinedFlag = null;

    /**
     * The date is kept as the unparsed string from the response.
     */
    @com.google.gson.annotations.SerializedName("quaranitine_date")
    private final String quarantineDate = null;

    public final String getCitizenId() {
        return this.citizenId;
    }

    public final String getFrequencyTime() {
        return this.frequencyTime;
    }

    public final String getGeofancingDistance() {
        return this.geofancingDistance;
    }

    public final String getGeofancingFlag() {
        return this.geofancingFlag;
    }

    public final String getQuarantineDate() {
        return this.quarantineDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TrackingFlags))
            return false;
        TrackingFlags trackingFlags = (TrackingFlags)other;
        // This compares ten fields in declaration order and returns false at the first mismatch.
        // Two nulls count as equal.
        return !Intrinsics.areEqual(this.geofancingDistance, trackingFlags.geofancingDistance) ? false : (!Intrinsics.areEqual(this.citizenId, trackingFlags.citizenId) ? false : (!Intrinsics.areEqual(this.frequencyTime, trackingFlags.frequencyTime) ? false : (!Intrinsics.areEqual(this.userStatusColorId, trackingFlags.userStatusColorId) ? false : (!Intrinsics.areEqual(this.statusColor, trackingFlags.statusColor) ? false : (!Intrinsics.areEqual(this.geofancingFlag, trackingFlags.geofancingFlag) ? false : (!Intrinsics.areEqual(this.trackingFlag, trackingFlags.trackingFlag) ? false : (!Intrinsics.areEqual(this.isBluetoothFlag, trackingFlags.isBluetoothFlag) ? false : (!Intrinsics.areEqual(this.quarantinedFlag, trackingFlags.quarantinedFlag) ? false : (!!Intrinsics.areEqual(this.quarantineDate, trackingFlags.quarantineDate))))))))));
    }

    public final String getQuarantinedFlag() {
        return this.quarantinedFlag;
    }

    public final String getStatusColor() {
        return this.statusColor;
    }

    public final String getTrackingFlag() {
        return this.trackingFlag;
    }

    @Override
    public int hashCode() {
        // Each step computes (acc + hash(field)) * 31, with null as 0, and hash(quarantineDate) is
        // added last without a multiply. With only quarantinedFlag = "A" the result is 65 * 31 =
        // 2015, and with all fields null it is 0.
        String str = this.geofancingDistance;
        int i = (str == null ? 0 : str.hashCode()) * 31;
        str = this.citizenId;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.frequencyTime;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.userStatusColorId;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.statusColor;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.geofancingFlag;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.trackingFlag;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.isBluetoothFlag;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.quarantinedFlag;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.quarantineDate;
        return i + (str != null ? str.hashCode() : 0);
    }

    /**
     * This returns the "is_bluettoth_flag" value unchanged. It may be null.
     */
    public final String getIsBluetoothFlag() {
        return this.isBluetoothFlag;
    }

    @Override
    public String toString() {
        // The labels switch from Java names to raw JSON keys from "is_bluettoth_flag" onward, and
        // parsers of this text must expect both styles.
        StringBuilder stringBuilder = new StringBuilder("RTrackingFlags(geofancingDistance=");
        stringBuilder.append(this.geofancingDistance);
        stringBuilder.append(", citizenId=");
        stringBuilder.append(this.citizenId);
        stringBuilder.append(", frequencyTime=");
        stringBuilder.append(this.frequencyTime);
        stringBuilder.append(", userStatusColorId=");
        stringBuilder.append(this.userStatusColorId);
        stringBuilder.append(", statusColor=");
        stringBuilder.append(this.statusColor);
        stringBuilder.append(", geofancingFlag=");
        stringBuilder.append(this.geofancingFlag);
        stringBuilder.append(", trackingFlag=");
        stringBuilder.append(this.trackingFlag);
        stringBuilder.append(", is_bluettoth_flag=");
        stringBuilder.append(this.isBluetoothFlag);
        stringBuilder.append(", quarantined_flag=");
        stringBuilder.append(this.quarantinedFlag);
        stringBuilder.append(", quaranitine_date=");
        return stringBuilder.append(this.quarantineDate).append(')').toString();
    }

}
