/*
 * Gives Gson the full List-of-MarkedAttendance type that erasure would otherwise hide.
 */
package app.hrms.callbacks;

import java.util.List;

import app.attendance.MarkedAttendance;
import com.google.gson.reflect.TypeToken;

public final class MarkedAttendanceListType extends TypeToken<List<? extends MarkedAttendance>> {
}
