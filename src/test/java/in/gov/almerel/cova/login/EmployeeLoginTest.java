/*
 * Covers the employee login reached from the citizen login screen: signInAs fills username and
 * password and taps sign in, and each test reads the next started activity's class name to tell
 * which dashboard the role opened. It also checks the preferences written on success and that the
 * password sent never contains the plain text, which the stub server turns back through
 * password(sent).
 */
package in.gov.almerel.cova.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;

import org.junit.Test;

/** The employee's login: the entry from the citizen login, the encrypted password, each role's dashboard. */
public class EmployeeLoginTest extends LoginScreens {
    /**
     * Package prefix of the employee dashboards; tests append the role's subpackage and class.
     */
    private static final String DASHBOARDS = "in.gov.almerel.cova.Frames.Employee.";

    /** From the citizen login screen's "Employee login" to a sign-in; returns the activity. */
    private MainActivity signInAs(String username, String password) throws Exception {
        MainActivity activity = main(2);
        click(activity, R.id.viewEmployeeLogin);
        // Fails early if the employee entry did not open LoginFragment.
        assertTrue(shown(activity) instanceof employee.login.LoginFragment);
        type(activity, R.id.edtUsername, username);
        type(activity, R.id.edtPassword, password);
        click(activity, R.id.txtSignIn);
        return activity;
    }

    private static String next(MainActivity activity) {
        // When nothing was started, nextStarted gives null and getComponent throws a
        // NullPointerException.
        return nextStarted(activity).getComponent().getClassName();
    }

    @Test
    public void aPoliceOfficerSignsInToThePoliceDashboard() throws Exception {
        MainActivity activity = signInAs("police.ldh", "Police@2021");

        assertEquals(DASHBOARDS + "Police.PCDashboardFrame", next(activity));
        assertEquals("Logged in successfully", lastToast());
        assertNotNull(server.user(prefs().getString("userToken", null)));
        // The role id, the name and the employee flag are stored on success.
        assertEquals("10", prefs().getString("roleId", null));
        assertEquals("Harpreet Singh", prefs().getString("empName", null));
        assertTrue(prefs().getBoolean("isEmployee", false));
        String sent = server.received("authenticate-employee").get(0).text("Password");
        // The typed password must not appear in what was sent, yet the stub's password() recovers
        // it.
        assertFalse(sent.contains("Police@2021"));
        assertEquals("Police@2021", server.password(sent));
    }

    @Test
    public void eachRoleOpensItsOwnDashboard() throws Exception {
        // Several sign-ins in one test work because each signInAs opens a fresh login screen.
        assertEquals(DASHBOARDS + "BLO.BLODashboardFrame", next(signInAs("blo.asr", "Blo@2021")));
        assertEquals(DASHBOARDS + "Tester.TesterDashboardFrame", next(signInAs("tester.bti", "Tester@2021")));

        assertEquals(DASHBOARDS + "HA.HospitalAdminDashboard", next(signInAs("hospital.jal", "Hospital@2021")));
        // The hospital admin also gets hospitalId and hospitalName.
        assertEquals("41", prefs().getString("hospitalId", null));
        assertEquals("Civil Hospital Jalandhar", prefs().getString("hospitalName", null));

        // an HRMS employee who never changed the first password changes it first
        assertEquals(DASHBOARDS + "Hrms.PasswordChangeFrame", next(signInAs("hrms.pta", "Hrms@2021")));
        assertEquals("0", prefs().getString("isEmpPwdChanged", null));
        // Raising emp_password_change_count to "1" in the stub row makes the same sign-in skip the
        // password change.
        server.where("employees", "username", "hrms.pta").get(0).addProperty("emp_password_change_count", "1");
        assertEquals(DASHBOARDS + "Hrms.HrmsDashFrame", next(signInAs("hrms.pta", "Hrms@2021")));
    }

    @Test
    public void aWrongPasswordOrAnEmptyFieldSignsNobodyIn() throws Exception {
        MainActivity activity = signInAs("police.ldh", "Police@2020");
        assertEquals("Invalid username or password", lastToast());
        assertNull(prefs().getString("userToken", null));
        assertNull(nextStarted(activity));

        activity = signInAs("police.ldh", "");
        assertEquals("Please enter your password", lastToast());
        // The empty password is caught on the device: only the first sign-in reached
        // authenticate-employee.
        assertEquals(1, server.received("authenticate-employee").size());
    }
}
