/*
 * Read-only record for one entry of a patient list, whose four string fields are filled from JSON
 * by their @SerializedName keys. The class has no setters, so a parsed instance keeps its values,
 * and equals and hashCode stay stable while it sits in a hash-based collection. idNumber has no
 * getter but still takes part in equals, hashCode and toString.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class EmployeePatientListResponse {
    @SerializedName("patient_mobile")
    final private String patientMobile=null;
    @SerializedName("idsp_Id")
    final private String idspId=null;
    @SerializedName("id_number")
    final private String idNumber=null;
    @SerializedName("patient_name")
    final private String patientName=null;

    public final String getIdspId() {
        return idspId;
    }

    public final String getPatientMobile() {
        return patientMobile;
    }

    public final String getPatientName() {
        return patientName;
    }

    /**
     * Compares all four fields in order with the null-safe Intrinsics.areEqual and returns false
     * at the first difference; a null or foreign argument fails the instanceof test.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof EmployeePatientListResponse)) {
                return false;
            } else {
                EmployeePatientListResponse other = (EmployeePatientListResponse)obj;
                if (!Intrinsics.areEqual(this.patientMobile, other.patientMobile)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.idspId, other.idspId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.idNumber, other.idNumber)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.patientName, other.patientName)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Uses the same 31-multiplier fold over the same field order as equals, with null contributing
     * 0. Example: with only patientName = "a" set, the result is 97; with only patientMobile =
     * "a", it is 97 * 31^3 = 2889727.
     */
    @Override
    public int hashCode() {
        int result;
        result = (this.patientMobile == null) ? 0 : this.patientMobile.hashCode();
        result = result * 31 + ((this.idspId == null) ? 0 : this.idspId.hashCode());
        result = result * 31 + ((this.idNumber == null) ? 0 : this.idNumber.hashCode());
        result = result * 31 + ((this.patientName == null) ? 0 : this.patientName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "REmployeePatientListResponse(patient_mobile=" + this.patientMobile + ", idsp_Id=" + this.idspId + ", id_number=" + this.idNumber + ", patient_name=" + this.patientName + ')';
    }
}
