/*
 * Carries an app version and a device type under the JSON keys app_version and device_type, filled
 * through setters after construction. Equals, hashCode and toString are all built from both
 * fields.
 */
package app.api.models;

public final class AppVersion {
    @com.google.gson.annotations.SerializedName("app_version")
    private String appVersion = null;
    @com.google.gson.annotations.SerializedName("device_type")
    private String deviceType = null;

    // Arguments are not stored; the fields keep their defaults.
    public AppVersion(String appVersion, String deviceType, int defaultsMask) {}

    public AppVersion() {
        // Passes nulls and 3 to the other constructor, which stores neither, so both fields start
        // null whichever constructor is used.
        this(null, null, 3);
    }

    public final void setAppVersion(String str) {
        appVersion = str;
    }

    public final void setDeviceType(String str) {
        deviceType = str;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("MAppVersion(appVersion=");
        sb2.append(appVersion);
        sb2.append(", deviceType=");
        sb2.append(deviceType);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public int hashCode() {
        String str = appVersion;
        int i11 = 0;
        // Combines the fields as 31 times the first hash plus the second, with nulls counting 0;
        // with appVersion "a" (hash 97) and deviceType null the result is 3007.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = deviceType;
        if (str2 != null) {
            i11 = str2.hashCode();
        }
        return hashCode + i11;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppVersion)) {
            return false;
        }
        AppVersion other = (AppVersion) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(appVersion, other.appVersion) && kotlin.jvm.internal.Intrinsics.areEqual(deviceType, other.deviceType);
    }
}
