/*
 * Holds one app-version record that Gson fills from JSON, with @SerializedName mapping the
 * server's keys onto seven String fields. Any key missing from the JSON leaves its field null.
 * Only table version, update type and version number have getters, but equals, hashCode and
 * toString use all seven fields in one fixed order.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AppVersion {
    /**
     * Gson writes these final fields by reflection; without that, each would stay at its initial
     * null.
     */
    @SerializedName("Devicetype")
    private final String devicetype = null;
    @SerializedName("log_date")
    private final String logDate = null;
    @SerializedName("Id")
    private final String id = null;
    @SerializedName("tbl_version")
    private final String tblVersion = null;
    @SerializedName("update_date")
    private final String updateDate = null;
    @SerializedName("update_type")
    private final String updateType = null;
    @SerializedName("version_number")
    private final String versionNumber = null;

    /**
     * Like the other two getters, returns null when the JSON had no matching key.
     */
    public final String getTblVersion() {
        return this.tblVersion;
    }

    public final String getUpdateType() {
        return this.updateType;
    }

    public final String getVersionNumber() {
        return this.versionNumber;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares all seven fields with Intrinsics.areEqual, which treats two nulls as equal. So
        // two instances parsed from empty JSON objects are equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppVersion)) {
            return false;
        }
        AppVersion appVersion = (AppVersion) obj;
        if (!Intrinsics.areEqual(this.devicetype, appVersion.devicetype)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateType, appVersion.updateType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tblVersion, appVersion.tblVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logDate, appVersion.logDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionNumber, appVersion.versionNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, appVersion.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateDate, appVersion.updateDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Walks the fields in the same order as equals, multiplying the running value by 31 before
        // adding each next field, with a null field adding 0. With only id set to "a" (hash 97),
        // the result is 97 × 31 = 3007. Results beyond int range wrap around.
        String str = this.devicetype;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.updateType;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.tblVersion;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.logDate;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.versionNumber;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.id;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.updateDate;
        if (str7 != null) {
            i = str7.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public String toString() {
        // Lists the fields in equality order after the label RAppVersion, so an empty instance
        // prints RAppVersion(devicetype=null, updateType=null, …).
        StringBuilder sb = new StringBuilder();
        sb.append("RAppVersion(devicetype=");
        sb.append(this.devicetype);
        sb.append(", updateType=");
        sb.append(this.updateType);
        sb.append(", tblVersion=");
        sb.append(this.tblVersion);
        sb.append(", logDate=");
        sb.append(this.logDate);
        sb.append(", versionNumber=");
        sb.append(this.versionNumber);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", updateDate=");
        sb.append(this.updateDate);
        sb.append(')');
        return sb.toString();
    }
}
