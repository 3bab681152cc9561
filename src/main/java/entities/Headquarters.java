/*
 * Gson-read row of the search-hq-data reply, with four string fields. The getters only return
 * them.
 */
package entities;

import com.google.gson.annotations.SerializedName;

/**
 * One home-quarantined person from the data array of search-hq-data. A key that is absent leaves
 * its getter returning null.
 */
public final class Headquarters {
    @SerializedName("name")
    private final String name = null;
    @SerializedName("mobile_no")
    private final String mobileNo = null;
    /**
     * The JSON keys use a capital "I" ("district_Id", "quarantined_Id"). Gson matches keys by
     * exact case, so "district_id" would leave the getter null.
     */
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
}
