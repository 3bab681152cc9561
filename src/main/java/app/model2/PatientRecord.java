/*
 * Holds one patient entry that Gson maps from eighteen JSON keys into String fields; values such
 * as the age and the dates stay as unparsed text. Nine fields have getters; the other nine,
 * including address, hospital id and mobile number, are read only by equals, hashCode and
 * toString. Without a constructor or setters, every field is null unless Gson set it from a
 * matching key.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PatientRecord {

    @SerializedName("address")
    private final String address = null;
    /**
     * Held as text rather than a boolean, and no getter exposes it, so it shows up only in
     * equality, hashing and toString.
     */
    @SerializedName("is_sample_given")
    private final String isSampleGiven = null;
    @SerializedName("hospital_id")
    private final String hospitalId = null;
    @SerializedName("patient_status")
    private final String patientStatus = null;
    @SerializedName("symptoms")
    private final String symptoms = null;
    @SerializedName("patient_sex")
    private final String patientSex = null;
    @SerializedName("final_status")
    private final String finalStatus = null;
    /**
     * The id is a String and equals compares it as text, so ids that differ only in leading zeros
     * or spacing count as different.
     */
    @SerializedName("patient_Id")
    private final String patientId = null;
    @SerializedName("hospitlised_home_quarantined")
    private final String hospitlisedHomeQuarantined = null;
    @SerializedName("patient_name")
    private final String patientName = null;
    /**
     * This date, like the onset date below, is kept exactly as received; no format is enforced, so
     * comparisons here are purely textual.
     */
    @SerializedName("date_of_arrival")
    private final String dateOfArrival = null;
    @SerializedName("current_status")
    private final String currentStatus = null;
    @SerializedName("district_Id")
    private final String districtId = null;
    /**
     * The age is a String too, so any numeric use must parse it first and handle null or
     * non-numeric text.
     */
    @SerializedName("patient_age")
    private final String patientAge = null;
    @SerializedName("date_onset_symptoms")
    private final String dateOnsetSymptoms = null;
    @SerializedName("patient_mobile_no")
    private final String patientMobileNo = null;
    @SerializedName("country_of_visit")
    private final String countryOfVisit = null;
    @SerializedName("remarks")
    private final String remarks = null;

    public final String getCountryOfVisit() {
        return countryOfVisit;
    }

    public final String getCurrentStatus() {
        return currentStatus;
    }

    public final String getDateOfArrival() {
        return dateOfArrival;
    }

    public final String getDateOnsetSymptoms() {
        return dateOnsetSymptoms;
    }

    public final String getHospitlisedHomeQuarantined() {
        return hospitlisedHomeQuarantined;
    }

    /**
     * Returns true only when all eighteen fields match pairwise under Intrinsics.areEqual, which
     * treats two nulls as equal and otherwise calls equals on the first value. Each check returns
     * at the first mismatch, so the order of the checks affects speed but not the result.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PatientRecord)) {
            return false;
        }
        PatientRecord other = (PatientRecord) obj;
        if (!Intrinsics.areEqual(address, other.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(isSampleGiven, other.isSampleGiven)) {
            return false;
        }
        if (!Intrinsics.areEqual(hospitalId, other.hospitalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(patientStatus, other.patientStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(symptoms, other.symptoms)) {
            return false;
        }
        if (!Intrinsics.areEqual(patientSex, other.patientSex)) {
            return false;
        }
        if (!Intrinsics.areEqual(finalStatus, other.finalStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(patientId, other.patientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(hospitlisedHomeQuarantined, other.hospitlisedHomeQuarantined)) {
            return false;
        }
        if (!Intrinsics.areEqual(patientName, other.patientName)) {
            return false;
        }
        if (!Intrinsics.areEqual(dateOfArrival, other.dateOfArrival)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentStatus, other.currentStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(districtId, other.districtId)) {
            return false;
        }
        if (!Intrinsics.areEqual(patientAge, other.patientAge)) {
            return false;
        }
        if (!Intrinsics.areEqual(dateOnsetSymptoms, other.dateOnsetSymptoms)) {
            return false;
        }
        if (!Intrinsics.areEqual(patientMobileNo, other.patientMobileNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(countryOfVisit, other.countryOfVisit)) {
            return false;
        }
        if (!Intrinsics.areEqual(remarks, other.remarks)) {
            return false;
        }
        return true;
    }

    public final String getPatientAge() {
        return patientAge;
    }

    public final String getPatientName() {
        return patientName;
    }

    public final String getPatientSex() {
        return patientSex;
    }

    /**
     * Computes a base-31 polynomial hash over the eighteen fields in declaration order, counting
     * null as 0 and adding the last field without a final multiply. Example: with only remarks set
     * to "b" the result is 98; with only countryOfVisit set to "a" it is 97 * 31 = 3007. Long
     * chains overflow int and wrap, and equal objects still hash equally because both methods use
     * the same fields.
     */
    @Override
    public int hashCode() {
        int i = 0;
        int hashCode = (((((((((((((((((((((((((((((((((address == null ? 0 : address.hashCode()) * 31) + (isSampleGiven == null ? 0 : isSampleGiven.hashCode())) * 31) + (hospitalId == null ? 0 : hospitalId.hashCode())) * 31) + (patientStatus == null ? 0 : patientStatus.hashCode())) * 31) + (symptoms == null ? 0 : symptoms.hashCode())) * 31) + (patientSex == null ? 0 : patientSex.hashCode())) * 31) + (finalStatus == null ? 0 : finalStatus.hashCode())) * 31) + (patientId == null ? 0 : patientId.hashCode())) * 31) + (hospitlisedHomeQuarantined == null ? 0 : hospitlisedHomeQuarantined.hashCode())) * 31) + (patientName == null ? 0 : patientName.hashCode())) * 31) + (dateOfArrival == null ? 0 : dateOfArrival.hashCode())) * 31) + (currentStatus == null ? 0 : currentStatus.hashCode())) * 31) + (districtId == null ? 0 : districtId.hashCode())) * 31) + (patientAge == null ? 0 : patientAge.hashCode())) * 31) + (dateOnsetSymptoms == null ? 0 : dateOnsetSymptoms.hashCode())) * 31) + (patientMobileNo == null ? 0 : patientMobileNo.hashCode())) * 31) + (countryOfVisit == null ? 0 : countryOfVisit.hashCode())) * 31;
        if (remarks != null) {
            i = remarks.hashCode();
        }
        return hashCode + i;
    }

    public final String getRemarks() {
        return remarks;
    }

    /**
     * Lists every field, including name and mobile number, exactly as held, and null values print
     * as the word null.
     */
    @Override
    public String toString() {
        return new StringBuilder("RPatients(address=").append(address).append(", isSampleGiven=").append(isSampleGiven).append(", hospitalId=").append(hospitalId).append(", patientStatus=").append(patientStatus).append(", symptoms=").append(symptoms).append(", patientSex=").append(patientSex).append(", finalStatus=").append(finalStatus).append(", patientId=").append(patientId).append(", hospitlisedHomeQuarantined=").append(hospitlisedHomeQuarantined).append(", patientName=").append(patientName).append(", dateOfArrival=").append(dateOfArrival).append(", currentStatus=").append(currentStatus).append(", districtId=").append(districtId).append(", patientAge=").append(patientAge).append(", dateOnsetSymptoms=").append(dateOnsetSymptoms).append(", patientMobileNo=").append(patientMobileNo).append(", countryOfVisit=").append(countryOfVisit).append(", remarks=").append(remarks).append(')').toString();
    }
}
