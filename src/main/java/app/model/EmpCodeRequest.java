/*
 * Wraps one employee code for a request body, written by Gson under emp_code. The field starts
 * null and changes only through setEmpCode, and equality, hashing and the printed form all depend
 * on that field alone.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class EmpCodeRequest {
    @SerializedName("emp_code")
    private String empCode = null;

    public EmpCodeRequest(String empCode, int mask) {
    }



    public EmpCodeRequest() {
        // Delegates to the two-argument constructor, so both construction paths finish with
        // empCode still at its null initializer.
        this(null, 1);
    }

    public final void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof EmpCodeRequest)) {
            return false;
        } else {
            EmpCodeRequest other = (EmpCodeRequest) o;
            return Intrinsics.areEqual(this.empCode, other.empCode);
        }
    }

    @Override
    public int hashCode() {
        // A null code hashes to 0, consistent with equals, which counts two null codes as equal.
        return this.empCode == null ? 0 : this.empCode.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MEmpCodeR(empCode=");
        return builder.append(this.empCode).append(')').toString();
    }
}
