package entities;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * One home-quarantined person from the data array of search-hq-data. A key that is absent leaves
 * its getter returning null.
 */
public final class Headquarters {
    @SerializedName("name")
    private final String name = null;
    @SerializedName("mobile_no")
    private final String mobileNo = null;
    @SerializedName("district_Id")
    private final String districtId = null;
    @SerializedName("quarantined_Id")
    private final String quarantinedId = null;

    public final String getName() {
        return name;
    }

    public final String getMobileNo() {
        return mobileNo;
    }

    public final String getDistrictId() {
        return districtId;
    }

    public final String getQuarantinedId() {
        return quarantinedId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Headquarters)) {
            return false;
        }
        Headquarters other = (Headquarters) obj;
        return Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(mobileNo, other.mobileNo)
                && Intrinsics.areEqual(districtId, other.districtId) && Intrinsics.areEqual(quarantinedId, other.quarantinedId);
    }

    @Override
    public int hashCode() {
        int result = name == null ? 0 : name.hashCode();
        result = result * 31 + (mobileNo == null ? 0 : mobileNo.hashCode());
        result = result * 31 + (districtId == null ? 0 : districtId.hashCode());
        return result * 31 + (quarantinedId == null ? 0 : quarantinedId.hashCode());
    }

    @Override
    public String toString() {
        return "RHeadquarters(name=" + name + ", mobileNo=" + mobileNo + ", districtId=" + districtId
                + ", quarantinedId=" + quarantinedId + ')';
    }
}
