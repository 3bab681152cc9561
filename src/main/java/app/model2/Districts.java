/*
 * Gson-mapped district entry holding a name, a code and a "response" string. The code and name are
 * exposed for callers, while "response" is used only by equals, hashCode and toString.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class Districts {
    @com.google.gson.annotations.SerializedName("district_name")
    private final String districtName = null;

    @com.google.gson.annotations.SerializedName("response")
    private final String response = null;

    @com.google.gson.annotations.SerializedName("district_code")
    private final String districtCode = null;

    public final String getDistrictCode() {
        return this.districtCode;
    }

    public final String getDistrictName() {
        return this.districtName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Districts))
            return false;
        // All three fields must match. Null is equal only to null.
        return !Intrinsics.areEqual(this.districtName, ((Districts)other).districtName) ? false : (!Intrinsics.areEqual(this.response, ((Districts)other).response) ? false : (!!Intrinsics.areEqual(this.districtCode, ((Districts)other).districtCode)));
    }

    @Override
    public int hashCode() {
        int i1 = 0;
        String str = this.districtName;
        int i;
        int j;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        str = this.response;
        if (str == null) {
            j = 0;
        } else {
            j = str.hashCode();
        }
        str = this.districtCode;
        // This folds the name and response hashes: i = hash(name) * 31 + hash(response).
        i = i * 31 + j;
        // j is reset to 0 here, so a null districtCode adds 0 rather than reusing the response
        // hash still held in j.
        j = i1;
        if (str != null)
            j = str.hashCode();
        // Name "A", response null and code "B" give (65 * 31 + 0) * 31 + 66 = 62531.
        return i * 31 + j;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("RDistricts(districtName=");
        stringBuilder.append(this.districtName);
        stringBuilder.append(", response=");
        stringBuilder.append(this.response);
        stringBuilder.append(", districtCode=");
        return stringBuilder.append(this.districtCode).append(')').toString();
    }


}
