/*
 * Carries one password value for a request body, written by Gson under the emp_password key.
 * equals, hashCode and toString all derive from that single field, so two instances whose
 * passwords are equal, or both null, compare equal and hash alike.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class EmpChangePwd {

    /**
     * The JSON key comes from this annotation, so renaming the Java field leaves the emitted key
     * unchanged.
     */
    @SerializedName("emp_password")
    private String empPassword = null;

    public EmpChangePwd() {
    }

    public EmpChangePwd(String empPassword, int mask) {
    }

    public final void setEmpPassword(String empPassword) {
        this.empPassword = empPassword;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof EmpChangePwd)) {
            return false;
        } else {
            EmpChangePwd other = (EmpChangePwd) o;
            return Intrinsics.areEqual(this.empPassword, other.empPassword);
        }
    }

    @Override
    public int hashCode() {
        // A null password hashes to 0, which matches equals treating two null passwords as equal.
        return this.empPassword == null ? 0 : this.empPassword.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MEmpChangePwd(empPassword=");
        return builder.append(this.empPassword).append(')').toString();
    }
}
