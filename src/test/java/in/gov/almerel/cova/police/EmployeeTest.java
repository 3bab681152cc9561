/*
 * Shared setup for the employee-role tests. dashboard signs in the seeded employee of a role,
 * stores the employee and district ids in preferences, and launches the role's dashboard. open
 * then taps a drawer item on that dashboard and returns the screen it started. So dashboard has to
 * run first, and its result is what open works on.
 */
package in.gov.almerel.cova.police;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import in.gov.almerel.cova.AppTest;
import in.gov.almerel.cova.Screens;

/** What the employee tests share: a signed-in employee of a role, the screen a drawer item opens. */
abstract class EmployeeTest extends AppTest {
    /** The token of the last session signed in. */
    String session;

    /** The seeded employee of the role (the login's data/employees.json). */
    JsonObject employee(String roleId) {
        // Takes the first seeded row whose role_Id matches and throws IndexOutOfBoundsException if
        // the role has none.
        return server.where("employees", "role_Id", roleId).get(0);
    }

    /** The role's dashboard opened with the employee's session, as the login's role routing opens it. */
    <T extends Activity> T dashboard(Class<T> type, String roleId) throws Exception {
        session = signIn(employee(roleId), roleId);
        // commit writes synchronously, so both ids are stored before launch starts the dashboard.
        prefs().edit().putString("empId", employee(roleId).get("userID").getAsString())
                .putString("empDistrictId", employee(roleId).get("district_Id").getAsString()).commit();
        return launch(type);
    }

    /** Opens the screen the drawer item starts. */
    static Activity open(Activity dashboard, int item) throws Exception {
        drawerItem(dashboard, item);
        return Screens.follow(dashboard);
    }

    /**
     * Falls back to -1 when the intent carries no requestFrom extra.
     */
    static int requestFrom(Intent intent) {
        return intent.getIntExtra("requestFrom", -1);
    }
}
