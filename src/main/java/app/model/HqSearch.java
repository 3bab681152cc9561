/*
 * Carries three optional String search criteria (contact number, HQ name and district id) under
 * the JSON keys given by the Gson annotations. Callers fill it through the setters, and equals,
 * hashCode and toString all use the same three fields in declared order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class HqSearch {

    @com.google.gson.annotations.SerializedName("contact_no")
    private String contactNo = null;
    @com.google.gson.annotations.SerializedName("HQ_name")
    private String hqName = null;
    @com.google.gson.annotations.SerializedName("district_Id")
    private String districtId = null;

    public HqSearch(String contactNo, String hqName, String districtId, int i) {
    }

    /**
     * Every criterion starts null and gets a value only through its setter.
     */
    public HqSearch() {
        this(null, null, null, 7);
    }

    public final void setContactNo(String str) {
        this.contactNo = str;
    }

    public final void setDistrictId(String str) {
        this.districtId = str;
    }

    public final void setHqName(String str) {
        this.hqName = str;
    }

    @Override
    public boolean equals(Object object) {
        // Compares all three fields with null-safe equality, so two searches with nothing set are
        // equal.
        if (this == object) {
            return true;
        }
        if (!(object instanceof HqSearch)) {
            return false;
        }
        HqSearch hqSearch = (HqSearch) object;
        if (!Intrinsics.areEqual(this.contactNo, hqSearch.contactNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hqName, hqSearch.hqName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.districtId, hqSearch.districtId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based fold over the field order that equals checks. For example,
        // contactNo null, hqName "a" (hash 97) and districtId null gives (0 * 31 + 97) * 31 + 0 =
        // 3007.
        String str = this.contactNo;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.hqName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.districtId;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MSearchHQ(contactNo=");
        sb.append(this.contactNo);
        sb.append(", hQName=");
        sb.append(this.hqName);
        sb.append(", districtId=");
        return sb.append(this.districtId).append(')').toString();
    }
}
