/*
 * Tests the first sign-in password change of HRMS employee 5015, whose seeded isEmpPwdChanged is
 * "0". A valid change updates the server's employees row, stores "1" and opens the HRMS dashboard.
 * A password under 4 characters or a mismatched confirmation is refused before any call.
 */
package in.gov.almerel.cova.roles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import in.gov.almerel.cova.Frames.Employee.Hrms.HrmsDashFrame;
import in.gov.almerel.cova.Frames.Employee.Hrms.PasswordChangeFrame;
import in.gov.almerel.cova.R;

import org.junit.Before;
import org.junit.Test;

/** The HRMS employee's mandatory password change at the first sign-in. */
public class PasswordChangeTest extends RoleTest {
    private PasswordChangeFrame screen;

    @Before
    public void open() throws Exception {
        signInEmployee("5015");
        screen = launch(PasswordChangeFrame.class);
    }

    private void submit(String password, String again) throws Exception {
        type(screen, R.id.edtNewPassword, password);
        type(screen, R.id.edtNewCPassword, again);
        click(screen, R.id.viewRequest);
    }

    @Test
    public void setsTheNewPasswordAndOpensTheDashboard() throws Exception {
        assertEquals("0", prefs().getString("isEmpPwdChanged", ""));
        submit("kaur2021", "kaur2021");
        assertEquals("Password changed successfully.", lastToast());
        assertEquals("1", prefs().getString("isEmpPwdChanged", ""));
        assertEquals(HrmsDashFrame.class.getName(), nextStarted(screen).getComponent().getClassName());
        // Reads the stub server's employees table back, which shows the new password reached the
        // server and not only the stored prefs.
        assertEquals("kaur2021", server.where("employees", "userID", "5015").get(0).get("password").getAsString());
    }

    @Test
    public void refusesAShortOrUnmatchedPassword() throws Exception {
        // "abc" has 3 characters, one short of the minimum of 4.
        submit("abc", "abc");
        assertEquals("The new password must have at least 4 characters.", lastToast());
        submit("abcd", "abce");
        assertEquals("The passwords do not match.", lastToast());
        // Neither refusal sent an update-emp-password call.
        assertTrue(server.received("update-emp-password").isEmpty());
    }
}
