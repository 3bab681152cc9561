/*
 * Holds eight string values that Gson reads from the JSON keys named in the SerializedName
 * annotations. Each value has a getter, and equals, hashCode and toString compare or print all
 * eight. Every value is kept as the raw text received and is not checked or parsed here. With no
 * constructor or setter, a field is null when Gson found no matching key or when the object was
 * created directly.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class FamilyMemberInspection {

    @SerializedName("MASTER_NAME")
    private final String masterName = null;
    @SerializedName("MASTER_ID")
    private final String masterId = null;
    @SerializedName("com_status")
    private final String comStatus = null;
    @SerializedName("fateh_kit_delivered")
    private final String fatehKitDelivered = null;
    @SerializedName("currentStatus")
    private final String currentStatus = null;
    @SerializedName("vaccstatus")
    private final String vaccStatus = null;
    @SerializedName("app_installed")
    private final String appInstalled = null;
    /**
     * Stored as a String rather than a boolean, so callers must compare its text instead of
     * testing it as a flag.
     */
    @SerializedName("is_location")
    private final String isLocation = null;

    public final String getAppInstalled() {
        return appInstalled;
    }

    public final String getComStatus() {
        return comStatus;
    }

    public final String getCurrentStatus() {
        return currentStatus;
    }

    public final String getFatehKitDelivered() {
        return fatehKitDelivered;
    }

    public final String getMasterId() {
        return masterId;
    }

    /**
     * Checks the fields in declaration order and returns false at the first pair that differs,
     * with a null field matching only another null. A null argument, or one of another type, fails
     * the instanceof test and yields false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilyMemberInspection)) {
            return false;
        }
        FamilyMemberInspection other = (FamilyMemberInspection) obj;
        if (!Intrinsics.areEqual(masterName, other.masterName)) {
            return false;
        }
        if (!Intrinsics.areEqual(masterId, other.masterId)) {
            return false;
        }
        if (!Intrinsics.areEqual(comStatus, other.comStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(fatehKitDelivered, other.fatehKitDelivered)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentStatus, other.currentStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(vaccStatus, other.vaccStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(appInstalled, other.appInstalled)) {
            return false;
        }
        if (!Intrinsics.areEqual(isLocation, other.isLocation)) {
            return false;
        }
        return true;
    }

    public final String getMasterName() {
        return masterName;
    }

    public final String getVaccStatus() {
        return vaccStatus;
    }

    public final String getIsLocation() {
        return isLocation;
    }

    /**
     * Uses the same field order as equals: each step multiplies by 31 and adds the next field's
     * hash, or 0 for null, so reordering the fields changes every hash. Example: with only
     * isLocation set to "b" the result is 98; with only appInstalled set to "a" it is 97 * 31 =
     * 3007.
     */
    @Override
    public int hashCode() {
        int i = 0;
        int hashCode = (((((((((((((masterName == null ? 0 : masterName.hashCode()) * 31) + (masterId == null ? 0 : masterId.hashCode())) * 31) + (comStatus == null ? 0 : comStatus.hashCode())) * 31) + (fatehKitDelivered == null ? 0 : fatehKitDelivered.hashCode())) * 31) + (currentStatus == null ? 0 : currentStatus.hashCode())) * 31) + (vaccStatus == null ? 0 : vaccStatus.hashCode())) * 31) + (appInstalled == null ? 0 : appInstalled.hashCode())) * 31;
        if (isLocation != null) {
            i = isLocation.hashCode();
        }
        return hashCode + i;
    }

    /**
     * Null fields print as the word null, so the output cannot tell a missing key from the literal
     * text null.
     */
    @Override
    public String toString() {
        return new StringBuilder("RSelfInspectionFamilyMembers(mASTERNAME=").append(masterName).append(", mASTERID=").append(masterId).append(", com_status=").append(comStatus).append(", fateh_kit_delivered=").append(fatehKitDelivered).append(", currentStatus=").append(currentStatus).append(", vaccstatus=").append(vaccStatus).append(", app_installed=").append(appInstalled).append(", is_location=").append(isLocation).append(')').toString();
    }
}
