package app.hrms.callbacks;

import java.util.List;

import app.attendance.MarkedAttendance;
import app.json.TypeRef;

/**
 * Gives Gson the generic list type so the elements are built as MarkedAttendance.
 */
public final class MarkedAttendanceListType extends TypeRef<List<? extends MarkedAttendance>> {
}
