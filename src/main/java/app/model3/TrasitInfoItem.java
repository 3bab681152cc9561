package app.model3;

import q8.b_2;

import h2.d_2;

/**
 * This class has six fields, and each one is compared, hashed and printed. A new field must be
 * added in all three places.
 */
public final class TrasitInfoItem {
    @b_2("citizen_age")
    private final String citizenAge;
    @b_2("citizen_name")
    private final String citizenName;
    /**
     * epassId is an Integer, while rowId is held as a String.
     */
    @b_2("epass_Id")
    private final Integer epassId;
    @b_2("mobile_no")
    private final String mobileNo;
    @b_2("citizen_gender")
    private final String citizenGender;
    @b_2("row_Id")
    private final String rowId;

    /**
     * Every field is final and starts out null, so each getter may return null.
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrasitInfoItem)) {
            return false;
        }
        TrasitInfoItem trasitInfoItem = (TrasitInfoItem) obj;
        if (!d_2.a(this.citizenAge, trasitInfoItem.citizenAge)) {
            return false;
        }
        if (!d_2.a(this.citizenName, trasitInfoItem.citizenName)) {
            return false;
        }
        if (!d_2.a(this.epassId, trasitInfoItem.epassId)) {
            return false;
        }
        if (!d_2.a(this.mobileNo, trasitInfoItem.mobileNo)) {
            return false;
        }
        if (!d_2.a(this.citizenGender, trasitInfoItem.citizenGender)) {
            return false;
        }
        if (!d_2.a(this.rowId, trasitInfoItem.rowId)) {
            return false;
        }
        return true;
    }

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
        sb.append((Object) this.citizenAge);
        sb.append(", citizenName=");
        sb.append((Object) this.citizenName);
        sb.append(", epassId=");
        sb.append(this.epassId);
        sb.append(", mobileNo=");
        sb.append((Object) this.mobileNo);
        sb.append(", citizenGender=");
        sb.append((Object) this.citizenGender);
        sb.append(", row_Id=");
        sb.append(this.rowId);
        sb.append(')');
        return sb.toString();
    }
}
