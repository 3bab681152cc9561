/*
 * Applies a date picked in a DatePickerDialog to a FormSubmissionActivity. With mode 0 it writes
 * the year, month and day into the activity's start calendar, stores the date as yyyy-MM-dd in
 * startDate and as dd-MM-yyyy in fromDisplay, shows the latter in startDateView, and then points
 * endCalendar at that same Calendar object. Any other mode does the same with endCalendar,
 * endDate, toDisplay and endDateView, and leaves the start fields untouched. A Calendar or
 * TextView that is still null at any read throws through Kotlin's uninitialized-property
 * intrinsic, so the fields set before that point stay changed.
 */
package app.tester;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import in.gov.almerel.cova.Frames.Employee.Tester.FormSubmissionActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Each instance is bound to one activity and one mode at construction; the mode decides which half
 * of the activity's date state a pick updates.
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    // 0 picks the start date, anything else the end date
    public final int mode;
    public final FormSubmissionActivity activity;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            switch (this.mode) {
                case 0: {
                    FormSubmissionActivity activity = this.activity;
                    int startDateCode = FormSubmissionActivity.DEFAULT_CODE;
                    // Throws if the listener was built with a null activity, before any field is
                    // read.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    Calendar calendar = activity.startCalendar;
                    if (calendar == null) {
                        // If Intrinsics.throwUninitializedPropertyAccessException returns, throw null raises a NullPointerException.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("calendar1");
                        throw null;
                    }
                    // The field numbers 1, 2 and 5 are Calendar.YEAR, Calendar.MONTH and
                    // Calendar.DAY_OF_MONTH; DatePicker gives month zero-based, as Calendar
                    // expects, so it is stored without adjustment.
                    calendar.set(1, year);
                    Calendar calendar2 = activity.startCalendar;
                    // The field is read again and checked for null before each use instead of
                    // being kept in a local.
                    if (calendar2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("calendar1");
                        throw null;
                    }
                    calendar2.set(2, month);
                    Calendar calendar3 = activity.startCalendar;
                    if (calendar3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("calendar1");
                        throw null;
                    }
                    calendar3.set(5, dayOfMonth);
                    // Both formatters use the device's default locale. For day 5 of month index 2
                    // in year Y, the API string is Y-03-05 and the display string is 05-03-Y.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                    Calendar calendar4 = activity.startCalendar;
                    if (calendar4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("calendar1");
                        throw null;
                    }
                    String apiDate = simpleDateFormat.format(calendar4.getTime());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(apiDate, "sdfAPI.format(calendar1.time)");
                    // The API form and the display form are kept in separate fields; only the
                    // display form goes into the TextView.
                    activity.startDate = apiDate;
                    Calendar calendar5 = activity.startCalendar;
                    if (calendar5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("calendar1");
                        throw null;
                    }
                    String displayDate = simpleDateFormat2.format(calendar5.getTime());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(displayDate, "sdfAPP.format(calendar1.time)");
                    activity.fromDisplay = displayDate;
                    TextView textView = activity.startDateView;
                    if (textView == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvStartDate");
                        throw null;
                    }
                    textView.setText(displayDate);
                    Calendar calendar6 = activity.startCalendar;
                    if (calendar6 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("calendar1");
                        throw null;
                    }
                    // This makes endCalendar the same object as startCalendar, not a copy, so
                    // until endCalendar is reassigned, an end-date pick also changes
                    // startCalendar's fields, though not startDate or fromDisplay.
                    activity.endCalendar = calendar6;
                    return;
                }
                // Mirrors the start branch on the end fields. No Calendar reference is reassigned
                // here, and the start strings are left as they were.
                default: {
                    FormSubmissionActivity activity2 = this.activity;
                    int startDateCode = FormSubmissionActivity.DEFAULT_CODE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity2, "this$0");
                    Calendar calendar7 = activity2.endCalendar;
                    if (calendar7 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("calendar2");
                        throw null;
                    }
                    calendar7.set(1, year);
                    Calendar calendar8 = activity2.endCalendar;
                    if (calendar8 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("calendar2");
                        throw null;
                    }
                    calendar8.set(2, month);
                    Calendar calendar9 = activity2.endCalendar;
                    if (calendar9 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("calendar2");
                        throw null;
                    }
                    calendar9.set(5, dayOfMonth);
                    SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                    Calendar calendar10 = activity2.endCalendar;
                    if (calendar10 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("calendar2");
                        throw null;
                    }
                    String apiDate2 = simpleDateFormat3.format(calendar10.getTime());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(apiDate2, "sdfAPI.format(calendar2.time)");
                    // endDate and toDisplay are always written together from the same Calendar, so
                    // they describe the same day.
                    activity2.endDate = apiDate2;
                    Calendar calendar11 = activity2.endCalendar;
                    if (calendar11 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("calendar2");
                        throw null;
                    }
                    String displayDate2 = simpleDateFormat4.format(calendar11.getTime());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(displayDate2, "sdfAPP.format(calendar2.time)");
                    activity2.toDisplay = displayDate2;
                    TextView textView2 = activity2.endDateView;
                    if (textView2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvEndDate");
                        throw null;
                    }
                    textView2.setText(displayDate2);
                    return;
                }
            }
        }

    /**
     * The mode is stored as given, and only 0 is treated specially, so any other value, negative
     * ones included, selects the end date.
     */
    public DatePickerListener(final FormSubmissionActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
