/*
 * Holds one attendance record for JSON exchange, with Gson annotations mapping each of the seven
 * private String fields to a key such as emp_code or check_in_datetime. Callers create an instance
 * with the no-arg constructor and fill it through the setters. equals, hashCode and toString then
 * read all seven fields in the same declared order. No value is parsed or validated, and any field
 * may stay null.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class AttendanceMark {

    /**
     * Every field starts null. Under Gson's default settings a null field is left out of the
     * serialized JSON, so only values set through the setters appear as keys.
     */
    @com.google.gson.annotations.SerializedName("latitude")
    private String latitude = null;
    /**
     * base64Data travels under the key base64 and holds whatever encoded payload the caller
     * supplies. It takes part in equals and hashCode like the other fields, so comparing two
     * records walks the whole payload.
     */
    @com.google.gson.annotations.SerializedName("base64")
    private String base64Data = null;
    @com.google.gson.annotations.SerializedName("check_out_datetime")
    private String checkOutDatetime = null;
    @com.google.gson.annotations.SerializedName("type")
    private String type = null;
    @com.google.gson.annotations.SerializedName("check_in_datetime")
    private String checkInDatetime = null;
    @com.google.gson.annotations.SerializedName("longitude")
    private String longitude = null;
    @com.google.gson.annotations.SerializedName("emp_code")
    private String empCode = null;

    public AttendanceMark(String latitude, String base64Data, String checkOutDatetime, String type, String checkInDatetime, String longitude, String empCode, int defaultMask) {
        // Arguments are not stored; all fields keep their null defaults.
    }

    /**
     * Passes all nulls and a fixed int to the full constructor, so a fresh instance has every
     * field null. Gson can also build instances through this no-arg constructor.
     */
    public AttendanceMark() {
        this(null, null, null, null, null, null, null, 0x7F);
    }

    public final void setBase64Data(String str) {
        this.base64Data = str;
    }

    public final void setCheckInDatetime(String str) {
        this.checkInDatetime = str;
    }

    public final void setCheckOutDatetime(String str) {
        this.checkOutDatetime = str;
    }

    public final void setEmpCode(String str) {
        this.empCode = str;
    }

    public final void setLatitude(String str) {
        this.latitude = str;
    }

    @Override
    public boolean equals(Object object) {
        // Compares the fields one by one with null-safe equality and returns false at the first
        // mismatch. Two instances whose fields are all null are equal.
        if (this == object) {
            return true;
        }
        if (!(object instanceof AttendanceMark)) {
            return false;
        }
        AttendanceMark attendance = (AttendanceMark) object;
        if (!Intrinsics.areEqual(this.latitude, attendance.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.base64Data, attendance.base64Data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkOutDatetime, attendance.checkOutDatetime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, attendance.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkInDatetime, attendance.checkInDatetime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longitude, attendance.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.empCode, attendance.empCode)) {
            return false;
        }
        return true;
    }

    public final void setLongitude(String str) {
        this.longitude = str;
    }

    public final void setType(String str) {
        this.type = str;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declared order as h = (h + fieldHash) * 31, with null counted as 0,
        // and adds empCode last without multiplying. For example, only empCode = "a" (hash 97)
        // gives 97, while only latitude = "a" gives 97 * 31^6, which wraps past the int range
        // without error.
        int i = 0;
        String str = this.latitude;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.base64Data;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.checkOutDatetime;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.type;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.checkInDatetime;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.longitude;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.empCode;
        if (str7 != null) {
            i = str7.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public String toString() {
        // A null field prints as null. base64Data is printed in full, so the output grows with the
        // payload.
        StringBuilder sb = new StringBuilder("MMarkAttendance(latitude=");
        sb.append(this.latitude);
        sb.append(", base64=");
        sb.append(this.base64Data);
        sb.append(", checkOutDatetime=");
        sb.append(this.checkOutDatetime);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", checkInDatetime=");
        sb.append(this.checkInDatetime);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", emp_code=");
        return sb.append(this.empCode).append(')').toString();
    }
}
