/*
 * Permission result handler for the HRMS dashboard. On grant it starts MarkAttendanceFrame with a
 * JSON of the employee's code and name, read from the frame's prefs. On denial it keeps the
 * library's default handling and then shows a toast.
 */
package app.hrms.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.nabinbhandari.android.permissions.PermissionHandler;

import in.gov.almerel.cova.Frames.Employee.Hrms.HrmsDashFrame;
import in.gov.almerel.cova.Frames.Employee.Hrms.MarkAttendanceFrame;
import in.gov.almerel.cova.R;

import java.util.ArrayList;

import app.util.AppUtils;

/**
 * Result of the location permission request from the HRMS drawer; a grant opens MarkAttendanceFrame for the
 * signed-in employee.
 */
public final class HrmsAttendancePermissionCallback extends PermissionHandler {
    public final HrmsDashFrame frame;

    public HrmsAttendancePermissionCallback(HrmsDashFrame frame) {
        this.frame = frame;
    }

    /** The signed-in HRMS employee as the attendance screens read their "data" extra (EmployeeData's JSON). */
    public static String employeeJson(SharedPreferences prefs) {
        JsonObject employee = new JsonObject();
        // Missing keys give empty strings, so both properties are always present in the JSON.
        employee.addProperty("emp_code", prefs.getString("empId", ""));
        employee.addProperty("emp_name", prefs.getString("empName", ""));
        return employee.toString();
    }

    @Override
    public void onGranted() {
        this.frame.startActivity(new Intent(this.frame, MarkAttendanceFrame.class).putExtra("data", employeeJson(this.frame.getPrefs())));
    }

    @Override
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        // The super call runs before the toast, keeping the library's own denial handling.
        super.onDenied(context, deniedPermissions);
        AppUtils.showToast(this.frame.getString(R.string.enable_location_info), this.frame);
    }
}
