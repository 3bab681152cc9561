/*
 * Holds three strings, which Gson writes under OtpType, LoginToken and Otp, with a getter and a
 * setter for each; both constructors leave them null. equals requires all three to match under
 * Intrinsics.areEqual. hashCode folds them in the same order, otpType first, with the 31
 * multiplier.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class OtpVerifyRequest {
    @com.google.gson.annotations.SerializedName("OtpType")
    private String otpType;

    @com.google.gson.annotations.SerializedName("LoginToken")
    private String loginToken;

    @com.google.gson.annotations.SerializedName("Otp")
    private String otp;

    // Getters pair with the setters, so Kotlin callers can assign these as properties.
    public final String getLoginToken() {
        return loginToken;
    }

    public final String getOtp() {
        return otp;
    }

    public final String getOtpType() {
        return otpType;
    }

    public final void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public final void setOtp(String otp) {
        this.otp = otp;
    }

    public final void setOtpType(String otpType) {
        this.otpType = otpType;
    }


    public OtpVerifyRequest() {
        // Delegates with three nulls and a mask to the four-argument constructor, which assigns
        // nothing.
        this(null, null, null, 7);
    }

    // The arguments are ignored; all fields keep their null defaults.
    public OtpVerifyRequest(String otpType, String loginToken, String otp, int mask) {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpVerifyRequest)) {
            return false;
        }
        OtpVerifyRequest otpVerifyRequest = (OtpVerifyRequest) obj;
        return Intrinsics.areEqual(otpType, otpVerifyRequest.otpType) && Intrinsics.areEqual(loginToken, otpVerifyRequest.loginToken) && Intrinsics.areEqual(otp, otpVerifyRequest.otp);
    }

    /**
     * With otpType "a", loginToken null and otp "b", the result is (97*31 + 0)*31 + 98 = 93315.
     */
    public int hashCode() {
        String otpType = this.otpType;
        int i = 0;
        int hashCode = (otpType != null ? otpType.hashCode() : 0) * 31;
        String loginToken = this.loginToken;
        int hashCode2 = (hashCode + (loginToken != null ? loginToken.hashCode() : 0)) * 31;
        String otp = this.otp;
        if (otp != null) {
            i = otp.hashCode();
        }
        return hashCode2 + i;
    }

    /**
     * Writes all three values as they stand, otp and loginToken included, with null printed as
     * null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MOtpVerify(otpType=");
        sb.append(otpType);
        sb.append(", loginToken=");
        sb.append(loginToken);
        sb.append(", otp=");
        sb.append(otp);
        sb.append(")");
        return sb.toString();
    }
}
