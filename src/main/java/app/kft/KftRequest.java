/*
 * Gson body for looking up a KFT pass; the no-arg constructor starts both fields null and
 * setPassId fills in the id.
 */
package app.kft;

import com.google.gson.annotations.SerializedName;

/**
 * Body of view-kft-pass-by-id-mobile: the pass id and the mobile number the pass was issued to.
 * Gson leaves out a field that is null.
 */
public final class KftRequest {
    @SerializedName("pass_Id")
    private String passId = null;
    @SerializedName("mobile_no")
    private String mobileNo = null;

    /**
     * Bits 0 and 1 of defaultsMask give passId and mobileNo their default, null.
     */
    public KftRequest(String passId, String mobileNo, int defaultsMask) {
        // For example, a mask of 2 keeps passId and sets mobileNo to null.
        this.passId = (defaultsMask & 1) != 0 ? null : passId;
        this.mobileNo = (defaultsMask & 2) != 0 ? null : mobileNo;
    }

    public KftRequest() {
        // 3 sets both bits, so both fields start null.
        this(null, null, 3);
    }

    public final void setPassId(String str) {
        passId = str;
    }
}
