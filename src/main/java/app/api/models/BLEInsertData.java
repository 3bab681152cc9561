/*
 * Groups latitude and longitude strings, a device type and a list of integer user entries into one
 * JSON object under the keys latitude, device_type, users and longitude. The list is held by
 * reference: setUsers stores the caller's list and getUsers hands the same object back. Changes
 * made through either side therefore show up in equals, hashCode and toString.
 */
package app.api.models;

import java.util.List;

public final class BLEInsertData {
    @com.google.gson.annotations.SerializedName("latitude")
    private String latitude = null;
    @com.google.gson.annotations.SerializedName("device_type")
    private String deviceType = null;
    @com.google.gson.annotations.SerializedName("users")
    private List<Integer> users = null;
    @com.google.gson.annotations.SerializedName("longitude")
    private String longitude = null;

    // Arguments are not stored; the fields keep their defaults.
    public BLEInsertData(String latitude, String deviceType, List<Integer> users, String longitude, int defaultsMask) {}

    public BLEInsertData() {
        this(null, null, null, null, 15);
    }

    public final List<Integer> getUsers() {
        // Returns null until setUsers has been called, because no constructor assigns the field.
        return users;
    }

    public final void setDeviceType(String str) {
        deviceType = str;
    }

    public final void setLatitude(String str) {
        latitude = str;
    }

    public final void setLongitude(String str) {
        longitude = str;
    }

    public final void setUsers(List<Integer> list) {
        users = list;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("MBLEInsertData(latitude=");
        sb2.append(latitude);
        sb2.append(", device_type=");
        sb2.append(deviceType);
        sb2.append(", users=");
        sb2.append(users);
        sb2.append(", longitude=");
        sb2.append(longitude);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public int hashCode() {
        String str = latitude;
        int i11 = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = deviceType;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        List<Integer> list = users;
        // List.hashCode is content-based, so two different lists with the same integers in the
        // same order hash alike; an empty list hashes to 1, while a null list contributes 0.
        int hashCode3 = (hashCode2 + (list != null ? list.hashCode() : 0)) * 31;
        String str3 = longitude;
        if (str3 != null) {
            i11 = str3.hashCode();
        }
        return hashCode3 + i11;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BLEInsertData)) {
            return false;
        }
        BLEInsertData other = (BLEInsertData) obj;
        // A null users list never equals an empty one, since areEqual only matches null with null.
        return kotlin.jvm.internal.Intrinsics.areEqual(latitude, other.latitude) && kotlin.jvm.internal.Intrinsics.areEqual(deviceType, other.deviceType) && kotlin.jvm.internal.Intrinsics.areEqual(users, other.users) && kotlin.jvm.internal.Intrinsics.areEqual(longitude, other.longitude);
    }
}
