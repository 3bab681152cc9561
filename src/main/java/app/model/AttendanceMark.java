package app.model;

import androidx.activity.b_2;
import app.util.ToStringHelper;
import h2.d_2;

/**
 * Holder for one attendance entry. All seven fields take part in equals, hashCode and toString.
 * Unlike SelfInspection, the annotation here reads "longitude".
 */
public final class AttendanceMark {

    @q8.b_2("latitude")
    private String latitude = null;
    @q8.b_2("base64")
    private String base64Data = null;
    @q8.b_2("check_out_datetime")
    private String checkOutDatetime = null;
    @q8.b_2("type")
    private String type = null;
    @q8.b_2("check_in_datetime")
    private String checkInDatetime = null;
    @q8.b_2("longitude")
    private String longitude = null;
    @q8.b_2("emp_code")
    private String empCode = null;

    public AttendanceMark(String latitude, String base64Data, String checkOutDatetime, String type, String checkInDatetime, String longitude, String empCode, int defaultMask) {
        // Arguments are not stored; all fields keep their null defaults.
    }

    public AttendanceMark() {
        // The constructor stores none of its arguments, so 0x7F has no effect. All fields stay
        // null until the setters run.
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

    /**
     * Every field is checked in declaration order. Keep this list in step with hashCode, so that
     * equal objects keep equal hashes.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AttendanceMark)) {
            return false;
        }
        AttendanceMark attendance = (AttendanceMark) object;
        if (!d_2.a(this.latitude, attendance.latitude)) {
            return false;
        }
        if (!d_2.a(this.base64Data, attendance.base64Data)) {
            return false;
        }
        if (!d_2.a(this.checkOutDatetime, attendance.checkOutDatetime)) {
            return false;
        }
        if (!d_2.a(this.type, attendance.type)) {
            return false;
        }
        if (!d_2.a(this.checkInDatetime, attendance.checkInDatetime)) {
            return false;
        }
        if (!d_2.a(this.longitude, attendance.longitude)) {
            return false;
        }
        if (!d_2.a(this.empCode, attendance.empCode)) {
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
        // Uses the 31-multiplier chain, where null adds 0. With all fields null the result is 0.
        // With only empCode = "a" the result is 97. With only longitude = "a" the result is 97 *
        // 31 = 3007.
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
        // The output starts with "MMarkAttendance(" instead of the class name.
        StringBuilder sb = b_2.a("MMarkAttendance(latitude=");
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
        return ToStringHelper.finish(sb, this.empCode, ')');
    }
}
