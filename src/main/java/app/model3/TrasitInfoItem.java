/*
 * Immutable record of six nullable fields that Gson fills from the JSON keys in its annotations;
 * RERegistration holds these items in its trasitInfo list. It stores person fields under the same
 * keys PsgnInfoItem uses, with epassId as an Integer and rowId as a String. equals, hashCode and
 * toString cover all six fields in declaration order. Every field except epassId has a getter.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TrasitInfoItem {
    @SerializedName("citizen_age")
    private final String citizenAge;
    @SerializedName("citizen_name")
    private final String citizenName;
    @SerializedName("epass_Id")
    private final Integer epassId;
    @SerializedName("mobile_no")
    private final String mobileNo;
    @SerializedName("citizen_gender")
    private final String citizenGender;
    @SerializedName("row_Id")
    private final String rowId;

    /**
     * Gson uses this constructor and then sets fields by reflection, so absent keys leave nulls.
     */
    public TrasitInfoItem() {
        this.citizenAge = null;
        this.citizenName = null;
        this.epassId = null;
        this.mobileNo = null;
        this.citizenGender = null;
        this.rowId = null;
    }

    public final String getCitizenAge() {
        return this.citizenAge;
    }

    public final String getCitizenGender() {
        return this.citizenGender;
    }

    public final String getCitizenName() {
        return this.citizenName;
    }

    public final String getMobileNo() {
        return this.mobileNo;
    }

    public final String getRowId() {
        return this.rowId;
    }

    /**
     * All six fields must match, with null equal to null through Intrinsics.areEqual, and the
     * first difference returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrasitInfoItem)) {
            return false;
        }
        TrasitInfoItem trasitInfoItem = (TrasitInfoItem) obj;
        if (!Intrinsics.areEqual(this.citizenAge, trasitInfoItem.citizenAge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.citizenName, trasitInfoItem.citizenName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.epassId, trasitInfoItem.epassId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileNo, trasitInfoItem.mobileNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.citizenGender, trasitInfoItem.citizenGender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rowId, trasitInfoItem.rowId)) {
            return false;
        }
        return true;
    }

    /**
     * Worked example: with only epassId = 3 set, 3*31 = 93. mobileNo and citizenGender then each
     * add 0 and multiply, giving 2883 and 89373, and the null rowId adds 0 for a final 89373. An
     * item with all fields null hashes to 0.
     */
    @Override
    public int hashCode() {
        String str = this.citizenAge;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.citizenName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.epassId;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        String str3 = this.mobileNo;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.citizenGender;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.rowId;
        return hashCode5 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TrasitinfoItem(citizenAge=");
        sb.append(this.citizenAge);
        sb.append(", citizenName=");
        sb.append(this.citizenName);
        sb.append(", epassId=");
        sb.append(this.epassId);
        sb.append(", mobileNo=");
        sb.append(this.mobileNo);
        sb.append(", citizenGender=");
        sb.append(this.citizenGender);
        sb.append(", row_Id=");
        sb.append(this.rowId);
        sb.append(')');
        return sb.toString();
    }
}
