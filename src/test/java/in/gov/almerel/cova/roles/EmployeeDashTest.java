/*
 * Checks the citizen-employee's HRMS dashboard, opened with the employee JSON a citizen dashboard
 * passes in its "data" extra. The screen greets by emp_name and sends emp_code on to the
 * attendance screens. Marking attendance first needs the location permission, and the leave item
 * opens the web portal outside the app.
 */
package in.gov.almerel.cova.roles;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;

import in.gov.almerel.cova.Frames.Employee.Hrms.HrmsCustomDashFrame;
import in.gov.almerel.cova.Frames.Employee.Hrms.MarkAttendanceFrame;
import in.gov.almerel.cova.Frames.Employee.Hrms.ViewAttendanceFrame;
import in.gov.almerel.cova.R;

import org.junit.Before;
import org.junit.Test;

/** The citizen-employee's HRMS screen (citizen drawer, nav_employee) and leave. */
public class EmployeeDashTest extends RoleTest {
    private HrmsCustomDashFrame screen;

    @Before
    public void open() throws Exception {
        JsonObject citizen = new JsonObject();
        citizen.addProperty("citizen_Id", "1001");
        citizen.addProperty("mobile_no", "9876500001");
        signIn(citizen, null);
        // what the citizen dashboard keeps from validate-emp-hrms, as AppDataManager.openHrmsDashboard sends it
        String employee = "{\"emp_code\":\"HR-7001\",\"emp_name\":\"Asha Rani\"}";
        screen = launch(HrmsCustomDashFrame.class, new Intent(app(), HrmsCustomDashFrame.class).putExtra("data", employee));
    }

    @Test
    public void opensTheEmployeesAttendanceScreens() throws Exception {
        assertEquals("Welcome, Asha Rani", text(screen, R.id.txtName));
        click(screen, R.id.viewMarkAttendance);
        // Without the location permission, the mark item sends the person to the app's settings
        // page instead of the attendance screen.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted(screen).getAction());
        grant("android.permission.ACCESS_FINE_LOCATION");
        click(screen, R.id.viewMarkAttendance);
        Intent mark = nextStarted(screen);
        assertEquals(MarkAttendanceFrame.class.getName(), mark.getComponent().getClassName());
        // The same employee JSON is passed on to MarkAttendanceFrame, so its emp_code "HR-7001" is
        // read back out of the "data" extra.
        assertEquals("HR-7001", com.google.gson.JsonParser.parseString(mark.getStringExtra("data")).getAsJsonObject().get("emp_code").getAsString());
        click(screen, R.id.viewViewAttendance);
        assertEquals(ViewAttendanceFrame.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void appliesForLeaveOnThePortal() throws Exception {
        click(screen, R.id.viewLeaves);
        Intent leave = nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, leave.getAction());
        // Leave is not handled in the app; an ACTION_VIEW intent opens the portal's address.
        assertEquals("https://portal.example/", leave.getDataString());
    }
}
