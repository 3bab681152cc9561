/*
 * Read-only record of twelve JSON fields for a user's ranking entry, each bound to a key through
 * Gson's SerializedName. Every value is held as a String, including score, rank and count, so no
 * numeric parsing happens here. Only presentCategory has a getter; the rest are reachable only
 * through toString, hashCode and equals, which all cover all twelve fields in declaration order.
 * The fields are declared null and have no setters, so their values must be written in during
 * deserialization.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class UserRanking {

    @SerializedName("Response")
    private final String response = null;

    @SerializedName("Covid_ID")
    private final String covidId = null;

    @SerializedName("District_Name")
    private final String districtName = null;

    @SerializedName("Total_Score")
    private final String totalScore = null;

    @SerializedName("Ranking")
    private final String ranking = null;

    @SerializedName("Address")
    private final String address = null;

    @SerializedName("Present_Category")
    private final String presentCategory = null;

    @SerializedName("district_ID")
    private final String districtId = null;

    @SerializedName("Count")
    private final String count = null;

    @SerializedName("Mobile")
    private final String mobile = null;

    @SerializedName("User_Rank")
    private final String userRank = null;

    @SerializedName("Name")
    private final String name = null;

    /**
     * Returns the raw string from the Present_Category key, or null when deserialization supplied
     * none.
     */
    public final String getPresentCategory() {
        return this.presentCategory;
    }

    @Override
    public String toString() {

        String response = this.response;

        String covidId = this.covidId;
        String districtName = this.districtName;

        String totalScore = this.totalScore;
        String ranking = this.ranking;
        String address = this.address;

        String presentCategory = this.presentCategory;
        String districtId = this.districtId;
        String count = this.count;

        String mobile = this.mobile;
        String userRank = this.userRank;
        String name = this.name;

        // Labelled RMfRanking and lists every field, mobile and address included, so the text
        // carries all the values that were received.
        return "RMfRanking(response=" + response + ", covidID=" + covidId + ", districtName=" + districtName + ", totalScore=" + totalScore + ", ranking=" + ranking + ", address=" + address + ", presentCategory=" + presentCategory + ", districtID=" + districtId + ", count=" + count + ", mobile=" + mobile + ", userRank=" + userRank + ", name=" + name + ')';
    }

    @Override
    public int hashCode() {

        int response = this.response == null ? 0 : this.response.hashCode();

        // First six fields folded as h = h * 31 + fieldHash, with null as 0, ending with one extra
        // multiply so the next stage can add presentCategory.
        int ret = ((((((((((response * 31) + (this.covidId == null ? 0 : this.covidId.hashCode())) * 31) + (this.districtName == null ? 0 : this.districtName.hashCode())) * 31) + (this.totalScore == null ? 0 : this.totalScore.hashCode())) * 31) + (this.ranking == null ? 0 : this.ranking.hashCode())) * 31) + (this.address == null ? 0 : this.address.hashCode())) * 31;

        // Continues the same fold through userRank, again ending multiplied by 31 for name. With
        // every field null except name "a", both ret and ret2 are 0 and the result is 97.
        int ret2 = (((((((((ret + (this.presentCategory == null ? 0 : this.presentCategory.hashCode())) * 31) + (this.districtId == null ? 0 : this.districtId.hashCode())) * 31) + (this.count == null ? 0 : this.count.hashCode())) * 31) + (this.mobile == null ? 0 : this.mobile.hashCode())) * 31) + (this.userRank == null ? 0 : this.userRank.hashCode())) * 31;

        return ret2 + (this.name != null ? this.name.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof UserRanking)) {
            return false;
        }

        // Fields are compared one by one with the null-safe Intrinsics.areEqual, returning false
        // at the first mismatch. Numbers are compared as text, so "07" and "7" differ.
        if (!Intrinsics.areEqual(this.response, ((UserRanking) obj).response)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.covidId, ((UserRanking) obj).covidId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.districtName, ((UserRanking) obj).districtName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.totalScore, ((UserRanking) obj).totalScore)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.ranking, ((UserRanking) obj).ranking)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.address, ((UserRanking) obj).address)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.presentCategory, ((UserRanking) obj).presentCategory)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.districtId, ((UserRanking) obj).districtId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.count, ((UserRanking) obj).count)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.mobile, ((UserRanking) obj).mobile)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.userRank, ((UserRanking) obj).userRank)) {
            return false;
        }

        return Intrinsics.areEqual(this.name, ((UserRanking) obj).name);
    }
}
