/*
 * Login request holding device name, username, device id, device type, login type and password as
 * strings, each under its own JSON key. All six start null and are filled only by setters. They
 * feed equals, hashCode and toString in the same declaration order, so adding a field means
 * updating all three methods and the constructor signature together.
 */
package app.api.models;

public final class AuthenticateCitizen {
    @com.google.gson.annotations.SerializedName("device_name")
    private String deviceName = null;
    @com.google.gson.annotations.SerializedName("Username")
    private String username = null;
    @com.google.gson.annotations.SerializedName("Device_Id")
    private String deviceId = null;
    @com.google.gson.annotations.SerializedName("Device_Type")
    private String deviceType = null;
    @com.google.gson.annotations.SerializedName("Login_Type")
    private String loginType = null;
    @com.google.gson.annotations.SerializedName("Password")
    private String password = null;

    // Arguments are not stored; the fields keep their defaults.
    public AuthenticateCitizen(String deviceName, String username, String deviceId, String deviceType,
            String loginType, String password, int defaultsMask) {}

    public AuthenticateCitizen() {
        // Forwards six nulls and 63; the target constructor stores nothing, so this is the same as
        // leaving every field at its null default.
        this(null, null, null, null, null, null, 63);
    }

    public final void setDeviceId(String str) {
        deviceId = str;
    }

    public final void setDeviceName(String str) {
        deviceName = str;
    }

    public final void setDeviceType(String str) {
        deviceType = str;
    }

    public final void setLoginType(String str) {
        loginType = str;
    }

    public final void setPassword(String str) {
        password = str;
    }

    public final void setUsername(String str) {
        username = str;
    }

    @Override
    public String toString() {
        // Builds the text by appending each field's label and value in declaration order; a null
        // field prints as the word null.
        StringBuilder sb2 = new StringBuilder();
        sb2.append("MAuthenticateCitizen(deviceName=");
        sb2.append(deviceName);
        sb2.append(", username=");
        sb2.append(username);
        sb2.append(", deviceId=");
        sb2.append(deviceId);
        sb2.append(", deviceType=");
        sb2.append(deviceType);
        sb2.append(", loginType=");
        sb2.append(loginType);
        sb2.append(", password=");
        sb2.append(password);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public int hashCode() {
        String str = deviceName;
        int i11 = 0;
        // The 31-based chain runs over six fields, so the first field's hash is multiplied by 31
        // five times, wrapping on overflow; a fully empty instance hashes to 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = username;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = deviceId;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = deviceType;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = loginType;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = password;
        if (str6 != null) {
            i11 = str6.hashCode();
        }
        return hashCode5 + i11;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof check admits only AuthenticateCitizen instances;
        // any other type, or null, returns false.
        if (!(obj instanceof AuthenticateCitizen)) {
            return false;
        }
        AuthenticateCitizen other = (AuthenticateCitizen) obj;
        // All six fields must match pairwise, and the && chain stops at the first mismatch.
        return kotlin.jvm.internal.Intrinsics.areEqual(deviceName, other.deviceName) && kotlin.jvm.internal.Intrinsics.areEqual(username, other.username) && kotlin.jvm.internal.Intrinsics.areEqual(deviceId, other.deviceId) && kotlin.jvm.internal.Intrinsics.areEqual(deviceType, other.deviceType) && kotlin.jvm.internal.Intrinsics.areEqual(loginType, other.loginType) && kotlin.jvm.internal.Intrinsics.areEqual(password, other.password);
    }
}
