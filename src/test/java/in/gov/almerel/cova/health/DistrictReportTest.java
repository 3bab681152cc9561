/*
 * Tests the district-wise report and a district's patient list, both shown by MainActivity. The
 * first test taps the dashboard's confirmed count to get the report intent with requestFrom 9,
 * opens a district row and follows its intent with requestFrom 10. The second opens the patient
 * list directly and switches districts through the picker. laidOut() lays a list out so its rows
 * exist before they are read.
 */
package in.gov.almerel.cova.health;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.almerel.cova.AppTest;
import in.gov.almerel.cova.Frames.DashboardFrameN;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;

import org.junit.Before;
import org.junit.Test;

/** The district-wise report (the state's confirmed count on the dashboard, requestFrom 9) and a district's patients (requestFrom 10). */
public class DistrictReportTest extends AppTest {

    @Before
    public void citizen() {
        signIn(Taps.citizen("801", "9876500801"), null);
    }

    private static RecyclerView laidOut(MainActivity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        // A 20000 px height gives room for all of the report's 12 rows, so getChildAt(2) and later
        // rows are not null.
        list.layout(0, 0, 1000, 20000);
        return list;
    }

    @Test
    public void aDistrictRowOpensItsPatients() throws Exception {
        DashboardFrameN dashboard = launch(DashboardFrameN.class);
        click(dashboard, R.id.txtCasesConfirmed);
        // The tap may start other intents first, so the loop skips to the one with requestFrom 9.
        android.content.Intent toReport = nextStarted(dashboard);
        while (toReport != null && toReport.getIntExtra("requestFrom", 0) != 9) toReport = nextStarted(dashboard);
        MainActivity report = launch(MainActivity.class, toReport);
        RecyclerView districts = laidOut(report, R.id.recyclerPatientsStats);
        assertEquals(12, districts.getAdapter().getItemCount());
        // Ludhiana is the third row, and its row shows 3 confirmed cases and 1 death.
        android.view.View ludhiana = districts.getChildAt(2);
        assertEquals("Ludhiana", ((TextView) ludhiana.findViewById(R.id.txtDistrictName)).getText().toString());
        assertEquals("3", ((TextView) ludhiana.findViewById(R.id.txtCasesConfirmed)).getText().toString());
        assertEquals("1", ((TextView) ludhiana.findViewById(R.id.txtDeathsCount)).getText().toString());

        ludhiana.performClick();
        Intent next = nextStarted(report);
        assertEquals(10, next.getIntExtra("requestFrom", 0));
        MainActivity patients = launch(MainActivity.class, next);
        // The patient request sends Ludhiana's district_Id 3, and the list shows its 4 patients.
        assertEquals("3", server.received("get-patient-data").get(0).body.get("district_Id").getAsString());
        assertEquals(4, laidOut(patients, R.id.recyclerPatients).getAdapter().getItemCount());
        assertEquals("Ludhiana", text(patients, R.id.txtDistrictName));
    }

    @Test
    public void anotherDistrictIsPickedAndAnEmptyOneSaysSo() throws Exception {
        // main(10) opens the patient list without going through the report.
        MainActivity patients = main(10);
        click(patients, R.id.viewSelectDistrict);
        pick("Amritsar");
        assertEquals("Amritsar", text(patients, R.id.tvSetDistrictName));
        assertEquals(1, laidOut(patients, R.id.recyclerPatients).getAdapter().getItemCount());

        click(patients, R.id.viewSelectDistrict);
        pick("Moga");
        // A district with no patients leaves the adapter unset, so it is null, and shows the
        // no-record toast.
        assertEquals(null, laidOut(patients, R.id.recyclerPatients).getAdapter());
        assertEquals(app().getString(R.string.no_record_found), lastToast());
    }
}
