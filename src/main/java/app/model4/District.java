/*
 * Read-only record of three JSON string fields, bound to their keys through Gson's SerializedName,
 * with value equality over all three. The fields are declared null and have no setters, so any
 * other value has to be written into them during deserialization.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class District {

    @SerializedName("District_Name")
    private final String districtName = null;

    @SerializedName("Distt_ID")
    private final String disttId = null;

    @SerializedName("shortname")
    private final String shortName = null;

    public final String getDistrictName() {
        return this.districtName;
    }

    public final String getDisttId() {
        return this.disttId;
    }

    @Override
    public String toString() {

        String districtName = this.districtName;
        String disttId = this.disttId;
        String shortName = this.shortName;

        // The text starts with the label RMfDistricts and includes shortName, which has no getter.
        return "RMfDistricts(districtName=" + districtName + ", disttID=" + disttId + ", shortname=" + shortName + ')';
    }

    @Override
    public int hashCode() {

        int name = this.districtName == null ? 0 : this.districtName.hashCode();

        // Combines the fields in declaration order as h * 31 + fieldHash, with null counted as 0.
        // When only shortName "a" is set the result is 97; when all fields are null it is 0.
        return (((name * 31)
                + (this.disttId == null ? 0 : this.disttId.hashCode())) * 31)
                + (this.shortName != null ? this.shortName.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof District)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.districtName, ((District) obj).districtName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disttId, ((District) obj).disttId)) {
            return false;
        }
        return Intrinsics.areEqual(this.shortName, ((District) obj).shortName);
    }
}
