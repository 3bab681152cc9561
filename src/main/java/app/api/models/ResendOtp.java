/*
 * Carries a login token and an OTP string under the JSON keys LoginToken and Otp. Both are set
 * through setters, and equals, hashCode and toString cover the pair.
 */
package app.api.models;

public final class ResendOtp {
    @com.google.gson.annotations.SerializedName("LoginToken")
    private String loginToken = null;
    @com.google.gson.annotations.SerializedName("Otp")
    private String otp = null;

    // Arguments are not stored; the fields keep their defaults.
    public ResendOtp(String loginToken, String otp, int defaultsMask) {}

    public ResendOtp() {
        // Passes two nulls and 3 to the other constructor, which stores nothing, leaving both
        // fields null.
        this(null, null, 3);
    }

    public final void setLoginToken(String str) {
        loginToken = str;
    }

    public final void setOtp(String str) {
        otp = str;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("MResendOtp(loginToken=");
        sb2.append(loginToken);
        sb2.append(", otp=");
        sb2.append(otp);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public int hashCode() {
        String str = loginToken;
        int i11 = 0;
        // With only otp set, the hash is just that string's hash; with only loginToken set, it is
        // that hash times 31, so the two cases rarely collide.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = otp;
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
        if (!(obj instanceof ResendOtp)) {
            return false;
        }
        ResendOtp other = (ResendOtp) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(loginToken, other.loginToken) && kotlin.jvm.internal.Intrinsics.areEqual(otp, other.otp);
    }
}
