/*
 * Tests the screen that MainActivity opens with requestFrom 12 after a symptom check. It covers
 * the advice text chosen from the stored symptom answers, the hospital list searched first by
 * location fix and then by district, and the flu-centre list filtered as all or private. The test
 * server's symptoms table is seeded before main(12) is called, because the screen reads those
 * answers when it opens. rowText() and lastBody() read what the list shows and what the app last
 * sent.
 */
package in.gov.almerel.cova.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import in.gov.almerel.cova.AppTest;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Screens;

import org.junit.Before;
import org.junit.Test;

/** The advice and the hospital / flu-centre finder the symptom check opens (requestFrom 12). */
public class AdviceTest extends AppTest {

    @Before
    public void citizen() {
        // Location is allowed before any screen opens, so the hospital search can use the fix that
        // locate() provides.
        Taps.allowLocation();
        signIn(Taps.citizen("401", "9876500401"), null);
    }

    private static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.recyclerHospitals);
    }

    /** The text of a row's view, the row laid out as the list shows it. */
    private static String rowText(MainActivity activity, int row, int id) {
        RecyclerView list = list(activity);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private JsonObject lastBody(String endpoint) {
        // Reads the body of the most recent request to the endpoint, so after a second search it
        // reflects the latest parameters.
        return server.received(endpoint).get(server.received(endpoint).size() - 1).body;
    }

    @Test
    public void symptomsOverTheThresholdAreRedTheOthersYellow() throws Exception {
        // Two symptom answers give the "visit doctor" advice, and one answer gives "consult
        // doctor". Each main(12) call opens a fresh screen that reads the newest answers.
        server.table("symptoms").add(Taps.answers("401", "is_suffering_fever", "is_suffering_cough"));
        assertEquals(app().getString(R.string.recommend_visit_doctor), text(main(12), R.id.txtStatus));

        server.table("symptoms").add(Taps.answers("401", "is_suffering_fever"));
        assertEquals(app().getString(R.string.recommend_consult_doctor), text(main(12), R.id.txtStatus));
    }

    @Test
    public void hospitalsNearMeThenByDistrict() throws Exception {
        server.table("symptoms").add(Taps.answers("401", "is_suffering_fever", "is_suffering_cough"));
        MainActivity activity = main(12);
        // The fix is set before the tab is tapped, so the hospital request carries it as Latitude
        // 30.901.
        locate(Taps.LUDHIANA_LAT, Taps.LUDHIANA_LNG);
        // with a fix, the hospitals tab lists the hospitals near me
        click(activity, R.id.txtHospitals);
        assertEquals("30.901", lastBody("get-hospital-list").get("Latitude").getAsString());
        assertEquals("Civil Hospital Ludhiana", rowText(activity, 0, R.id.txtHospitalName));
        assertEquals("1.05 km away", rowText(activity, 0, R.id.txtDistance));

        click(activity, R.id.viewSelectDistrict);
        pick("Amritsar");
        // Picking a district sends a new search. The three-second settle lets it complete before
        // the list is read.
        Screens.settle(java.time.Duration.ofSeconds(3));
        assertEquals("1", lastBody("get-hospital-list").get("district_Id").getAsString());
        // A district search sends an empty Latitude, so the results depend on district_Id 1 and
        // not on the fix.
        assertEquals("", lastBody("get-hospital-list").get("Latitude").getAsString());
        assertEquals(1, list(activity).getAdapter().getItemCount());
        assertEquals("Government Medical College Amritsar", rowText(activity, 0, R.id.txtHospitalName));

        // Tapping the nodal officer's number starts a dialer intent with that number.
        list(activity).getChildAt(0).findViewById(R.id.txtNodalOfficerMobile).performClick();
        Intent dial = nextStarted(activity);
        assertEquals("tel:9814000101", dial.getDataString());
    }

    @Test
    public void theLabsTabListsGovernmentOrPrivateFluCentres() throws Exception {
        server.table("symptoms").add(Taps.answers("401", "is_suffering_fever"));
        MainActivity activity = main(12);
        Screens.settle();
        click(activity, R.id.txtLabs);
        // The labs tab first asks for all flu centres, which gives 8 rows. The private filter asks
        // again and gets 3, each name ending with its district in parentheses.
        assertEquals("flucentersall", lastBody("get-common-master-data").get("selecte_master_type").getAsString());
        assertEquals(8, list(activity).getAdapter().getItemCount());

        click(activity, R.id.txtPrivate);
        assertEquals("flucentersprivate", lastBody("get-common-master-data").get("selecte_master_type").getAsString());
        assertEquals(3, list(activity).getAdapter().getItemCount());
        assertTrue(rowText(activity, 0, R.id.txtName).endsWith("(Ludhiana)"));
    }
}
