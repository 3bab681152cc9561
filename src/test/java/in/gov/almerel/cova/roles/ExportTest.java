/*
 * Tests the tester 5035's CSV export of submitted forms between two picked dates. The dates are
 * set through the real DatePickerDialog, submit shows the record count, and the file is written on
 * a background thread. Since that thread runs outside Robolectric's main looper, awaitExport polls
 * until the export starts a viewer intent. The CSV is shared through a FileProvider URI, and when
 * no app views CSV files the screen starts the store link instead.
 */
package in.gov.almerel.cova.roles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import in.gov.almerel.cova.Frames.Employee.Tester.FormSubmissionActivity;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Screens;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The tester's export of the RT-PCR forms submitted between two dates as a CSV file. */
public class ExportTest extends RoleTest {
    private FormSubmissionActivity screen;

    @Before
    public void open() throws Exception {
        // FileProvider keeps each authority's roots for the process; every test here has a new files dir
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        signInEmployee("5035");
        screen = launch(FormSubmissionActivity.class);
    }

    private void pickDate(int field, int year, int month, int day) throws Exception {
        click(screen, field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so 2021, 4, 4 is 4 May 2021 and shows as "04-05-2021".
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
    }

    /** The export runs on its own thread; waits for the screen it opens (or for its message). */
    private Intent awaitExport() throws Exception {
        // Polls up to 200 times with 50 ms sleeps, about ten seconds, draining the main looper
        // each time so posts from the export thread run; returns null if no activity was started.
        for (int i = 0; i < 200; i++) {
            Screens.settle(java.time.Duration.ZERO);
            Intent next = nextStarted(screen);
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void exportsTheFormsOfTheDatesAsCsv() throws Exception {
        pickDate(R.id.startDate, 2021, 4, 4);
        pickDate(R.id.endDate, 2021, 4, 6);
        assertEquals("04-05-2021", text(screen, R.id.startDate));
        click(screen, R.id.btnSubmit);
        // Two seeded forms fall between 4 and 6 May, which the file's two data lines below match.
        assertEquals("2 records have been found.", text(screen, R.id.textView));

        Intent viewer = awaitExport();
        // The file name carries today's date in the default locale, as the export itself names it,
        // so the test date must match the day the export ran.
        String name = "Patient_List_" + new SimpleDateFormat("dd_MMMM_yyyy", Locale.getDefault()).format(new Date()) + ".csv";
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("text/csv", viewer.getType());
        assertEquals("content://in.gov.almerel.cova.myFileProvider/files/Cova_" + name, viewer.getData().toString());
        List<String> lines = Files.readAllLines(new File(screen.getFilesDir(), "Cova_" + name).toPath());
        // One header line plus the two records.
        assertEquals(3, lines.size());
        assertEquals("cova_patient_Id,patient_name,age,gender,mobile,district,sample_collection_date,sample_type,test_type", lines.get(0));
        // The patient id is written as a quoted TEXT formula with its inner quotes doubled, per
        // CSV quoting; the other fields are quoted only when they contain a space.
        assertEquals("\"=TEXT(\"\"202105040001\"\",\"\"0\"\")\",\"Amarjit Singh\",52,M,9876420001,Bathinda,2021-05-04,\"Nasopharyngeal swab\",RT-PCR", lines.get(1));
        assertTrue(lines.get(2).contains("Kiran Bala"));
    }

    @Test
    public void needsTwoDatesInOrderAndAViewer() throws Exception {
        click(screen, R.id.btnSubmit);
        assertEquals("Please select the start and end dates.", lastToast());
        pickDate(R.id.startDate, 2021, 4, 6);
        click(screen, R.id.btnSubmit);
        assertEquals("Please select the end date.", lastToast());
        pickDate(R.id.endDate, 2021, 4, 1);
        click(screen, R.id.btnSubmit);
        // An end date before the start date is refused with a message in the text view, not a
        // toast.
        assertEquals("End date must not be before start date", text(screen, R.id.textView));

        pickDate(R.id.endDate, 2021, 4, 6);
        // no app on this phone views a CSV file; the store app is there
        shadowOf(app()).checkActivities(true);
        android.content.pm.ResolveInfo store = new android.content.pm.ResolveInfo();
        store.activityInfo = new android.content.pm.ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        Intent market = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=com.microsoft.office.excel"));
        // Only the store link resolves, so the screen's fallback can be started and seen.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(market, store);
        click(screen, R.id.btnSubmit);

        // The store link is started from the export thread, hence the wait; the message shows once
        // the main looper settles.
        assertEquals(market.getData(), awaitExport().getData());
        Screens.settle();
        assertEquals("Please install Excel Viewer Application and try again.", text(screen, R.id.textView));
    }
}
