/*
 * Holds one mobile number that Gson maps to the mobile_no key, and bases equality, hashing and the
 * printed form solely on it. An instance from either constructor has the number null until
 * setMobileNo is called.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class FetchRegistrationTravel {
    @SerializedName("mobile_no")
      private String mobileNo = null;

    public FetchRegistrationTravel(String mobileNo, int mask) {
    }



    public FetchRegistrationTravel() {
    }

    public final void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FetchRegistrationTravel)) {
            return false;
        } else {
            FetchRegistrationTravel other = (FetchRegistrationTravel) o;
            // areEqual is null-safe: two null numbers are equal, and a null never equals a set
            // number.
            return Intrinsics.areEqual(this.mobileNo, other.mobileNo);
        }
    }

    @Override
    public int hashCode() {
        return this.mobileNo == null ? 0 : this.mobileNo.hashCode();
    }

    @Override
    public String toString() {
        // The printed label begins with MFetchRegistrationTravel rather than the class name, so
        // searches through logged output should use that prefix.
        StringBuilder builder = new StringBuilder("MFetchRegistrationTravel(mobileNo=");
        return builder.append(this.mobileNo).append(')').toString();
    }
}
