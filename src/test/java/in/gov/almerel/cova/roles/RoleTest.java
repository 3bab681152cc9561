/*
 * Base for employee-role tests: signInEmployee finds a seeded employee on the stub server, signs
 * in with its role, then stores the prefs the role screens read, and must run before a role screen
 * is launched. The other helpers grant runtime permissions through the app's shadow and check
 * whether a view is visible.
 */
package in.gov.almerel.cova.roles;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import in.gov.almerel.cova.AppTest;

/** Employee sessions of the BLO, hospital admin, tester and HRMS roles, as the employee login leaves them. */
abstract class RoleTest extends AppTest {

    /** Signs in the seeded employee (data/employees.json) and stores the prefs the employee login stores. */
    protected JsonObject signInEmployee(String userId) {
        // Scans the employees table in order and uses the first row whose userID matches.
        for (JsonElement element : server.table("employees")) {
            JsonObject employee = element.getAsJsonObject();
            if (!employee.get("userID").getAsString().equals(userId)) continue;
            // The row's role_Id is passed to signIn with the row, so the session carries the
            // employee's role.
            signIn(employee, employee.get("role_Id").getAsString());
            prefs().edit()
                    .putString("empId", userId)
                    .putString("empName", employee.get("emp_name").getAsString())
                    .putString("roleName", employee.get("role_name").getAsString())
                    .putString("empDistrictId", employee.get("district_Id").getAsString())
                    .putString("isEmpPwdChanged", employee.get("emp_password_change_count").getAsString())
                    .putString("hospitalId", text(employee, "hospital_Id"))
                    .putString("hospitalLevelId", text(employee, "hospital_level_Id"))
                    .putString("hospitalTypeId", text(employee, "hospital_type"))
                    .putString("hospitalName", text(employee, "hospital_name"))
                    .commit();
            return employee;
        }
        // An unknown id fails the test straight away instead of leaving it signed out.
        throw new AssertionError("no employee " + userId);
    }

    protected void grant(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
    }

    protected static boolean shown(Activity activity, int id) {
        // isShown is true only if the view and all its ancestors are visible; an id missing from
        // the layout makes findViewById return null and throws NullPointerException.
        return activity.findViewById(id).isShown();
    }

    private static String text(JsonObject row, String key) {
        // Returns "" when the key is absent.
        return row.has(key) ? row.get(key).getAsString() : "";
    }
}
