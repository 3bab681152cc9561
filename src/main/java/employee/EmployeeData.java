package employee;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * The verified employee from data[0] of validate-emp-hrms. The attendance screens pass it on as
 * JSON in the "data" extra. A key that is absent leaves its getter returning null.
 */
public final class EmployeeData {
    @SerializedName("emp_code")
    private final String empCode = null;
    @SerializedName("emp_name")
    private final String name = null;

    public final String getEmpCode() {
        return empCode;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmployeeData)) {
            return false;
        }
        EmployeeData other = (EmployeeData) obj;
        return Intrinsics.areEqual(empCode, other.empCode) && Intrinsics.areEqual(name, other.name);
    }

    @Override
    public int hashCode() {
        int result = empCode == null ? 0 : empCode.hashCode();
        return result * 31 + (name == null ? 0 : name.hashCode());
    }

    @Override
    public String toString() {
        return "REmployeeData(empCode=" + empCode + ", name=" + name + ')';
    }
}
