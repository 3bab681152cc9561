/*
 * Request body with app version, device id and type strings, mapped to the JSON keys app_version,
 * Device_Id and type. Callers set each one through its setter because the constructors leave all
 * three null, and the value methods cover all three fields in declaration order.
 */
package app.api.models;

public final class AppVersionUpdate {
    @com.google.gson.annotations.SerializedName("app_version")
    private String appVersion = null;
    @com.google.gson.annotations.SerializedName("Device_Id")
    private String deviceId = null;
    @com.google.gson.annotations.SerializedName("type")
    private String type = null;

    // Arguments are not stored; the fields keep their defaults.
    public AppVersionUpdate(String appVersion, String deviceId, String type, int defaultsMask) {}

    public AppVersionUpdate() {
        this(null, null, null, 7);
    }

    public final void setAppVersion(String str) {
        appVersion = str;
    }

    public final void setDeviceId(String str) {
        deviceId = str;
    }

    public final void setType(String str) {
        type = str;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("MAppVersionUpdate(appVersion=");
        sb2.append(appVersion);
        sb2.append(", deviceId=");
        sb2.append(deviceId);
        sb2.append(", type=");
        sb2.append(type);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public int hashCode() {
        String str = appVersion;
        int i11 = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = deviceId;
        // Each step multiplies the running total by 31 before adding the next field's hash, so
        // field order matters: swapping the appVersion and deviceId values usually gives a
        // different hash. Overflow wraps in int arithmetic.
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = type;
        if (str3 != null) {
            i11 = str3.hashCode();
        }
        return hashCode2 + i11;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppVersionUpdate)) {
            return false;
        }
        AppVersionUpdate other = (AppVersionUpdate) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so fields left
        // unset on both sides still match.
        return kotlin.jvm.internal.Intrinsics.areEqual(appVersion, other.appVersion) && kotlin.jvm.internal.Intrinsics.areEqual(deviceId, other.deviceId) && kotlin.jvm.internal.Intrinsics.areEqual(type, other.type);
    }
}
