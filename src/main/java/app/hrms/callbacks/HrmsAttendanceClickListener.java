/*
 * Handles a click on the HRMS dashboard's attendance tiles. Action 0 opens the mark-attendance
 * screen once fine location is granted, and any other action opens the attendance list. Both
 * screens get the employee record, turned into JSON by Gson, under the "data" extra, so they must
 * read that same shape back.
 */
package app.hrms.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.Gson;

import employee.EmployeeData;
import app.util.AppUtils;

import in.gov.almerel.cova.Frames.Employee.Hrms.HrmsCustomDashFrame;
import in.gov.almerel.cova.Frames.Employee.Hrms.MarkAttendanceFrame;
import in.gov.almerel.cova.Frames.Employee.Hrms.ViewAttendanceFrame;

public final class HrmsAttendanceClickListener implements View.OnClickListener {
    public final int action;
    public final HrmsCustomDashFrame frame;
    public final EmployeeData employeeData;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Intent intent;
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the permission is
                // held. Any other result shows a toast and opens this app's system details page
                // instead of the marking screen, so the user can grant it there.
                if (androidx.core.content.ContextCompat.checkSelfPermission(frame.getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") != 0) {
                    Context applicationContext = frame.getApplicationContext();
                    AppUtils.showToast("Please grant Location Permission in order to mark attendance.", applicationContext);
                    intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.parse("package:in.gov.almerel.cova"));
                } else {
                    // A new Gson serializes employeeData on each click, so the extra reflects the
                    // record's fields at click time.
                    intent = new Intent(frame, MarkAttendanceFrame.class).putExtra("data", new Gson().toJson(employeeData));
                }
                frame.startActivity(intent);
                return;
            default:
                frame.startActivity(new Intent(frame, ViewAttendanceFrame.class).putExtra("data", new Gson().toJson(employeeData)));
                return;
        }
    }

    /**
     * action picks the branch in onClick: 0 means marking and every other value means viewing.
     */
    public HrmsAttendanceClickListener(final HrmsCustomDashFrame hrmsCustomDashFrame, final EmployeeData employeeData, final int action) {
        this.action = action;
        frame = hrmsCustomDashFrame;
        this.employeeData = employeeData;
    }
}
