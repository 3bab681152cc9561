/*
 * Walks the HRMS employee 5015 through marking attendance and viewing the week's marks, against
 * the stub server. Each test starts signed in with location and camera granted, opens
 * MarkAttendanceFrame with the employee JSON the attendance permission callback builds, and drives
 * the camera and crop round trip by hand. Marks reach the server as insert-emp-attendance calls;
 * lastMark reads the newest one. Rows added to the server's attendance and holidays tables before
 * launch change what the screens show.
 */
package in.gov.almerel.cova.roles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.hrms.callbacks.HrmsAttendancePermissionCallback;

import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import in.gov.almerel.cova.Frames.Employee.Hrms.MarkAttendanceFrame;
import in.gov.almerel.cova.Frames.Employee.Hrms.ViewAttendanceFrame;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Screens;

import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.CovaServer;

/** Mark attendance (time in, then time out, with a selfie and the position) and the week's attendance. */
public class AttendanceTest extends RoleTest {
    /**
     * Computed once when the class loads, in the dd-MM-yyyy form the screen prints; a run that
     * crosses midnight would compare against the previous day.
     */
    private static final String TODAY = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));

    @Before
    public void signInHrms() {
        // Employee 5015 comes from the seeded employee data through RoleTest.signInEmployee.
        signInEmployee("5015");
        grant("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CAMERA");
    }

    /** The screen as the HRMS drawer's nav_mark_attendance opens it once location is granted. */
    private MarkAttendanceFrame open() throws Exception {
        return launch(MarkAttendanceFrame.class, new Intent(app(), MarkAttendanceFrame.class)
                .putExtra("data", HrmsAttendancePermissionCallback.employeeJson(prefs())));
    }

    /** The front camera writes its photo to the file it was given; the cropper returns it. */
    private void takeSelfie(MarkAttendanceFrame frame) throws Exception {
        click(frame, R.id.txtClickPhotograph);
        Intent camera = nextStarted(frame);
        // The camera intent names the output path in its "file" extra; an 8 by 8 JPEG is written
        // there so the frame finds a photo when the result comes back.
        try (FileOutputStream out = new FileOutputStream(camera.getStringExtra("file"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // After the camera result the frame starts the cropper; the crop activity is really built
        // from that intent and its own result code and data are passed back to the frame.
        shadowOf(frame).receiveResult(camera, Activity.RESULT_OK, new Intent());
        Intent crop = nextStarted(frame);
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        shadowOf(frame).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        Screens.settle();
    }

    private CovaServer.Call lastMark() {
        // Takes the newest insert-emp-attendance call; with no calls this throws
        // IndexOutOfBoundsException, so it is used only after a mark is sent.
        return server.received("insert-emp-attendance").get(server.received("insert-emp-attendance").size() - 1);
    }

    @Test
    public void marksTimeInThenTimeOut() throws Exception {
        MarkAttendanceFrame frame = open();
        assertEquals("Attendance for the date: " + TODAY, text(frame, R.id.txtDate));
        assertEquals("Mark time in", text(frame, R.id.txtMarkAttendance));
        // The position must be set before the mark is clicked, or no mark is sent.
        locate(30.34, 76.38);
        takeSelfie(frame);
        click(frame, R.id.txtMarkAttendance);
        assertEquals("Attendance marked successfully.", lastToast());
        assertTrue(frame.isFinishing());
        // The first mark of the day is sent with type "I" and the second, after reopening, with
        // type "O" and a check-out time.
        assertEquals("I", lastMark().text("type"));
        assertEquals("5015", lastMark().text("emp_code"));
        assertFalse(lastMark().text("base64").isEmpty());

        frame = open();
        assertEquals("Mark time out", text(frame, R.id.txtMarkAttendance));
        locate(30.34, 76.38);
        takeSelfie(frame);
        click(frame, R.id.txtMarkAttendance);
        assertEquals("O", lastMark().text("type"));
        assertFalse(lastMark().text("check_out_datetime").isEmpty());
        assertEquals("30.34", lastMark().text("latitude"));
    }

    @Test
    public void needsThePhotoAndPositionAndFollowsTheStoredMarks() throws Exception {
        MarkAttendanceFrame frame = open();
        click(frame, R.id.txtMarkAttendance);
        assertEquals("Please click your photograph.", lastToast());
        click(frame, R.id.txtClickPhotograph);
        // A cancelled camera result starts no cropper, so the next started activity is null.
        shadowOf(frame).receiveResult(nextStarted(frame), Activity.RESULT_CANCELED, null);
        assertNull(nextStarted(frame));
        takeSelfie(frame);
        click(frame, R.id.txtMarkAttendance);
        // Photo taken but no position set yet, so nothing reaches the server.
        assertTrue(server.received("insert-emp-attendance").isEmpty());

        // the time in was marked meanwhile on another phone: this screen's time in is refused
        JsonObject mark = new JsonObject();
        mark.addProperty("emp_code", "5015");
        mark.addProperty("log_date", TODAY);
        mark.addProperty("check_in_datetime", "01/01/2021 09:00:00");
        // Adding the check-in row on the server after the screen opened makes the server refuse
        // the time in when it is finally sent.
        server.table("attendance").add(mark);
        locate(30.34, 76.38);
        click(frame, R.id.txtMarkAttendance);
        assertEquals("Time in is already marked for today", lastToast());
    }

    @Test
    public void showsAHolidayInsteadOfMarking() throws Exception {
        JsonObject holiday = new JsonObject();
        // LocalDate.toString gives yyyy-MM-dd, not the dd-MM-yyyy form of TODAY; the holidays
        // table is keyed this way.
        holiday.addProperty("date", LocalDate.now().toString());
        holiday.addProperty("name", "Baisakhi");
        server.table("holidays").add(holiday);
        MarkAttendanceFrame frame = open();
        assertEquals("Today is a holiday: Baisakhi", text(frame, R.id.txtCustomDay));
        assertFalse(shown(frame, R.id.viewMainMarkAttendance));
    }

    @Test
    public void listsTheWeeksAttendance() throws Exception {
        Intent drawer = new Intent(app(), ViewAttendanceFrame.class).putExtra("data", HrmsAttendancePermissionCallback.employeeJson(prefs()));
        ViewAttendanceFrame screen = launch(ViewAttendanceFrame.class, drawer);
        // No attendance rows yet, so the empty-list message shows.
        assertTrue(shown(screen, R.id.txtNoRecordFound));

        JsonObject mark = new JsonObject();
        mark.addProperty("emp_code", "5015");
        mark.addProperty("log_date", TODAY);
        mark.addProperty("check_in_datetime", "01/01/2021 09:05:00");
        mark.addProperty("check_out_datetime", "");
        server.table("attendance").add(mark);
        // Relaunching is needed for the screen to fetch the newly added row.
        screen = launch(ViewAttendanceFrame.class, drawer);
        RecyclerView list = screen.findViewById(R.id.recyclerAttendance);
        // A RecyclerView creates no child views until it is measured and laid out; without this
        // getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 360, 600);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(TODAY, ((TextView) list.getChildAt(0).findViewById(R.id.txtDate)).getText().toString());
        // An empty check_out_datetime is shown as "--".
        assertEquals("--", ((TextView) list.getChildAt(0).findViewById(R.id.txtTimeOut)).getText().toString());
    }
}
