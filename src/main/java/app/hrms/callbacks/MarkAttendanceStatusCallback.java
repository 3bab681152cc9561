package app.hrms.callbacks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import in.gov.almerel.cova.Frames.Employee.Hrms.MarkAttendanceFrame;
import in.gov.almerel.cova.R;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.attendance.AttendanceCheck;
import app.util.AppUtils;
import kotlin.text.StringsKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

/**
 * Handles the attendance status check for {@link MarkAttendanceFrame} and updates its views.
 */
public final class MarkAttendanceStatusCallback implements JSONObjectRequestListener {
    public final MarkAttendanceFrame frame;

    public MarkAttendanceStatusCallback(MarkAttendanceFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            frame.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(response));

            // False for a null reply, so a null response goes to the else branch and is ignored
            // there.
            boolean isSuccess = false;

            if (response != null) {
                isSuccess = response.getInt("response") == 1;
            }

            if (isSuccess) {
                JSONArray dataArray = response.getJSONArray("data");

                // The TypeToken subclass keeps the element type, so Gson builds AttendanceCheck
                // objects rather than plain maps.
                Type type = new AttendanceCheckListType().getType();
                Object fromJson = new Gson().fromJson(dataArray.toString(), type);

                List items = (List) fromJson;
                // An empty data array leaves the screen untouched: no label, panel or date is set.
                if (!items.isEmpty()) {
                    // Only index 0 is used even if the array holds more entries. It is stored on
                    // the frame's field before the checks below read it back.
                    frame.requestManager = (AttendanceCheck) items.get(0);

                    AttendanceCheck attendanceCheck = frame.requestManager;
                    if (attendanceCheck != null) {
                        // Mark types are compared ignoring case after String.valueOf, so a null
                        // type becomes the text null and matches none of the four checks.
                        if (StringsKt.equals(String.valueOf(attendanceCheck.getMarkType()), "O", true)) {
                            ((TextView) frame.findViewById(
                                    R.id.txtMarkAttendance)).setText(frame.getString(R.string.mark_time_out));
                            AppUtils.logDebug("Print Logged In");
                            ((LinearLayout) frame.findViewById(
                                    R.id.viewMainMarkAttendance)).setVisibility(View.VISIBLE);
                        }
                    }

                    AttendanceCheck attendanceCheck2 = frame.requestManager;
                    if (attendanceCheck2 != null) {
                        // The four checks are separate ifs rather than an else chain; since they
                        // all compare one value, at most one of them matches.
                        if (StringsKt.equals(String.valueOf(attendanceCheck2.getMarkType()), "I", true)) {
                            ((TextView) frame.findViewById(
                                    R.id.txtMarkAttendance)).setText(frame.getString(R.string.mark_time_in));
                            AppUtils.logDebug("Print Logged In");
                            ((LinearLayout) frame.findViewById(
                                    R.id.viewMainMarkAttendance)).setVisibility(View.VISIBLE);
                        }
                    }

                    AttendanceCheck attendanceCheck3 = frame.requestManager;
                    if (attendanceCheck3 != null) {
                        // For W and H only the custom-day text is set; the marking panel's
                        // visibility is left as it was.
                        if (StringsKt.equals(String.valueOf(attendanceCheck3.getMarkType()), "W", true)) {
                            TextView textView = (TextView) frame.findViewById(R.id.txtCustomDay);
                            AttendanceCheck attendanceCheck4 = frame.requestManager;
                            textView.setText(attendanceCheck4 == null ? null : attendanceCheck4.getSysMessage());
                            AppUtils.logDebug("Print Logged In");
                        }
                    }

                    AttendanceCheck attendanceCheck4 = frame.requestManager;
                    if (attendanceCheck4 != null) {
                        if (StringsKt.equals(String.valueOf(attendanceCheck4.getMarkType()), "H", true)) {
                            TextView textView = (TextView) frame.findViewById(R.id.txtCustomDay);
                            AttendanceCheck attendanceCheck5 = frame.requestManager;
                            textView.setText(attendanceCheck5 == null ? null : attendanceCheck5.getSysMessage());
                            AppUtils.logDebug("Print Logged In");
                        }
                    }

                    // Starts empty, so if no language check matches, the date label is cleared.
                    String str = "";

                    // Later checks overwrite earlier ones, so if more than one language test were
                    // true, the last matching one would win.
                    if (AppUtils.isEnglishSelected(frame.getPrefs())) {
                        AttendanceCheck attendanceCheck5 = frame.requestManager;
                        // A null entry would print the word null after the prefix, e.g.
                        // "Attendance for the date: null".
                        str = "Attendance for the date: " + (attendanceCheck5 == null ? null : attendanceCheck5.getServerTime());
                    }
                    if (AppUtils.isHindiSelected(frame.getPrefs())) {
                        AttendanceCheck attendanceCheck5 = frame.requestManager;
                        str = "उपस्थिति की तारीख: " + (attendanceCheck5 == null ? null : attendanceCheck5.getServerTime());
                    }
                    if (AppUtils.isPunjabiSelected(frame.getPrefs())) {
                        AttendanceCheck attendanceCheck5 = frame.requestManager;
                        str = "\u0a39\u0a3e\u0a1c\u0a3c\u0a30\u0a40 \u0a26\u0a40 \u0a24\u0a3e\u0a30\u0a40\u0a16: " + (attendanceCheck5 == null ? null : attendanceCheck5.getServerTime());
                    }
                    ((TextView) frame.findViewById(R.id.txtDate)).setText(str);
                }
            } else {
                if (response != null) {
                    // getString throws if sys_message is absent; the exception is caught below and
                    // only logged.
                    String sysMessage = response.getString("sys_message");
                    if (sysMessage != null) {
                        AppUtils.showToast(sysMessage, frame, Toast.LENGTH_LONG);
                    }
                }
            }

        } catch (Exception e) {
            // Parse failures, a missing data array or a missing view all end here and are only
            // logged, after the dialog was already dismissed.
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    @Override
    public void onError(ANError anError) {
        // Dismissed first, so the screen is unblocked even when anError is null.
        frame.getProgressDialog().dismiss();
        if (anError != null) {
            String errorDetail = anError.getErrorDetail();
                if (errorDetail != null) {
                    AppUtils.logDebug(errorDetail);
                }
            }
        }
    }
