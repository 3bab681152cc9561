/*
 * Holds four strings that Gson writes under id_number, mobile_no, search_type and flag_type, set
 * through setters because both constructors leave them null. equals needs all four to match under
 * Intrinsics.areEqual, and hashCode folds them with the 31 multiplier, so equal instances give
 * equal hashes.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class IcmrTestRequest {

    @com.google.gson.annotations.SerializedName("id_number")
    private String idNumber;
    @com.google.gson.annotations.SerializedName("mobile_no")
    private String mobileNo;
    @com.google.gson.annotations.SerializedName("search_type")
    private String searchType;

    @com.google.gson.annotations.SerializedName("flag_type")
    private String flagType;

    public final void setFlagType(String flagType) {
        this.flagType = flagType;
    }

    public final void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }


    public final void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public final void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    // The arguments are ignored; all fields keep their null defaults.
    public IcmrTestRequest(String idNumber, String mobileNo, String searchType, String flagType, int mask) {
    }

    /**
     * Delegates with four nulls and a mask to the five-argument constructor, which assigns
     * nothing.
     */
    public IcmrTestRequest() {
        this(null, null, null, null, 15);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IcmrTestRequest)) {
            return false;
        }
        IcmrTestRequest icmrTestRequest = (IcmrTestRequest) other;
        // mobileNo is checked before idNumber here, while hashCode starts with idNumber. The order
        // only decides which mismatch ends the check first, not the result.
        if (!Intrinsics.areEqual(this.mobileNo, icmrTestRequest.mobileNo) || !Intrinsics.areEqual(this.idNumber, icmrTestRequest.idNumber) || !Intrinsics.areEqual(this.searchType, icmrTestRequest.searchType) || !Intrinsics.areEqual(this.flagType, icmrTestRequest.flagType)) {
            return false;
        }
        return true;
    }

    /**
     * Folds idNumber, mobileNo, searchType and flagType in that order. With only searchType set to
     * "a" the result is 97*31 = 3007.
     */
    public int hashCode() {
        String idNumber = this.idNumber;
        int i = 0;
        int hashCode = (idNumber != null ? idNumber.hashCode() : 0) * 31;
        String mobileNo = this.mobileNo;
        int hashCode2 = (hashCode + (mobileNo != null ? mobileNo.hashCode() : 0)) * 31;
        String searchType = this.searchType;
        int hashCode3 = (hashCode2 + (searchType != null ? searchType.hashCode() : 0)) * 31;
        String flagType = this.flagType;
        if (flagType != null) {
            i = flagType.hashCode();
        }
        return hashCode3 + i;
    }

    /**
     * Three labels use the field names, while the fourth uses the flag_type key; a null value
     * prints as null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MICMRTest(idNumber=");
        sb.append(this.idNumber);
        sb.append(", mobileNo=");
        sb.append(this.mobileNo);
        sb.append(", searchType=");
        sb.append(this.searchType);
        sb.append(", flag_type=");
        sb.append(this.flagType);
        sb.append(")");
        return sb.toString();
    }
}
