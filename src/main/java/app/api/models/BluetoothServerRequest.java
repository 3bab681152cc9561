/*
 * Holds eight strings that Gson writes under the JSON keys named in each SerializedName
 * annotation. Both constructors leave every field null, so callers fill them in through the
 * setters. equals, hashCode and toString all cover the same eight fields in the same order, which
 * keeps two instances with matching values equal and hashing alike. There are no getters: outside
 * the class the values are read by reflection, as Gson does, or through toString.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class BluetoothServerRequest {
    @com.google.gson.annotations.SerializedName("PartyBID")
    private String partyBID;

    @com.google.gson.annotations.SerializedName("Latitude")
    private String latitude;

    @com.google.gson.annotations.SerializedName("device_type")
    private String deviceType;

    @com.google.gson.annotations.SerializedName("app_created_date")
    private String appCreatedDate;

    @com.google.gson.annotations.SerializedName("PartyAID")
    private String partyAID;

    @com.google.gson.annotations.SerializedName("PartyAFlag")
    private String partyAFlag;

    /**
     * The JSON key is spelled ParryBFlag while the field is partyBFlag. Gson takes the key from
     * the annotation, not the field name, so renaming the field leaves the serialized key alone,
     * and editing the annotation changes the key in the JSON.
     */
    @com.google.gson.annotations.SerializedName("ParryBFlag")
    private String partyBFlag;

    @com.google.gson.annotations.SerializedName("Longitude")
    private String longitude;

    /**
     * Each setter stores the reference as given, null included, with no trimming or validation,
     * and the setters may be called in any order.
     */
    public final void setAppCreatedDate(String appCreatedDate) {
        this.appCreatedDate = appCreatedDate;
    }

    public final void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public final void setPartyAFlag(String partyAFlag) {
        this.partyAFlag = partyAFlag;
    }

    public final void setPartyAID(String partyAID) {
        this.partyAID = partyAID;
    }

    public final void setPartyBFlag(String partyBFlag) {
        this.partyBFlag = partyBFlag;
    }

    public final void setPartyBID(String partyBID) {
        this.partyBID = partyBID;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BluetoothServerRequest)) {
            return false;
        }
        BluetoothServerRequest bluetoothServerRequest = (BluetoothServerRequest) obj;
        // This stops at the first field that fails Intrinsics.areEqual and is true only when all eight pass.
        return Intrinsics.areEqual(partyBID, bluetoothServerRequest.partyBID) && Intrinsics.areEqual(latitude, bluetoothServerRequest.latitude) && Intrinsics.areEqual(deviceType, bluetoothServerRequest.deviceType) && Intrinsics.areEqual(appCreatedDate,
                bluetoothServerRequest.appCreatedDate) && Intrinsics.areEqual(partyAID, bluetoothServerRequest.partyAID) && Intrinsics.areEqual(partyAFlag, bluetoothServerRequest.partyAFlag) && Intrinsics.areEqual(partyBFlag,
                bluetoothServerRequest.partyBFlag) && Intrinsics.areEqual(
                longitude, bluetoothServerRequest.longitude);
    }

    /**
     * Folds the fields in declaration order, multiplying the running total by 31 before adding
     * each next field's hash, with 0 for a null. If only longitude is "a" the result is 97; if
     * only partyBFlag is "a" it is 97*31 = 3007. Int overflow wraps silently on longer strings.
     */
    public int hashCode() {
        String partyBID = this.partyBID;
        int i = 0;
        int hashCode = (partyBID != null ? partyBID.hashCode() : 0) * 31;
        String latitude = this.latitude;
        int hashCode2 = (hashCode + (latitude != null ? latitude.hashCode() : 0)) * 31;
        String deviceType = this.deviceType;
        int hashCode3 = (hashCode2 + (deviceType != null ? deviceType.hashCode() : 0)) * 31;
        String appCreatedDate = this.appCreatedDate;
        int hashCode4 = (hashCode3 + (appCreatedDate != null ? appCreatedDate.hashCode() : 0)) * 31;
        String partyAID = this.partyAID;
        int hashCode5 = (hashCode4 + (partyAID != null ? partyAID.hashCode() : 0)) * 31;
        String partyAFlag = this.partyAFlag;
        int hashCode6 = (hashCode5 + (partyAFlag != null ? partyAFlag.hashCode() : 0)) * 31;
        String partyBFlag = this.partyBFlag;
        int hashCode7 = (hashCode6 + (partyBFlag != null ? partyBFlag.hashCode() : 0)) * 31;
        String longitude = this.longitude;
        // longitude is the last field, so its hash is added after the final multiplication by 31
        // rather than before it.
        if (longitude != null) {
            i = longitude.hashCode();
        }
        return hashCode7 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is MInsertBluetoothServer, and the partyBFlag value appears under
        // parryBFlag. StringBuilder.append prints a null field as the text null.
        sb.append("MInsertBluetoothServer(partyBID=");
        sb.append(partyBID);
        sb.append(", latitude=");
        sb.append(latitude);
        sb.append(", deviceType=");
        sb.append(deviceType);
        sb.append(", appCreatedDate=");
        sb.append(appCreatedDate);
        sb.append(", partyAID=");
        sb.append(partyAID);
        sb.append(", partyAFlag=");
        sb.append(partyAFlag);
        sb.append(", parryBFlag=");
        sb.append(partyBFlag);
        sb.append(", longitude=");
        sb.append(longitude);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Delegates to the nine-argument constructor with every value null. That constructor sets
     * nothing whatever the mask holds, so a new instance starts with all eight fields null.
     */
    public BluetoothServerRequest() {
        this(null, null, null, null, null, null, null, null, 255);
    }

    // The arguments are ignored; all fields keep their null defaults.
    public BluetoothServerRequest(String partyBID, String latitude, String deviceType, String appCreatedDate, String partyAID, String partyAFlag, String partyBFlag, String longitude, int mask) {
    }

}
