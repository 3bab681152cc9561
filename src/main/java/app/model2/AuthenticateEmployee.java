/*
 * Holds an employee login result parsed from JSON by Gson into fifteen String fields, mapped from
 * server keys such as role_Id, token and SessionID. A key missing from the JSON leaves its field
 * null. Twelve fields have getters; response, sessionId and loginIp have none, but they still take
 * part in equals, hashCode and toString. Two results that differ only in session ID are therefore
 * unequal. All three methods walk the fields in one fixed order, from roleId to hospitalName.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AuthenticateEmployee {
    /**
     * Every ID here is held as a String, so callers compare or parse these values as text.
     */
    @SerializedName("district_Id")
    private final String districtId = null;
    @SerializedName("emp_email")
    private final String empEmail = null;
    @SerializedName("emp_name")
    private final String empName = null;
    @SerializedName("hospital_Id")
    private final String hospitalId = null;
    @SerializedName("hospital_level_Id")
    private final String hospitalLevelId = null;
    @SerializedName("hospital_name")
    private final String hospitalName = null;
    @SerializedName("hospital_type")
    private final String hospitalType = null;
    /**
     * Has no getter; it is visible only through equals, hashCode and toString.
     */
    @SerializedName("login_IP")
    private final String loginIp = null;
    @SerializedName("mobile_no")
    private final String mobileNo = null;
    @SerializedName("role_Id")
    private final String roleId = null;
    @SerializedName("role_name")
    private final String roleName = null;
    /**
     * A String even though the key is a generic response, so any status it carries is compared as
     * text.
     */
    @SerializedName("response")
    private final String response = null;
    /**
     * Gson matches keys case-sensitively, so SessionID must appear in the JSON exactly so, even
     * though userID nearby uses a different capitalisation.
     */
    @SerializedName("SessionID")
    private final String sessionId = null;
    /**
     * Keeps the token exactly as received; getToken returns null when the login JSON had no token
     * key.
     */
    @SerializedName("token")
    private final String token = null;
    @SerializedName("userID")
    private final String userId = null;

    /**
     * Returns district_Id as Gson read it, or null if the key was absent. The other getters behave
     * the same way for their keys.
     */
    public final String getDistrictId() {
        return this.districtId;
    }

    public final String getEmpEmail() {
        return this.empEmail;
    }

    public final String getEmpName() {
        return this.empName;
    }

    public final String getHospitalId() {
        return this.hospitalId;
    }

    public final String getHospitalLevelId() {
        return this.hospitalLevelId;
    }

    public final String getHospitalName() {
        return this.hospitalName;
    }

    public final String getHospitalType() {
        return this.hospitalType;
    }

    public final String getMobileNo() {
        return this.mobileNo;
    }

    public final String getRoleId() {
        return this.roleId;
    }

    public final String getRoleName() {
        return this.roleName;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthenticateEmployee)) {
            return false;
        }
        AuthenticateEmployee authenticateEmployee = (AuthenticateEmployee) obj;
        if (!Intrinsics.areEqual(this.roleId, authenticateEmployee.roleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roleName, authenticateEmployee.roleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.response, authenticateEmployee.response)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileNo, authenticateEmployee.mobileNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.empName, authenticateEmployee.empName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, authenticateEmployee.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, authenticateEmployee.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.empEmail, authenticateEmployee.empEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loginIp, authenticateEmployee.loginIp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, authenticateEmployee.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.districtId, authenticateEmployee.districtId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hospitalId, authenticateEmployee.hospitalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hospitalLevelId, authenticateEmployee.hospitalLevelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hospitalType, authenticateEmployee.hospitalType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hospitalName, authenticateEmployee.hospitalName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.roleId;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.roleName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.response;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.mobileNo;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.empName;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.userId;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.sessionId;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.empEmail;
        int hashCode8 = (hashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.loginIp;
        int hashCode9 = (hashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.token;
        int hashCode10 = (hashCode9 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.districtId;
        int hashCode11 = (hashCode10 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.hospitalId;
        int hashCode12 = (hashCode11 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.hospitalLevelId;
        int hashCode13 = (hashCode12 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.hospitalType;
        int hashCode14 = (hashCode13 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.hospitalName;
        if (str15 != null) {
            i = str15.hashCode();
        }
        return hashCode14 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RAuthenticateEmployee(roleId=");
        sb.append(this.roleId);
        sb.append(", roleName=");
        sb.append(this.roleName);
        sb.append(", response=");
        sb.append(this.response);
        sb.append(", mobileNo=");
        sb.append(this.mobileNo);
        sb.append(", empName=");
        sb.append(this.empName);
        sb.append(", userID=");
        sb.append(this.userId);
        sb.append(", sessionID=");
        sb.append(this.sessionId);
        sb.append(", empEmail=");
        sb.append(this.empEmail);
        sb.append(", loginIP=");
        sb.append(this.loginIp);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", district_Id=");
        sb.append(this.districtId);
        sb.append(", hospital_Id=");
        sb.append(this.hospitalId);
        sb.append(", hospital_level_Id=");
        sb.append(this.hospitalLevelId);
        sb.append(", hospital_type=");
        sb.append(this.hospitalType);
        sb.append(", hospital_name=");
        sb.append(this.hospitalName);
        sb.append(')');
        return sb.toString();
    }
}
