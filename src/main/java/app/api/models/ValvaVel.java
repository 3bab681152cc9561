/*
 * Collects fifteen string fields, among them mobile, AadhaarNo, vehicleno, name, purpose, slot,
 * district, age and token date, under mixed-case JSON keys for Gson. Both constructors leave every
 * field null, so callers set each value through its setter; every field has exactly one setter and
 * none has a getter. equals and hashCode cover all fifteen fields in declaration order, and
 * toString prints them with camelCase labels.
 */
package app.api.models;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ValvaVel {

    public ValvaVel() {
        // 32767 is 2^15 - 1, one bit per parameter, but the target constructor ignores the
        // arguments and the mask, so every field keeps its null initializer.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767);
    }

    /**
     * The arguments are not stored; all fields start as null and are filled through the setters.
     */
    public ValvaVel(String item_sold, String mobile,
                      String aadhaarNo, String vehicleNo,
                      String passesType, String vendorAddress,
                      String serviceType, String modeOfTransport,
                      String name, String purpose,
                      String slot, String category,
                      String district, String age,
                      String tokenDate, int mask) {
    }

    /**
     * The field keeps the name item_sold while its setter is setItemSold and toString labels it
     * itemSold.
     */
    @SerializedName("item_sold")
    private String item_sold = null;

    /**
     * Setters store the value as given, with no check for null, empty or malformed text.
     */
    public final void setItemSold(String value) {
        item_sold = value;
    }

    /**
     * JSON keys here mix cases (Mobile, vehicleno, Vendor_Address, category); Gson matches them
     * exactly, so changing the case of a SerializedName value changes the key written.
     */
    @SerializedName("Mobile")
    private String mobile = null;

    public final void setMobile(String value) {
        mobile = value;
    }

    @SerializedName("AadhaarNo")
    private String aadhaarNo = null;

    public final void setAadhaarNo(String value) {
        aadhaarNo = value;
    }

    @SerializedName("vehicleno")
    private String vehicleNo = null;

    public final void setVehicleNo(String value) {
        vehicleNo = value;
    }

    @SerializedName("PassesType")
    private String passesType = null;

    public final void setPassesType(String value) {
        passesType = value;
    }

    @SerializedName("Vendor_Address")
    private String vendorAddress = null;

    public final void setVendorAddress(String value) {
        vendorAddress = value;
    }

    @SerializedName("service_type")
    private String serviceType = null;

    public final void setServiceType(String value) {
        serviceType = value;
    }

    @SerializedName("ModeOfTransport")
    private String modeOfTransport = null;

    public final void setModeOfTransport(String value) {
        modeOfTransport = value;
    }

    @SerializedName("name")
    private String name = null;

    public final void setName(String value) {
        name = value;
    }

    @SerializedName("Purpose")
    private String purpose = null;

    public final void setPurpose(String value) {
        purpose = value;
    }

    @SerializedName("Slot")
    private String slot = null;

    public final void setSlot(String value) {
        slot = value;
    }

    @SerializedName("category")
    private String category = null;

    public final void setCategory(String value) {
        category = value;
    }

    @SerializedName("District")
    private String district = null;

    public final void setDistrict(String value) {
        district = value;
    }

    /**
     * Age is a string, so no numeric range check applies.
     */
    @SerializedName("Age")
    private String age = null;

    public final void setAge(String value) {
        age = value;
    }

    @SerializedName("TokenDate")
    private String tokenDate = null;

    public final void setTokenDate(String value) {
        tokenDate = value;
    }

    @Override
    public String toString() {
        // Labels follow camelCase except vehicleno; null values print as the text null, and
        // tokenDate is appended last through the StringBuilder.
        StringBuilder sb = new StringBuilder("MValvaVel(itemSold=" + this.item_sold + ", mobile=" + this.mobile + ", aadhaarNo=" + this.aadhaarNo + ", vehicleno=" + this.vehicleNo + ", passesType=" + this.passesType + ", vendorAddress=" + this.vendorAddress + ", serviceType=" + this.serviceType + ", modeOfTransport=" + this.modeOfTransport + ", name=" + this.name + ", purpose=" + this.purpose + ", slot=" + this.slot + ", category=" + this.category + ", district=" + this.district + ", age=" + this.age + ", tokenDate=");
        sb.append(this.tokenDate);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds the fifteen fields with multiplier 31 and 0 for null. Example: only mobile set to
        // "a" (hash 97) gives 97 here and 97 * 31^13 at the end, wrapping on int overflow.
        int result = (result = this.item_sold == null ? 0 : this.item_sold.hashCode()) * 31 + (this.mobile == null ? 0 : this.mobile.hashCode());
        result = result * 31 + (this.aadhaarNo == null ? 0 : this.aadhaarNo.hashCode());
        result = result * 31 + (this.vehicleNo == null ? 0 : this.vehicleNo.hashCode());
        result = result * 31 + (this.passesType == null ? 0 : this.passesType.hashCode());
        result = result * 31 + (this.vendorAddress == null ? 0 : this.vendorAddress.hashCode());
        result = result * 31 + (this.serviceType == null ? 0 : this.serviceType.hashCode());
        result = result * 31 + (this.modeOfTransport == null ? 0 : this.modeOfTransport.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.purpose == null ? 0 : this.purpose.hashCode());
        result = result * 31 + (this.slot == null ? 0 : this.slot.hashCode());
        result = result * 31 + (this.category == null ? 0 : this.category.hashCode());
        result = result * 31 + (this.district == null ? 0 : this.district.hashCode());
        result = result * 31 + (this.age == null ? 0 : this.age.hashCode());
        return result * 31 + (this.tokenDate != null ? this.tokenDate.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns true at once; a null or other-class argument fails instanceof and
        // reaches false.
        if (this != o) {
            if (o instanceof ValvaVel) {
                ValvaVel other = (ValvaVel) o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals; the
                // chain stops at the first field that differs.
                if (Intrinsics.areEqual(this.item_sold, other.item_sold) && Intrinsics.areEqual(this.mobile, other.mobile) && Intrinsics.areEqual(this.aadhaarNo, other.aadhaarNo) && Intrinsics.areEqual(this.vehicleNo, other.vehicleNo) && Intrinsics.areEqual(this.passesType, other.passesType) && Intrinsics.areEqual(this.vendorAddress, other.vendorAddress) && Intrinsics.areEqual(this.serviceType, other.serviceType) && Intrinsics.areEqual(this.modeOfTransport, other.modeOfTransport) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.purpose, other.purpose) && Intrinsics.areEqual(this.slot, other.slot) && Intrinsics.areEqual(this.category, other.category) && Intrinsics.areEqual(this.district, other.district) && Intrinsics.areEqual(this.age, other.age) && Intrinsics.areEqual(this.tokenDate, other.tokenDate)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
