package app.hrms.callbacks;

import java.util.List;

import app.attendance.AttendanceCheck;
import app.json.TypeRef;

/**
 * Gives Gson the generic list type so the elements are built as AttendanceCheck.
 */
public final class AttendanceCheckListType extends TypeRef<List<? extends AttendanceCheck>> {
}
