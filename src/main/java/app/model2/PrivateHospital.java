/*
 * Holds one hospital entry that Gson maps from seventeen JSON keys: most values arrive as Strings,
 * distance as a Double, and the district and row ids as Integers. Getters cover the hospital name,
 * distance, coordinates, the nodal officer and the officer's contact number; the remaining fields
 * are seen only by equals, hashCode and toString. Boxed numeric types let a missing key stay null
 * rather than becoming 0.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PrivateHospital {

    @SerializedName("no_icu_beds_non_COVID_19")
    private final String noIcuBedsNonCOVID19 = null;
    /**
     * The is_active and is_deleted values are text, not booleans, and nothing in this class
     * filters rows by them, so that decision rests with callers.
     */
    @SerializedName("is_active")
    private final String isActive = null;
    /**
     * Because distance is a boxed Double, an absent key leaves it null, and unboxing it without a
     * null check throws a NullPointerException.
     */
    @SerializedName("distance")
    private final Double distance = null;
    @SerializedName("no_beds_COVID_19")
    private final String noBedsCOVID19 = null;
    /**
     * Latitude and longitude are Strings, so any map or distance use must parse them and cope with
     * null or malformed text.
     */
    @SerializedName("latitude")
    private final String latitude = null;
    @SerializedName("no_beds_non_COVID_19")
    private final String noBedsNonCOVID19 = null;
    @SerializedName("no_beds_health_facility")
    private final String noBedsHealthFacility = null;
    @SerializedName("hospital_Name")
    private final String hospitalName = null;
    @SerializedName("district_name")
    private final String districtName = null;
    @SerializedName("is_deleted")
    private final String isDeleted = null;
    @SerializedName("contact_number_nodal_officer")
    private final String contactNumberNodalOfficer = null;
    @SerializedName("log_date")
    private final String logDate = null;
    @SerializedName("nodal_officer")
    private final String nodalOfficer = null;
    /**
     * These ids use Integer rather than int, so a missing key leaves null, which equals and
     * hashCode treat as a value distinct from 0.
     */
    @SerializedName("district_Id")
    private final Integer districtId = null;
    @SerializedName("row_Id")
    private final Integer rowId = null;
    @SerializedName("number_ventilators_available_designated")
    private final String numberVentilatorsAvailableDesignated = null;
    @SerializedName("longitude")
    private final String longitude = null;

    public final String getContactNumberNodalOfficer() {
        return contactNumberNodalOfficer;
    }

    public final Double getDistance() {
        return distance;
    }

    public final String getHospitalName() {
        return hospitalName;
    }

    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }

    /**
     * Walks all seventeen fields in declaration order and returns false at the first difference.
     * Distance is compared with Double.equals, which matches NaN with NaN and tells 0.0 apart from
     * -0.0, unlike the == operator.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivateHospital)) {
            return false;
        }
        PrivateHospital other = (PrivateHospital) obj;
        if (!Intrinsics.areEqual(noIcuBedsNonCOVID19, other.noIcuBedsNonCOVID19)) {
            return false;
        }
        if (!Intrinsics.areEqual(isActive, other.isActive)) {
            return false;
        }
        if (!Intrinsics.areEqual(distance, other.distance)) {
            return false;
        }
        if (!Intrinsics.areEqual(noBedsCOVID19, other.noBedsCOVID19)) {
            return false;
        }
        if (!Intrinsics.areEqual(latitude, other.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(noBedsNonCOVID19, other.noBedsNonCOVID19)) {
            return false;
        }
        if (!Intrinsics.areEqual(noBedsHealthFacility, other.noBedsHealthFacility)) {
            return false;
        }
        if (!Intrinsics.areEqual(hospitalName, other.hospitalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(districtName, other.districtName)) {
            return false;
        }
        if (!Intrinsics.areEqual(isDeleted, other.isDeleted)) {
            return false;
        }
        if (!Intrinsics.areEqual(contactNumberNodalOfficer, other.contactNumberNodalOfficer)) {
            return false;
        }
        if (!Intrinsics.areEqual(logDate, other.logDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(nodalOfficer, other.nodalOfficer)) {
            return false;
        }
        if (!Intrinsics.areEqual(districtId, other.districtId)) {
            return false;
        }
        if (!Intrinsics.areEqual(rowId, other.rowId)) {
            return false;
        }
        if (!Intrinsics.areEqual(numberVentilatorsAvailableDesignated, other.numberVentilatorsAvailableDesignated)) {
            return false;
        }
        if (!Intrinsics.areEqual(longitude, other.longitude)) {
            return false;
        }
        return true;
    }

    public final String getNodalOfficer() {
        return nodalOfficer;
    }

    /**
     * Combines the seventeen field hashes as h = h * 31 + next, counting null as 0, with longitude
     * added last and not multiplied. Example: with only longitude set to "b" the result is 98;
     * with only the ventilator field set to "a" it is 97 * 31 = 3007. Double and Integer
     * contribute their own hashCode, so an Integer 5 adds 5 at its step.
     */
    @Override
    public int hashCode() {
        int i = 0;
        int hashCode = (((((((((((((((((((((((((((((((noIcuBedsNonCOVID19 == null ? 0 : noIcuBedsNonCOVID19.hashCode()) * 31) + (isActive == null ? 0 : isActive.hashCode())) * 31) + (distance == null ? 0 : distance.hashCode())) * 31) + (noBedsCOVID19 == null ? 0 : noBedsCOVID19.hashCode())) * 31) + (latitude == null ? 0 : latitude.hashCode())) * 31) + (noBedsNonCOVID19 == null ? 0 : noBedsNonCOVID19.hashCode())) * 31) + (noBedsHealthFacility == null ? 0 : noBedsHealthFacility.hashCode())) * 31) + (hospitalName == null ? 0 : hospitalName.hashCode())) * 31) + (districtName == null ? 0 : districtName.hashCode())) * 31) + (isDeleted == null ? 0 : isDeleted.hashCode())) * 31) + (contactNumberNodalOfficer == null ? 0 : contactNumberNodalOfficer.hashCode())) * 31) + (logDate == null ? 0 : logDate.hashCode())) * 31) + (nodalOfficer == null ? 0 : nodalOfficer.hashCode())) * 31) + (districtId == null ? 0 : districtId.hashCode())) * 31) + (rowId == null ? 0 : rowId.hashCode())) * 31) + (numberVentilatorsAvailableDesignated == null ? 0 : numberVentilatorsAvailableDesignated.hashCode())) * 31;
        if (longitude != null) {
            i = longitude.hashCode();
        }
        return  hashCode + i;
    }

    /**
     * Prints every field in declaration order, writing null fields as the word null and distance
     * in Double's default text form.
     */
    @Override
    public String toString() {
        return new StringBuilder("RPrivateHospitals(noIcuBedsNonCOVID19=").append(noIcuBedsNonCOVID19).append(", isActive=").append(isActive).append(", distance=").append(distance).append(", noBedsCOVID19=").append(noBedsCOVID19).append(", latitude=").append(latitude).append(", noBedsNonCOVID19=").append(noBedsNonCOVID19).append(", noBedsHealthFacility=").append(noBedsHealthFacility).append(", hospitalName=").append(hospitalName).append(", districtName=").append(districtName).append(", isDeleted=").append(isDeleted).append(", contactNumberNodalOfficer=").append(contactNumberNodalOfficer).append(", logDate=").append(logDate).append(", nodalOfficer=").append(nodalOfficer).append(", districtId=").append(districtId).append(", rowId=").append(rowId).append(", numberVentilatorsAvailableDesignated=").append(numberVentilatorsAvailableDesignated).append(", longitude=").append(longitude).append(')').toString();
    }
}
