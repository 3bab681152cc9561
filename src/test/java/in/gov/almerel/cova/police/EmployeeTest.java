package in.gov.almerel.cova.police;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import in.gov.almerel.cova.AppTest;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Screens;

import org.robolectric.shadows.ShadowDialog;

/** What the employee tests share: a signed-in employee of a role, the drawer's items, the dialog's Yes. */
abstract class EmployeeTest extends AppTest {
    /** The token of the last session signed in. */
    String session;

    /** The seeded employee of the role (the login's data/employees.json). */
    JsonObject employee(String roleId) {
        return server.where("employees", "role_Id", roleId).get(0);
    }

    /** The role's dashboard opened with the employee's session, as the login's role routing opens it. */
    <T extends Activity> T dashboard(Class<T> type, String roleId) throws Exception {
        session = signIn(employee(roleId), roleId);
        prefs().edit().putString("empId", employee(roleId).get("userID").getAsString())
                .putString("empDistrictId", employee(roleId).get("district_Id").getAsString()).commit();
        return launch(type);
    }

    /** Taps the item of the dashboard's drawer, then lets the app settle. */
    static void menu(Activity dashboard, int item) throws Exception {
        ((NavigationView) dashboard.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(item, 0);
        Screens.settle();
    }

    /** Opens the screen the drawer item starts. */
    static Activity open(Activity dashboard, int item) throws Exception {
        menu(dashboard, item);
        return Screens.follow(dashboard);
    }

    /** Answers Yes to the dialog on top. */
    static void yes() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static int requestFrom(Intent intent) {
        return intent.getIntExtra("requestFrom", -1);
    }
}
