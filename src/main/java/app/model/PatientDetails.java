package app.model;

import androidx.activity.b_2;
import app.util.ToStringHelper;
import h2.d_2;

/**
 * Holds an idspId and a mobile. Both take part in equals and hashCode, in that order.
 */
public final class PatientDetails {
    @q8.b_2("idsp_Id")
    private String idspId = null;
    @q8.b_2("mobile")
    private String mobile = null;

    public PatientDetails(String idspId, String mobile, int i) {
    }

    public PatientDetails() {
        // The constructor ignores its arguments, so both fields are null after this call.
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
        if (this == object) {
            return true;
        }
        if (!(object instanceof PatientDetails)) {
            return false;
        }
        PatientDetails patientDetails = (PatientDetails) object;
        if (!d_2.a(this.idspId, patientDetails.idspId)) {
            return false;
        }
        if (!d_2.a(this.mobile, patientDetails.mobile)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Here idspId is weighted by 31 and mobile is added as is. With idspId null and mobile "a"
        // the result is 97. With idspId "a" and mobile null it is 97 * 31 = 3007.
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
        StringBuilder sb = b_2.a("MPatientDetails(idsp_Id=");
        sb.append(this.idspId);
        sb.append(", mobile=");
        return ToStringHelper.finish(sb, this.mobile, ')');
    }
}
