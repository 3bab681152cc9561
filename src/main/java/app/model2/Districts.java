package app.model2;

import app.text.ToStringHelper;
import h2.d_2;

/**
 * No constructor or setter is declared, so the three fields start null. response has no getter and
 * appears only in equals, hashCode and toString.
 */
public final class Districts {
    @q8.b_2("district_name")
    private final String districtName = null;

    @q8.b_2("response")
    private final String response = null;

    @q8.b_2("district_code")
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
        return !d_2.a(this.districtName, ((Districts)other).districtName) ? false : (!d_2.a(this.response, ((Districts)other).response) ? false : (!!d_2.a(this.districtCode, ((Districts)other).districtCode)));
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
        i = i * 31 + j;
        // j is reset to 0 so that a null districtCode adds 0, rather than carrying over the
        // response hash held in j.
        j = i1;
        if (str != null)
            j = str.hashCode();
        // With districtName "a", response null and districtCode "b": i = 97*31+0 = 3007, and the
        // result is 3007*31+98 = 93315.
        return i * 31 + j;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = androidx.activity.b_2.a("RDistricts(districtName=");
        stringBuilder.append(this.districtName);
        stringBuilder.append(", response=");
        stringBuilder.append(this.response);
        stringBuilder.append(", districtCode=");
        return ToStringHelper.appendLast(stringBuilder, this.districtCode, ')');
    }


}
