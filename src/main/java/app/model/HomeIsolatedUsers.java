/*
 * Holds one mobile number that Gson maps to the capitalized MobileNumber key, unlike the mobile_no
 * key of the registration model. Equality, hashing and toString all rest on that single nullable
 * field, which stays null until setMobileNumber is called.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class HomeIsolatedUsers {

    @SerializedName("MobileNumber")
    private String mobileNumber = null;

    public HomeIsolatedUsers() {
    }

    public HomeIsolatedUsers(String mobileNumber, int mask) {
    }

    public final void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HomeIsolatedUsers)) {
            return false;
        } else {
            HomeIsolatedUsers other = (HomeIsolatedUsers) o;
            return Intrinsics.areEqual(this.mobileNumber, other.mobileNumber);
        }
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, so two unfilled instances, which equals treats as equal, also share a
        // hash.
        return this.mobileNumber == null ? 0 : this.mobileNumber.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MHomeIsolatedUsers(mobileNumber=");
        return builder.append(this.mobileNumber).append(')').toString();
    }
}
