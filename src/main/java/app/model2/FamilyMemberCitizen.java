/*
 * Holds one family-member entry parsed from JSON by Gson into nine String fields: master ID and
 * name, SRF ID and several status values kept as text. Missing keys leave their fields null. Only
 * master ID, master name and SRF ID have getters. The status fields are reachable only through
 * equals, hashCode and toString, which all use the nine fields in the same order, starting with
 * masterName.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class FamilyMemberCitizen {
    /**
     * Status values such as this one are kept as the text Gson read, with no conversion to
     * booleans or numbers.
     */
    @SerializedName("app_installed")
    private final String appInstalled = null;
    @SerializedName("com_status")
    private final String comStatus = null;
    @SerializedName("currentStatus")
    private final String currentStatus = null;
    @SerializedName("fateh_kit_delivered")
    private final String fatehKitDelivered = null;
    @SerializedName("is_location")
    private final String isLocation = null;
    /**
     * Gson matches keys case-sensitively, so the upper-case MASTER_ID and MASTER_NAME must appear
     * in the JSON exactly so.
     */
    @SerializedName("MASTER_ID")
    private final String masterId = null;
    @SerializedName("MASTER_NAME")
    private final String masterName = null;
    @SerializedName("srf_Id")
    private final String srfId = null;
    @SerializedName("vaccstatus")
    private final String vaccStatus = null;

    public final String getMasterId() {
        return this.masterId;
    }

    public final String getMasterName() {
        return this.masterName;
    }

    /**
     * Returns the srf_Id value, or null when that key was missing.
     */
    public final String getSrfId() {
        return this.srfId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilyMemberCitizen)) {
            return false;
        }
        FamilyMemberCitizen familyMemberCitizen = (FamilyMemberCitizen) obj;
        if (!Intrinsics.areEqual(this.masterName, familyMemberCitizen.masterName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.masterId, familyMemberCitizen.masterId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.srfId, familyMemberCitizen.srfId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comStatus, familyMemberCitizen.comStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fatehKitDelivered, familyMemberCitizen.fatehKitDelivered)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentStatus, familyMemberCitizen.currentStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vaccStatus, familyMemberCitizen.vaccStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appInstalled, familyMemberCitizen.appInstalled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isLocation, familyMemberCitizen.isLocation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.masterName;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.masterId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.srfId;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.comStatus;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.fatehKitDelivered;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.currentStatus;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.vaccStatus;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.appInstalled;
        int hashCode8 = (hashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.isLocation;
        if (str9 != null) {
            i = str9.hashCode();
        }
        return hashCode8 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RSelfInspectionFamilyMembersCitizen(mASTERNAME=");
        sb.append(this.masterName);
        sb.append(", mASTERID=");
        sb.append(this.masterId);
        sb.append(", srfId=");
        sb.append(this.srfId);
        sb.append(", com_status=");
        sb.append(this.comStatus);
        sb.append(", fateh_kit_delivered=");
        sb.append(this.fatehKitDelivered);
        sb.append(", currentStatus=");
        sb.append(this.currentStatus);
        sb.append(", vaccstatus=");
        sb.append(this.vaccStatus);
        sb.append(", app_installed=");
        sb.append(this.appInstalled);
        sb.append(", is_location=");
        sb.append(this.isLocation);
        sb.append(')');
        return sb.toString();
    }
}
