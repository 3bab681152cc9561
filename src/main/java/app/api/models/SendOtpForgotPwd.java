/*
 * Wraps a single mobile number string under the JSON key MobileNumber, set through
 * setMobileNumber, with equality and hashing based on that one field.
 */
package app.api.models;

public final class SendOtpForgotPwd {
    @com.google.gson.annotations.SerializedName("MobileNumber")
    private String mobileNumber = null;

    public SendOtpForgotPwd() {}

    // Arguments are not stored; the field keeps its default.
    public SendOtpForgotPwd(String mobileNumber, int defaultsMask) {}

    public final void setMobileNumber(String str) {
        mobileNumber = str;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("MSendOtpForgotPwd(mobileNumber=");
        sb2.append(mobileNumber);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public int hashCode() {
        String str = mobileNumber;
        // Follows the same rule as equals: null hashes to 0, otherwise the string's own hash is
        // used, so equal numbers always hash alike.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendOtpForgotPwd)) {
            return false;
        }
        // Compares the numbers as exact strings, so the same digits written with and without
        // spacing are unequal.
        return kotlin.jvm.internal.Intrinsics.areEqual(mobileNumber, ((SendOtpForgotPwd) obj).mobileNumber);
    }
}
