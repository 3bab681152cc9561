package app.model2;

import app.text.ToStringHelper;
import h2.d_2;

/**
 * No constructor or setter is declared, so all eight fields start null. Coordinates and totals are
 * held as text. getLatitude and getLongitude return the strings as stored, so any map or distance
 * code must parse them and handle null itself.
 */
public final class DistrictQuarantine {

    @q8.b_2("District_Name")
    private final String districtName = null;

    @q8.b_2("TotalHQCompletion")
    private final String totalHqCompletion = null;

    @q8.b_2("latitude")
    private final String latitude = null;

    @q8.b_2("TotalHQ")
    private final String totalHq = null;

    @q8.b_2("District_ID")
    private final String districtId = null;

    @q8.b_2("TotalActiveHQ")
    private final String totalActiveHq = null;

    @q8.b_2("quarantinedRegisteredAppUsers")
    private final String quarantinedRegisteredAppUsers = null;

    @q8.b_2("longitude")
    private final String longitude = null;

    public final String getDistrictName() {
        return this.districtName;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getTotalActiveHq() {
        return this.totalActiveHq;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DistrictQuarantine))
            return false;
        // Compares fields in declaration order and returns false at the first mismatch. hashCode
        // uses the same eight fields, which keeps equal objects on equal hashes.
        return !d_2.a(this.districtName, ((DistrictQuarantine)other).districtName) ? false : (!d_2.a(this.totalHqCompletion, ((DistrictQuarantine)other).totalHqCompletion) ? false : (!d_2.a(this.latitude, ((DistrictQuarantine)other).latitude) ? false : (!d_2.a(this.totalHq, ((DistrictQuarantine)other).totalHq) ? false : (!d_2.a(this.districtId, ((DistrictQuarantine)other).districtId) ? false : (!d_2.a(this.totalActiveHq, ((DistrictQuarantine)other).totalActiveHq) ? false : (!d_2.a(this.quarantinedRegisteredAppUsers, ((DistrictQuarantine)other).quarantinedRegisteredAppUsers) ? false : (!!d_2.a(this.longitude, ((DistrictQuarantine)other).longitude))))))));
    }

    @Override
    public int hashCode() {
        String str = this.districtName;
        // A null field counts as 0. The order of this chain fixes the resulting value, so
        // reordering fields changes every hash even though equality is unchanged.
        int i = (str == null ? 0 : str.hashCode()) * 31;
        str = this.totalHqCompletion;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.latitude;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.totalHq;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.districtId;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.totalActiveHq;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.quarantinedRegisteredAppUsers;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        str = this.longitude;
        return i + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = androidx.activity.b_2.a("RDistrictQuarantine(districtName=");
        stringBuilder.append(this.districtName);
        // Labels write HQ and ID in capitals, unlike the field names totalHqCompletion, totalHq,
        // districtId and totalActiveHq.
        stringBuilder.append(", totalHQCompletion=");
        stringBuilder.append(this.totalHqCompletion);
        stringBuilder.append(", latitude=");
        stringBuilder.append(this.latitude);
        stringBuilder.append(", totalHQ=");
        stringBuilder.append(this.totalHq);
        stringBuilder.append(", districtID=");
        stringBuilder.append(this.districtId);
        stringBuilder.append(", totalActiveHQ=");
        stringBuilder.append(this.totalActiveHq);
        stringBuilder.append(", quarantinedRegisteredAppUsers=");
        stringBuilder.append(this.quarantinedRegisteredAppUsers);
        stringBuilder.append(", longitude=");
        return ToStringHelper.appendLast(stringBuilder, this.longitude, ')');
    }

}
