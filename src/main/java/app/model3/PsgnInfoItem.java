/*
 * Immutable record of thirteen nullable fields that Gson fills from a JSON object using the
 * @SerializedName keys. equals, hashCode and toString all traverse the thirteen fields in
 * declaration order. RERegistration's psgnInfo list relies on that value semantics when it is
 * compared or hashed. Six fields have getters: age, gender, image file, name, mobile number and
 * rowId. The ID number, address, epassId, both relation fields, ID type and momentStatus show up
 * only through equals, hashCode and toString.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PsgnInfoItem {
    @SerializedName("citizen_Id_number")
    private final String citizenIdNumber;
    @SerializedName("citizen_age")
    private final String citizenAge;
    @SerializedName("citizen_name")
    private final String citizenName;
    @SerializedName("present_address")
    private final String presentAddress;
    /**
     * epassId is the only Integer here. Every other field, including citizenAge and rowId, arrives
     * as a String, so any numeric use of those needs parsing by the caller.
     */
    @SerializedName("epass_Id")
    private final Integer epassId;
    @SerializedName("citizen_image_file")
    private final String citizenImageFile;
    @SerializedName("mobile_no")
    private final String mobileNo;
    @SerializedName("citizen_relation")
    private final String citizenRelation;
    @SerializedName("relation_name")
    private final String relationName;
    @SerializedName("citizen_gender")
    private final String citizenGender;
    @SerializedName("citizen_Id_type")
    private final String citizenIdType;
    /**
     * EpassInfoItem maps row_Id to an Integer, but this class holds the same key as a String, so
     * rowId values from the two types cannot be compared directly.
     */
    @SerializedName("row_Id")
    private final String rowId;
    @SerializedName("moment_status")
    private final String momentStatus;

    /**
     * Gson constructs through this no-argument form and then sets fields reflectively, so keys
     * missing from the JSON stay null.
     */
    public PsgnInfoItem() {
        this.citizenIdNumber = null;
        this.citizenAge = null;
        this.citizenName = null;
        this.presentAddress = null;
        this.epassId = null;
        this.citizenImageFile = null;
        this.mobileNo = null;
        this.citizenRelation = null;
        this.relationName = null;
        this.citizenGender = null;
        this.citizenIdType = null;
        this.rowId = null;
        this.momentStatus = null;
    }

    public final String getCitizenAge() {
        return this.citizenAge;
    }

    public final String getCitizenGender() {
        return this.citizenGender;
    }

    public final String getCitizenImageFile() {
        return this.citizenImageFile;
    }

    public final String getCitizenName() {
        return this.citizenName;
    }

    public final String getMobileNo() {
        return this.mobileNo;
    }

    /**
     * Equality needs all thirteen fields to match pairwise. Intrinsics.areEqual is null-safe, so
     * two null fields count as equal, and the first mismatch returns false immediately.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PsgnInfoItem)) {
            return false;
        }
        PsgnInfoItem psgnInfoItem = (PsgnInfoItem) obj;
        if (!Intrinsics.areEqual(this.citizenIdNumber, psgnInfoItem.citizenIdNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.citizenAge, psgnInfoItem.citizenAge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.citizenName, psgnInfoItem.citizenName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.presentAddress, psgnInfoItem.presentAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.epassId, psgnInfoItem.epassId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.citizenImageFile, psgnInfoItem.citizenImageFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileNo, psgnInfoItem.mobileNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.citizenRelation, psgnInfoItem.citizenRelation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationName, psgnInfoItem.relationName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.citizenGender, psgnInfoItem.citizenGender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.citizenIdType, psgnInfoItem.citizenIdType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rowId, psgnInfoItem.rowId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.momentStatus, psgnInfoItem.momentStatus)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the raw String read from row_Id, which is null if the key was absent.
     */
    public final String getRowId() {
        return this.rowId;
    }

    /**
     * Folds the thirteen fields with a multiplier of 31 in the same order as equals, using 0 for
     * null, so equal items share a hash. Worked example: with only rowId = "1" set, its string
     * hash 49 is multiplied by 31 once before momentStatus adds 0, giving 1519. With every field
     * null the result is 0. The first field is multiplied by 31 twelve times, and the sum wraps in
     * int arithmetic.
     */
    @Override
    public int hashCode() {
        String str = this.citizenIdNumber;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.citizenAge;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.citizenName;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.presentAddress;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.epassId;
        int hashCode5 = (hashCode4 + (num == null ? 0 : num.hashCode())) * 31;
        String str5 = this.citizenImageFile;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.mobileNo;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.citizenRelation;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.relationName;
        int hashCode9 = (hashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.citizenGender;
        int hashCode10 = (hashCode9 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.citizenIdType;
        int hashCode11 = (hashCode10 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.rowId;
        int hashCode12 = (hashCode11 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.momentStatus;
        return hashCode12 + (str12 != null ? str12.hashCode() : 0);
    }

    /**
     * Lists all thirteen fields, printing null ones as null. The last two are labelled with their
     * JSON key spellings, row_Id and moment_status.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PsgninfoItem(citizenIdNumber=");
        sb.append(this.citizenIdNumber);
        sb.append(", citizenAge=");
        sb.append(this.citizenAge);
        sb.append(", citizenName=");
        sb.append(this.citizenName);
        sb.append(", presentAddress=");
        sb.append(this.presentAddress);
        sb.append(", epassId=");
        sb.append(this.epassId);
        sb.append(", citizenImageFile=");
        sb.append(this.citizenImageFile);
        sb.append(", mobileNo=");
        sb.append(this.mobileNo);
        sb.append(", citizenRelation=");
        sb.append(this.citizenRelation);
        sb.append(", relationName=");
        sb.append(this.relationName);
        sb.append(", citizenGender=");
        sb.append(this.citizenGender);
        sb.append(", citizenIdType=");
        sb.append(this.citizenIdType);
        sb.append(", row_Id=");
        sb.append(this.rowId);
        sb.append(", moment_status=");
        sb.append(this.momentStatus);
        sb.append(')');
        return sb.toString();
    }
}
