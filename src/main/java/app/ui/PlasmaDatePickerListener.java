/*
 * Date picker callback for the plasma form. It builds a zero-padded yyyy-MM-dd string from the
 * picked parts and stores it in the frame's dateOfPositive. It then parses that string back and
 * shows it day-first in the date-of-positive label.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.xw.repo.VectorCompatTextView;

import app.util.AppUtils;
import in.gov.almerel.cova.Frames.FormVolunteerPlasmaFrame;
import in.gov.almerel.cova.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PlasmaDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int position;
    public final FormVolunteerPlasmaFrame frame;

    public PlasmaDatePickerListener(int position, FormVolunteerPlasmaFrame frame) {
        this.position = position;
        this.frame = frame;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // position is only logged here and plays no part in the date.
        AppUtils.logDebug(position + ", " + dayOfMonth);
        // DatePicker months are zero-based
        int monthValue = monthOfYear + 1;
        // Single digits get a leading zero, so month 9 becomes 09 and month 11 stays 11; the same
        // padding applies to the day below.
        String monthString = monthValue < 10 ? "0" + monthValue : String.valueOf(monthValue);
        String dayString = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
        // The stored value keeps the year-first form and is set before parsing, so it is recorded
        // even if the display step fails.
        String date = frame.dateOfPositive = year + "-" + monthString + "-" + dayString;
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        Date getDate;
        try {
            // The input matches the pattern it was built for, so parsing is only a route to
            // reformatting into dd-MM-yyyy for display.
            getDate = inputFormat.parse(date);
        } catch (ParseException e) {
            // sneakyThrow throws by itself; the throw keyword only tells the compiler this branch
            // never continues, so getDate counts as assigned.
            throw sneakyThrow(e);
        }
        if (getDate != null) {
            ((VectorCompatTextView) frame.findViewById(R.id.txtDateOfPositive)).setText(outputFormat.format(getDate));
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original checked exception propagates
        // unchanged.
        throw (T) thrown;
    }
}
