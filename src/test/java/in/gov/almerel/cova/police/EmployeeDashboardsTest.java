/*
 * Runs each employee role's dashboard through the same checks. Landing refreshes the session token
 * and shows the counters and the employee in the drawer header. The drawer items for password
 * change, logout and language lead where they should. DASHBOARDS pairs each dashboard class with
 * the role id it is signed in with, and dashboard(row) clears preferences first, so one role's
 * session cannot carry into the next iteration. Password rules are checked through toasts and
 * through whether the change-password call reached the stub server.
 */
package in.gov.almerel.cova.police;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import in.gov.almerel.cova.Frames.Employee.BLO.BLODashboardFrame;
import in.gov.almerel.cova.Frames.Employee.BLO.EmployeeChangePasswordActivity;
import in.gov.almerel.cova.Frames.Employee.HA.HospitalAdminDashboard;
import in.gov.almerel.cova.Frames.Employee.Hrms.HrmsDashFrame;
import in.gov.almerel.cova.Frames.Employee.Police.PCDashboardFrame;
import in.gov.almerel.cova.Frames.Employee.Tester.TesterDashboardFrame;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Screens;

import org.junit.Test;

/** The employee dashboards: landing, change of password, logout and language from the drawers. */
public class EmployeeDashboardsTest extends EmployeeTest {
    /**
     * The order matters: theLanguageItemOpensTheLanguageScreen takes rows 1 to 3 by index.
     */
    private static final Object[][] DASHBOARDS = {
        {BLODashboardFrame.class, "14"}, {HospitalAdminDashboard.class, "24"}, {HrmsDashFrame.class, "15"},
        {PCDashboardFrame.class, "10"}, {TesterDashboardFrame.class, "35"},
    };

    @SuppressWarnings("unchecked")
    private Activity dashboard(Object[] row) throws Exception {
        prefs().edit().clear().commit();
        return dashboard((Class<Activity>) row[0], (String) row[1]);
    }

    @Test
    public void eachDashboardRefreshesTheTokenShowsTheCountersAndTheEmployeeAndOpensItsDrawer() throws Exception {
        for (Object[] row : DASHBOARDS) {
            JsonObject employee = employee((String) row[1]);
            Activity screen = dashboard(row);
            // The dashboard replaces the signed-in session with a new token, which the server maps
            // back to the very same employee object, hence assertSame.
            String token = prefs().getString("userToken", "");
            assertNotEquals(session, token);
            assertSame(employee, server.user(token));
            assertEquals("4", text(screen, R.id.txtCasesConfirmed)); // the positive patients of data/patients.json
            TextView header = ((NavigationView) screen.findViewById(R.id.navigationView)).getHeaderView(0).findViewById(R.id.tvUserInfo);
            // The HrmsDashFrame header is not checked; the others show the name, a comma and the
            // role name.
            if (row[0] != HrmsDashFrame.class) {
                assertEquals(employee.get("emp_name").getAsString() + ", " + employee.get("role_name").getAsString(), header.getText().toString());
            }
            click(screen, R.id.imgMenu);
            DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
            // Three rounds of computeScroll plus 100 ms of settling each, 300 ms in all, let the
            // slide reach the open state.
            for (int frame = 0; frame < 3; frame++) {
                drawer.computeScroll(); // a frame of the drawer's slide
                Screens.settle(java.time.Duration.ofMillis(100));
            }
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void aChangedPasswordIsTheOneTheNextLoginChecks() throws Exception {
        Activity screen = open(dashboard(PCDashboardFrame.class, "10"), R.id.nav_change_password);
        assertTrue(screen instanceof EmployeeChangePasswordActivity);
        type(screen, R.id.etOldPassword, "Police@2021");
        type(screen, R.id.etNewPassword, "Thana2024x");
        type(screen, R.id.etConfirmPassword, "Thana2024x");
        click(screen, R.id.txtSignIn);

        assertEquals("Password changed successfully", lastToast());
        assertTrue(screen.isFinishing());

        // Request 2 is the login screen, the same one logout opens. The old password now fails and
        // the new one starts PCDashboardFrame, so the change was kept.
        MainActivity login = main(2);
        click(login, R.id.viewEmployeeLogin);
        type(login, R.id.edtUsername, "police.ldh");
        type(login, R.id.edtPassword, "Police@2021");
        click(login, R.id.txtSignIn);
        assertEquals("Invalid username or password", lastToast());
        type(login, R.id.edtPassword, "Thana2024x");
        click(login, R.id.txtSignIn);
        assertEquals(PCDashboardFrame.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void theNewPasswordMustHaveLettersAndDigitsSixLongAndBeConfirmedAndTheOldOneMustBeRight() throws Exception {
        Activity screen = open(dashboard(TesterDashboardFrame.class, "35"), R.id.nav_change_password);
        // Each case breaks exactly one rule while the old password is right: seven letters lack a
        // digit, abc12 is only five long, seven digits lack a letter, and the last pair differ in
        // the final digit.
        String[][] cases = {
            {"Tester@2021", "abcdefg", "abcdefg", "Password must contain at least one digit"},
            {"Tester@2021", "abc12", "abc12", "Password must be at least 6 characters long"},
            {"Tester@2021", "1234567", "1234567", "Password must contain at least one letter"},
            {"Tester@2021", "abc1234", "abc1235", "New password and confirm password do not match"},
        };
        for (String[] c : cases) {
            type(screen, R.id.etOldPassword, c[0]);
            type(screen, R.id.etNewPassword, c[1]);
            type(screen, R.id.etConfirmPassword, c[2]);
            click(screen, R.id.txtSignIn);
            assertEquals(c[3], lastToast());
        }
        // None of the four reached the server: these rules are checked on the device.
        assertTrue(server.received("change-pwd-User").isEmpty());

        // This new password passes every local rule, so only the wrong old password is refused.
        // The screen stays open and the stored password is unchanged.
        type(screen, R.id.etOldPassword, "Wrong@2021");
        type(screen, R.id.etNewPassword, "abc1234");
        type(screen, R.id.etConfirmPassword, "abc1234");
        click(screen, R.id.txtSignIn);
        assertEquals("Old password is incorrect", lastToast());
        assertFalse(screen.isFinishing());
        assertEquals("Tester@2021", employee("35").get("password").getAsString());
    }

    @Test
    public void logoutFromEachDrawerEndsTheSessionAndOpensTheLogin() throws Exception {
        for (Object[] row : DASHBOARDS) {
            Activity screen = dashboard(row);
            drawerItem(screen, R.id.nav_logout);
            yes();
            assertEquals("Logout successful", lastToast());
            // Logout removes the token key entirely rather than emptying it, and clears
            // isLoggedIn.
            assertFalse(prefs().contains("userToken"));
            assertFalse(prefs().getBoolean("isLoggedIn", false));
            assertTrue(screen.isFinishing());
            Intent next = nextStarted(screen);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // Request 2 is the login, which aChangedPasswordIsTheOneTheNextLoginChecks opens with
            // main(2).
            assertEquals(2, requestFrom(next));
        }
    }

    @Test
    public void theLanguageItemOpensTheLanguageScreen() throws Exception {
        // Only rows 1 to 3 are taken: HospitalAdminDashboard, HrmsDashFrame and PCDashboardFrame.
        for (Object[] row : new Object[][] {DASHBOARDS[1], DASHBOARDS[2], DASHBOARDS[3]}) {
            Activity screen = dashboard(row);
            drawerItem(screen, R.id.nav_language);
            Intent next = nextStarted(screen);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // Request 11 is the language screen that StartRoutingTest opens with main(11).
            assertEquals(11, requestFrom(next));
        }
    }
}
