/*
 * Gives Gson the full List-of-AttendanceCheck type that erasure would otherwise hide.
 */
package app.hrms.callbacks;

import java.util.List;

import app.attendance.AttendanceCheck;
import com.google.gson.reflect.TypeToken;

public final class AttendanceCheckListType extends TypeToken<List<? extends AttendanceCheck>> {
}
