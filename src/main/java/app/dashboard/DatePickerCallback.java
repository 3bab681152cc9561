/*
 * Applies a date picked in a DatePickerDialog to one of two forms, choosing the branch by type and
 * writing into fields of the target activity. The first-dose branch stores the date in a display
 * form (dd-MM-yyyy) and an API form (yyyy-MM-dd), and clears any second dose. The second-dose
 * branch accepts a date only if it falls more than 28 whole days after the stored first dose. The
 * plasma branch needs the positive-test label set first and rejects a recovery date earlier than
 * dateOfPositive, so the first dose must be picked before the second, and the positive-test date
 * before recovery.
 */
package app.dashboard;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.xw.repo.VectorCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

import in.gov.almerel.cova.Frames.Employee.BLO.EmpSelfInspectionActivity;
import in.gov.almerel.cova.Frames.FormVolunteerPlasmaFrame;
import in.gov.almerel.cova.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DatePickerCallback implements DatePickerDialog.OnDateSetListener {
    // 0: second dose date, 1: first dose date, otherwise: recovery date of the plasma form
    public final int type;
    /**
     * Cast to EmpSelfInspectionActivity for types 0 and 1 and to FormVolunteerPlasmaFrame
     * otherwise, so type and target must come from the matching constructor.
     */
    public final Object target;

    /**
     * Pass 0 or 1 as i; any other value routes onDateSet to the plasma branch, whose cast of this
     * activity fails with a ClassCastException.
     */
    public DatePickerCallback(EmpSelfInspectionActivity empSelfInspectionActivity, int i) {
        this.type = i;
        this.target = empSelfInspectionActivity;
    }

    /**
     * No case matches type 2, so this form always takes the default branch.
     */
    public DatePickerCallback(FormVolunteerPlasmaFrame formVolunteerPlasmaFrame) {
        this.type = 2;
        this.target = formVolunteerPlasmaFrame;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        try {
            EmpSelfInspectionActivity empSelfInspectionActivity;
            switch (this.type) {
                case 0:
                    empSelfInspectionActivity = (EmpSelfInspectionActivity) this.target;
                    int i5 = EmpSelfInspectionActivity.ZERO;
                    Intrinsics.checkNotNullParameter(empSelfInspectionActivity, "this$0");
                    Calendar instance = Calendar.getInstance();
                    // Calendar.set takes the zero-based month directly and keeps the current time
                    // of day from getInstance.
                    instance.set(i, i2, i3);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    Calendar instance2 = Calendar.getInstance();
                    // firstDoseDate is read in the dd-MM-yyyy form that the first-dose branch
                    // writes, so it parses to midnight of that day; a value not in that form makes
                    // parse throw a ParseException, which leaves through sneakyThrow.
                    instance2.setTime(simpleDateFormat.parse(empSelfInspectionActivity.firstDoseDate));
                    Date time = instance2.getTime();
                    Intrinsics.checkNotNullExpressionValue(time, "firstCalendar.time");
                    Date time2 = instance.getTime();
                    Intrinsics.checkNotNullExpressionValue(time2, "c.time");
                    // The millisecond gap is cut to whole days by integer division and must exceed
                    // 28. A date 29 days after the first dose gives 29 days plus the current hours
                    // and passes. One 28 days after gives 28 and is rejected, and an earlier date
                    // gives a negative count and is rejected too.
                    if (((((time2.getTime() - time.getTime()) / 1000) / ((long) 60)) / ((long) 60)) / ((long) 24) > 28) {
                        empSelfInspectionActivity.secondDoseDate = simpleDateFormat.format(instance.getTime());
                        empSelfInspectionActivity.secondDoseApiDate = simpleDateFormat2.format(instance.getTime());
                        ((TextView) empSelfInspectionActivity.findViewById(R.id.txtselect_second)).setText(empSelfInspectionActivity.secondDoseDate);
                        return;
                    }
                    String string = empSelfInspectionActivity.getString(R.string.second_dose_difference);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.second_dose_difference)");
                    // On rejection the earlier second-dose fields and label are left unchanged.
                    AppUtils.showToast(string, empSelfInspectionActivity);
                    return;
                case 1:
                    empSelfInspectionActivity = (EmpSelfInspectionActivity) this.target;
                    int i6 = EmpSelfInspectionActivity.ZERO;
                    Intrinsics.checkNotNullParameter(empSelfInspectionActivity, "this$0");
                    Calendar instance3 = Calendar.getInstance();
                    instance3.set(i, i2, i3);
                    SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                    SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    empSelfInspectionActivity.firstDoseDate = simpleDateFormat3.format(instance3.getTime());
                    empSelfInspectionActivity.firstDoseApiDate = simpleDateFormat4.format(instance3.getTime());
                    ((TextView) empSelfInspectionActivity.findViewById(R.id.txtselect_first)).setText(empSelfInspectionActivity.firstDoseDate);
                    // The second dose is cleared because its 28-day check was made against the
                    // previous first dose.
                    empSelfInspectionActivity.secondDoseDate = "";
                    empSelfInspectionActivity.secondDoseApiDate = "";
                    ((TextView) empSelfInspectionActivity.findViewById(R.id.txtselect_second)).setText(empSelfInspectionActivity.getString(R.string.select_date));
                    return;
                default:
                    FormVolunteerPlasmaFrame formVolunteerPlasmaFrame = (FormVolunteerPlasmaFrame) this.target;
                    int i7 = FormVolunteerPlasmaFrame.DEFAULT_FORM_TYPE;
                    Intrinsics.checkNotNullParameter(formVolunteerPlasmaFrame, "this$0");
                    // A recovery date needs a positive-test date, detected by the positive-test
                    // label no longer showing its placeholder text; otherwise only a toast
                    // appears.
                    if (Intrinsics.areEqual(((VectorCompatTextView) formVolunteerPlasmaFrame.findViewById(R.id.txtDateOfPositive)).getText().toString(), formVolunteerPlasmaFrame.getString(R.string.select_of_testing_positive))) {
                        String string2 = formVolunteerPlasmaFrame.getString(R.string.select_date_testing_positive);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.select_date_testing_positive)");
                        AppUtils.showToast(string2, formVolunteerPlasmaFrame);
                        return;
                    }
                    // The yyyy-MM-dd string is built by hand: the month index plus one, then month
                    // and day padded to two digits, so month index 2 and day 5 give "03" and "05".
                    int i8 = i2 + 1;
                    String str = String.valueOf(i8);
                    if (i8 < 10) {
                        str = Intrinsics.stringPlus("0", Integer.valueOf(i8));
                    }
                    String str2 = String.valueOf(i3);
                    if (i3 < 10) {
                        str2 = Intrinsics.stringPlus("0", Integer.valueOf(i3));
                    }
                    str2 = i + "-" + str + "-" + str2;
                    Boolean bool;
                    try {
                        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        // The reference date is read from dateOfPositive and parsed as yyyy-MM-dd;
                        // a null or unparsable value lands in the catch and the recovery label
                        // stays as it was.
                        String str3 = formVolunteerPlasmaFrame.dateOfPositive;
                        Intrinsics.checkNotNull(str3);
                        Date parse = simpleDateFormat5.parse(str3);
                        Date parse2 = simpleDateFormat5.parse(str2);
                        // A recovery date on the same day as dateOfPositive is not before it, so
                        // it passes this check; an earlier one shows a toast and puts the recovery
                        // label back to its placeholder.
                        if (parse2 == null) {
                            bool = null;
                        } else {
                            bool = Boolean.valueOf(parse2.before(parse));
                        }
                        Intrinsics.checkNotNull(bool);
                        if (bool.booleanValue()) {
                            String string3 = formVolunteerPlasmaFrame.getString(R.string.recovery_date_before_positive);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.recovery_date_before_positive)");
                            AppUtils.showToast(string3, formVolunteerPlasmaFrame);
                            ((VectorCompatTextView) formVolunteerPlasmaFrame.findViewById(R.id.txtDateOfRecovery)).setText(formVolunteerPlasmaFrame.getString(R.string.select_date_of_recovery));
                            return;
                        }
                    } catch (Exception e) {
                        AppUtils.logDebug(e.toString());
                        return;
                    }
                    // Only the label is updated, in dd-MM-yyyy; this branch stores the picked date
                    // in no field of the form.
                    SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    SimpleDateFormat simpleDateFormat7 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                    ((VectorCompatTextView) formVolunteerPlasmaFrame.findViewById(R.id.txtDateOfRecovery)).setText(simpleDateFormat7.format(simpleDateFormat6.parse(str2)));
                    return;
            }
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the same exception object is thrown without
        // callers needing a throws clause; the RuntimeException return type only lets callers
        // write throw sneakyThrow(e).
        throw (T) throwable;
    }
}
