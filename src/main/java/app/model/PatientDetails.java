/*
 * Holds a patient lookup made of an IDSP id and a mobile number, both optional Strings mapped to
 * JSON keys by Gson annotations. Equality, hashing and the string form use both fields in that
 * order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class PatientDetails {
    @com.google.gson.annotations.SerializedName("idsp_Id")
    private String idspId = null;
    @com.google.gson.annotations.SerializedName("mobile")
    private String mobile = null;

    public PatientDetails(String idspId, String mobile, int i) {
    }

    public PatientDetails() {
        this(null, null, 3);
    }

    public final void setIdspId(String str) {
        this.idspId = str;
    }

    public final void setMobile(String str) {
        this.mobile = str;
    }

    @Override
    public boolean equals(Object object) {
        // Two instances match only if both fields are equal, where null equals only null.
        if (this == object) {
            return true;
        }
        if (!(object instanceof PatientDetails)) {
            return false;
        }
        PatientDetails patientDetails = (PatientDetails) object;
        if (!Intrinsics.areEqual(this.idspId, patientDetails.idspId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobile, patientDetails.mobile)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes idspHash * 31 + mobileHash, counting null as 0. For example, idspId "a" (97)
        // and mobile "b" (98) give 97 * 31 + 98 = 3105.
        String str = this.idspId;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.mobile;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MPatientDetails(idsp_Id=");
        sb.append(this.idspId);
        sb.append(", mobile=");
        return sb.append(this.mobile).append(')').toString();
    }
}
