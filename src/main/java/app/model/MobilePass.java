/*
 * Wraps a single mobile number, sent under the JSON key mobile_number, and bases equality and
 * hashing on that value alone. A new instance holds null until setMobileNumber is called.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class MobilePass {

    @com.google.gson.annotations.SerializedName("mobile_number")
    private String mobileNumber = null;

    public MobilePass() {
    }

    public MobilePass(String mobileNumber, int i) {
    }

    public final void setMobileNumber(String str) {
        this.mobileNumber = str;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MobilePass) || !Intrinsics.areEqual(this.mobileNumber, ((MobilePass) object).mobileNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the string's own hash, or 0 when no number is set, so it agrees with the
        // null-safe equals.
        String str = this.mobileNumber;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MPassByMobile(mobileNumber=");
        return sb.append(this.mobileNumber).append(')').toString();
    }
}
