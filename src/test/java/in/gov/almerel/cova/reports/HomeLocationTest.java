/*
 * Tests the citizen's home-location screen. With consent ticked, fetching takes the current fix,
 * and submit stores it on the server and in preferences, then closes the screen. A later launch
 * flips the view to show the stored coordinates instead of the form. The flipper's child marks the
 * mode: 1 is the form and 0 is the already-submitted message. Without consent, both fetching and
 * submitting stop at a toast.
 */
package in.gov.almerel.cova.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ViewFlipper;

import com.google.gson.JsonObject;

import in.gov.almerel.cova.Frames.HomeLocationFrame;
import in.gov.almerel.cova.R;

import org.junit.Test;

/** The home location: marked once from the current fix, with consent; afterwards the stored one is shown. */
public class HomeLocationTest extends ReportsTest {

    @Test
    public void theCitizenMarksTheHomeLocationFromTheCurrentFix() throws Exception {
        signInCitizen();
        HomeLocationFrame screen = launch(HomeLocationFrame.class);
        assertEquals("Welcome Baldev Singh", text(screen, R.id.txtName));
        assertEquals(1, ((ViewFlipper) screen.findViewById(R.id.viewFlipper)).getDisplayedChild());

        ((CheckBox) screen.findViewById(R.id.checkConsent)).setChecked(true);
        click(screen, R.id.txtFetchLocation);
        // The fix arrives after the fetch tap, and the location view only becomes visible once it
        // has.
        locate(30.7333, 76.7794);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.viewLocation).getVisibility());
        assertEquals(screen.getString(R.string.latitude) + " 30.7333", text(screen, R.id.txtLatitude));

        click(screen, R.id.txtSubmit);
        JsonObject home = server.table("homeLocations").get(0).getAsJsonObject();
        assertEquals("30.7333", home.get("latitude").getAsString());
        assertEquals("76.7794", home.get("longitude").getAsString());
        // The latitude is also saved locally under citizenLatitudeGeo.
        assertEquals("30.7333", prefs().getString("citizenLatitudeGeo", null));
        assertEquals(screen.getString(R.string.home_location_marked_success), lastToast());
        assertTrue(screen.isFinishing());

        // A second launch of the same screen shows the stored coordinates in place of the form.
        HomeLocationFrame again = launch(HomeLocationFrame.class);
        assertEquals(0, ((ViewFlipper) again.findViewById(R.id.viewFlipper)).getDisplayedChild());
        assertEquals("Home location already submitted: 30.7333, 76.7794", text(again, R.id.txtAlreadySubmittedLocation));
    }

    @Test
    public void nothingIsFetchedOrSentWithoutConsent() throws Exception {
        signInCitizen();
        HomeLocationFrame screen = launch(HomeLocationFrame.class);
        click(screen, R.id.txtFetchLocation);
        assertEquals(screen.getString(R.string.agree_to_share_location), lastToast());
        click(screen, R.id.txtSubmit);
        assertEquals(screen.getString(R.string.agree_to_share_location), lastToast());
        // The empty request log confirms that nothing reached the server without consent.
        assertTrue(server.received("update-citizen-home-location").isEmpty());
    }
}
