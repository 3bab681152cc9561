/*
 * Read-only holder for a user's full name, mobile number and citizen id. Gson fills these strings
 * from JSON by their @SerializedName keys, and the getters expose all three. equals and hashCode
 * compare and fold the three fields in the same order, so equal instances hash alike.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UserDetail {
    @SerializedName("full_Name")
    final private String fullName=null;
    @SerializedName("mobile_no")
    final private String mobileNo=null;
    @SerializedName("citizen_Id")
    final private String citizenId=null;

    public final String getCitizenId() {
        return citizenId;
    }

    public final String getFullName() {
        return fullName;
    }

    public final String getMobileNo() {
        return mobileNo;
    }

    /**
     * Compares fullName, then mobileNo, then citizenId with the null-safe Intrinsics.areEqual. A
     * null or non-UserDetail argument returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof UserDetail)) {
                return false;
            } else {
                UserDetail other = (UserDetail)obj;
                if (!Intrinsics.areEqual(this.fullName, other.fullName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.mobileNo, other.mobileNo)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.citizenId, other.citizenId)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Uses the 31-multiplier fold, with null counting as 0. Example: with only fullName = "a"
     * (hash 97) set, the result is 97 * 31 * 31 = 93217; with all fields null, it is 0.
     */
    @Override
    public int hashCode() {
        int result;
        result = (this.fullName == null) ? 0 : this.fullName.hashCode();
        result = result * 31 + ((this.mobileNo == null) ? 0 : this.mobileNo.hashCode());
        result = result * 31 + ((this.citizenId == null) ? 0 : this.citizenId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "RUserDetail(fullName=" + this.fullName + ", mobileNo=" + this.mobileNo + ", citizen_Id=" + this.citizenId + ')';
    }
}
