package app.api.models;

import h2.d_2;

@SuppressWarnings("all")
public final class OtpVerifyRequest {
    @q8.b_2("OtpType")
    private String otpType;

    @q8.b_2("LoginToken")
    private String loginToken;

    @q8.b_2("Otp")
    private String otp;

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
        // 7 is 2^3 - 1, one bit per argument, and the target constructor ignores it.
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
        return d_2.a(otpType, otpVerifyRequest.otpType) && d_2.a(loginToken, otpVerifyRequest.loginToken) && d_2.a(otp, otpVerifyRequest.otp);
    }

    public int hashCode() {
        String otpType = this.otpType;
        int i = 0;
        // The hash folds otpType, loginToken and otp in that order. For example, otp "1" alone
        // gives 49.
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
     * Every field, otp and loginToken included, is appended as stored, and null shows as "null".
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
