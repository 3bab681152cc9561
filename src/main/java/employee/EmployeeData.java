/*
 * Gson fills the two keyed fields of an employee row, and the getters only read them back. No
 * field has a default other than null.
 */
package employee;

import com.google.gson.annotations.SerializedName;

/**
 * The verified employee from data[0] of validate-emp-hrms. The attendance screens pass it on as
 * JSON in the "data" extra. A key that is absent leaves its getter returning null.
 */
public final class EmployeeData {
    /**
     * Gson sets these final fields through reflection; the null initialisers are only their state
     * before parsing.
     */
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
}
