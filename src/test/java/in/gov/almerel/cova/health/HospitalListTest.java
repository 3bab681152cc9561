/*
 * Robolectric tests for the hospital and lab directory of the drawer. The first test locates the
 * device, checks the coordinates sent with the hospital request, then switches to the private and
 * lab tabs. There it picks a district, whose filtering is done in DialogClickHandler's
 * LABS_DISTRICT case. The other tests cover loading with no location at all and an empty lab
 * table.
 */
package in.gov.almerel.cova.health;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import in.gov.almerel.cova.AppTest;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Screens;

import org.junit.Before;
import org.junit.Test;

/** The hospitals and testing labs directory of the drawer (requestFrom 4). */
public class HospitalListTest extends AppTest {

    @Before
    public void citizen() {
        Taps.allowLocation();
        signIn(Taps.citizen("601", "9876500601"), null);
    }

    private static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.recyclerHospitals);
    }

    /**
     * Hospital rows have txtHospitalName and lab rows have txtName, so the helper falls back from
     * one to the other.
     */
    private static String firstName(MainActivity activity) {
        RecyclerView list = list(activity);
        // A measure and a layout with a large fixed size make the RecyclerView bind its rows, so
        // that getChildAt(0) returns a view.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        View row = list.getChildAt(0);
        TextView name = row.findViewById(R.id.txtHospitalName);
        return (name != null ? name : (TextView) row.findViewById(R.id.txtName)).getText().toString();
    }

    /**
     * The body of the newest request to the endpoint. It throws if none has been received.
     */
    private JsonObject lastBody(String endpoint) {
        return server.received(endpoint).get(server.received(endpoint).size() - 1).body;
    }

    @Test
    public void hospitalsNearMeThenPrivateHospitalsThenLabs() throws Exception {
        MainActivity activity = main(4);
        locate(Taps.LUDHIANA_LAT, Taps.LUDHIANA_LNG);
        Screens.settle();
        // The hospital request carries the located longitude as a string.
        assertEquals("75.8573", lastBody("get-hospital-list").get("Longitude").getAsString());
        assertEquals(2, list(activity).getAdapter().getItemCount());
        assertEquals("Civil Hospital Ludhiana", firstName(activity));

        click(activity, R.id.txtPrivate);
        assertEquals(1, server.received("fetch-private-hospital-list").size());
        assertEquals("Fortis Hospital Ludhiana", firstName(activity));

        click(activity, R.id.txtLabs);
        assertEquals("flucentersall", lastBody("get-common-master-data").get("selecte_master_type").getAsString());
        // The lab tab opens on the all-labs entry, so its header shows that label.
        assertEquals(app().getString(R.string.all_labs_punjab), text(activity, R.id.txtDistrict));
        assertEquals(8, list(activity).getAdapter().getItemCount());
        click(activity, R.id.viewSelectDistrict);
        pick("Ludhiana");
        // Picking a district filters the eight loaded labs in place down to that district's two.
        assertEquals(2, list(activity).getAdapter().getItemCount());
        assertEquals("Civil Hospital Ludhiana flu corner (Ludhiana)", firstName(activity));
        click(activity, R.id.txtPrivate);
        // The private tab, pressed while on labs, asks for the private centre type.
        assertEquals("flucentersprivate", lastBody("get-common-master-data").get("selecte_master_type").getAsString());
        assertEquals(3, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void withoutAFixTheListLoadsAfterThreeTries() throws Exception {
        MainActivity activity = main(4);
        // Nothing is located here; after settling long enough for the screen's tries, the list
        // loads with an empty latitude.
        Screens.settle(java.time.Duration.ofSeconds(7));
        assertEquals("", lastBody("get-hospital-list").get("Latitude").getAsString());
        assertEquals(5, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void anEmptyLabListSaysNoRecord() throws Exception {
        while (server.table("fluCentres").size() > 0) server.table("fluCentres").remove(0);
        MainActivity activity = main(4);
        locate(Taps.LUDHIANA_LAT, Taps.LUDHIANA_LNG);
        click(activity, R.id.txtLabs);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoRecordFound1).getVisibility());
    }
}
