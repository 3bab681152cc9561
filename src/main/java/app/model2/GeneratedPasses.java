/*
 * Read-only record of one generated pass. Its nineteen string fields are filled from JSON by their
 * @SerializedName keys, and no setter exists. Only some fields have getters, but equals, hashCode
 * and toString each cover all nineteen fields in declaration order, so fields that callers cannot
 * read still decide equality. The class is final and has no setters, so an instance's hash stays
 * fixed once it is parsed.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GeneratedPasses {
    @SerializedName("passesType")
    final private String passesType=null;
    /**
     * Keys in this class mix casing and separators, as in "PassTypeId", "Item", "tokenID",
     * "vehicleno" and "vendor_Address". Gson matches them case-sensitively, so each string must
     * equal the payload's key exactly, or the field stays null.
     */
    @SerializedName("PassTypeId")
    final private String passTypeId=null;
    @SerializedName("tokenDate")
    final private String tokenDate=null;
    @SerializedName("asage")
    final private String asage=null;
    @SerializedName("tokenID")
    final private String tokenId=null;
    @SerializedName("aadhaarNo")
    final private String aadhaarNo=null;
    @SerializedName("purpose")
    final private String purpose=null;
    @SerializedName("mobile")
    final private String mobile=null;
    @SerializedName("modeOfTransport")
    final private String modeOfTransport=null;
    @SerializedName("slot")
    final private String slot=null;
    @SerializedName("vehicleno")
    final private String vehicleNo=null;
    @SerializedName("Item")
    final private String item=null;
    @SerializedName("createBy")
    final private String createBy=null;
    @SerializedName("vendor_Address")
    final private String vendorAddress=null;
    @SerializedName("district")
    final private String district=null;
    @SerializedName("createBy1")
    final private String createBy1=null;
    @SerializedName("name")
    final private String name=null;
    @SerializedName("createOn")
    final private String createOn=null;
    @SerializedName("category")
    final private String category=null;

    public final String getAadhaarNo() {
        return aadhaarNo;
    }

    public final String getName() {
        return name;
    }

    public final String getPassesType() {
        return passesType;
    }

    public final String getPassTypeId() {
        return passTypeId;
    }

    public final String getPurpose() {
        return purpose;
    }

    /**
     * Checks all nineteen fields in order with the null-safe Intrinsics.areEqual, so two nulls
     * count as equal. The first differing field ends the comparison with false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof GeneratedPasses)) {
                return false;
            } else {
                GeneratedPasses other = (GeneratedPasses)obj;
                if (!Intrinsics.areEqual(this.passesType, other.passesType)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.passTypeId, other.passTypeId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.tokenDate, other.tokenDate)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.asage, other.asage)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.tokenId, other.tokenId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.aadhaarNo, other.aadhaarNo)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.purpose, other.purpose)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.mobile, other.mobile)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.modeOfTransport, other.modeOfTransport)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.slot, other.slot)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.vehicleNo, other.vehicleNo)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.item, other.item)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.createBy, other.createBy)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.vendorAddress, other.vendorAddress)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.district, other.district)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.createBy1, other.createBy1)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.name, other.name)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.createOn, other.createOn)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.category, other.category)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public final String getSlot() {
        return slot;
    }

    public final String getTokenDate() {
        return tokenDate;
    }

    public final String getVehicleNo() {
        return vehicleNo;
    }

    /**
     * Folds the fields in the same order as equals, as result * 31 + fieldHash, with null as 0 and
     * int overflow wrapping silently. Example: with only category = "a" set, the result is 97;
     * with only createOn = "a", it is 97 * 31 = 3007. An instance with all fields null hashes to
     * 0.
     */
    @Override
    public int hashCode() {
        int result;
        result = (this.passesType == null) ? 0 : this.passesType.hashCode();
        result = result * 31 + ((this.passTypeId == null) ? 0 : this.passTypeId.hashCode());
        result = result * 31 + ((this.tokenDate == null) ? 0 : this.tokenDate.hashCode());
        result = result * 31 + ((this.asage == null) ? 0 : this.asage.hashCode());
        result = result * 31 + ((this.tokenId == null) ? 0 : this.tokenId.hashCode());
        result = result * 31 + ((this.aadhaarNo == null) ? 0 : this.aadhaarNo.hashCode());
        result = result * 31 + ((this.purpose == null) ? 0 : this.purpose.hashCode());
        result = result * 31 + ((this.mobile == null) ? 0 : this.mobile.hashCode());
        result = result * 31 + ((this.modeOfTransport == null) ? 0 : this.modeOfTransport.hashCode());
        result = result * 31 + ((this.slot == null) ? 0 : this.slot.hashCode());
        result = result * 31 + ((this.vehicleNo == null) ? 0 : this.vehicleNo.hashCode());
        result = result * 31 + ((this.item == null) ? 0 : this.item.hashCode());
        result = result * 31 + ((this.createBy == null) ? 0 : this.createBy.hashCode());
        result = result * 31 + ((this.vendorAddress == null) ? 0 : this.vendorAddress.hashCode());
        result = result * 31 + ((this.district == null) ? 0 : this.district.hashCode());
        result = result * 31 + ((this.createBy1 == null) ? 0 : this.createBy1.hashCode());
        result = result * 31 + ((this.name == null) ? 0 : this.name.hashCode());
        result = result * 31 + ((this.createOn == null) ? 0 : this.createOn.hashCode());
        result = result * 31 + ((this.category == null) ? 0 : this.category.hashCode());
        return result;
    }

    /**
     * Prints all nineteen values in declaration order, and null fields appear as the text null.
     * Because the output includes aadhaarNo and mobile, every log line that holds it carries those
     * values.
     */
    @Override
    public String toString() {
        return "RGeneratedPasses(passesType=" + this.passesType + ", passesTypeId=" + this.passTypeId + ", tokenDate=" + this.tokenDate + ", asage=" + this.asage + ", tokenID=" + this.tokenId + ", aadhaarNo=" + this.aadhaarNo + ", purpose=" + this.purpose + ", mobile=" + this.mobile + ", modeOfTransport=" + this.modeOfTransport + ", slot=" + this.slot + ", vehicleno=" + this.vehicleNo + ", item=" + this.item + ", createBy=" + this.createBy + ", vendorAddress=" + this.vendorAddress + ", district=" + this.district + ", createBy1=" + this.createBy1 + ", name=" + this.name + ", createOn=" + this.createOn + ", category=" + this.category + ')';
    }
}
