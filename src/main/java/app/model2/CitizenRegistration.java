/*
 * Carries a registration reply that Gson fills from six JSON keys. Only the token can be read
 * through a getter; the other five fields are used only by equals, hashCode and toString. There is
 * no constructor or setter, so every field stays null unless Gson sets it, and a key missing from
 * the JSON leaves its field null.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CitizenRegistration {
    @SerializedName("citizen_Id")
    private final String citizenId = null;
    @SerializedName("response")
    private final String response = null;
    @SerializedName("mobile_no")
    private final String mobileNo = null;
    @SerializedName("is_mobile_verified")
    private final String isMobileVerified = null;
    @SerializedName("userID")
    private final String userId = null;
    @SerializedName("token")
    private final String token = null;

    public final String getToken() {
        return token;
    }

    /**
     * Compares all six fields in declaration order and returns false at the first mismatch, with a
     * null field equal only to a null field.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CitizenRegistration)) {
            return false;
        }
        CitizenRegistration other = (CitizenRegistration) obj;
        if (!Intrinsics.areEqual(citizenId, other.citizenId)) {
            return false;
        }
        if (!Intrinsics.areEqual(response, other.response)) {
            return false;
        }
        if (!Intrinsics.areEqual(mobileNo, other.mobileNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(isMobileVerified, other.isMobileVerified)) {
            return false;
        }
        if (!Intrinsics.areEqual(userId, other.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(token, other.token)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the six field hashes left to right as h = h * 31 + next, counting null as 0 and
     * letting int overflow wrap. With only token set to "b", the result is 98.
     */
    @Override
    public int hashCode() {
        int i = 0;
        int hashCode = (((((((((citizenId == null ? 0 : citizenId.hashCode()) * 31) + (response == null ? 0 : response.hashCode())) * 31) + (mobileNo == null ? 0 : mobileNo.hashCode())) * 31) + (isMobileVerified == null ? 0 : isMobileVerified.hashCode())) * 31) + (userId == null ? 0 : userId.hashCode())) * 31;
        if (token != null) {
            i = token.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return new StringBuilder("RRegisterCitizen(citizenId=").append(citizenId).append(", response=").append(response).append(", mobileNo=").append(mobileNo).append(", isMobileVerified=").append(isMobileVerified).append(", userID=").append(userId).append(", token=").append(token).append(')').toString();
    }
}
