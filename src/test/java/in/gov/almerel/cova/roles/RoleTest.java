package in.gov.almerel.cova.roles;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import in.gov.almerel.cova.AppTest;
import in.gov.almerel.cova.Screens;

/** Employee sessions of the BLO, hospital admin, tester and HRMS roles, as the employee login leaves them. */
abstract class RoleTest extends AppTest {

    /** Signs in the seeded employee (data/employees.json) and stores the prefs the employee login stores. */
    protected JsonObject signInEmployee(String userId) {
        for (JsonElement element : server.table("employees")) {
            JsonObject employee = element.getAsJsonObject();
            if (!employee.get("userID").getAsString().equals(userId)) continue;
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
        throw new AssertionError("no employee " + userId);
    }

    protected void grant(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).isShown();
    }

    /** Clicks the view showing exactly this text in the window of the latest dialog (a list item), then settles. */
    protected static void pick(String text) throws Exception {
        View found = find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (found == null) throw new AssertionError("no item " + text);
        View item = found;
        while (item.getParent() instanceof View && !(item.getParent() instanceof android.widget.ListView)) item = (View) item.getParent();
        if (item.getParent() instanceof android.widget.ListView) {
            android.widget.ListView list = (android.widget.ListView) item.getParent();
            int position = list.getPositionForView(item);
            list.performItemClick(item, position, list.getItemIdAtPosition(position));
        } else {
            found.performClick();
        }
        Screens.settle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(JsonObject row, String key) {
        return row.has(key) ? row.get(key).getAsString() : "";
    }
}
