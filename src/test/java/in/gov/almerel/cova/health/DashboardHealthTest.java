/*
 * Tests two routes out of the citizen dashboard. The first is the nearby-cases tile, which waits
 * for a location fix and then opens NearbyPHFrame at that place with a 5 km circle. The second is
 * the vaccine-registration drawer item, which opens MainActivity's web view with the session's
 * token and mobile in the URL. The @Before method signs the citizen in and stores the maps flag
 * and mobile in preferences, because the dashboard reads them when it launches.
 */
package in.gov.almerel.cova.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.android.gms.maps.model.Circle;

import in.gov.almerel.cova.Activities.NearbyPHFrame;
import in.gov.almerel.cova.AppTest;
import in.gov.almerel.cova.Frames.DashboardFrameN;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;

import org.junit.Before;
import org.junit.Test;

/** From the citizen dashboard: the nearby-cases map of the tile, the vaccine registration of the drawer. */
public class DashboardHealthTest extends AppTest {
    private String token;

    @Before
    public void citizen() {
        token = signIn(Taps.citizen("101", "9876500101"), null);
        // The stored mobile is the value that appears in the vaccine-registration URL.
        prefs().edit().putBoolean("isMapsEnabled", true).putString("userMobile", "9876500101").commit();
    }

    @Test
    public void theNearbyTileShowsTheCasesAroundMeOnTheMap() throws Exception {
        Taps.allowLocation();
        DashboardFrameN dashboard = launch(DashboardFrameN.class);
        // The tile is tapped before the fix arrives. The map intent is started only once locate()
        // delivers the place, so started() looks for the NearbyPHFrame intent after that.
        click(dashboard, R.id.viewNearbyPatientDistance);
        locate(Taps.LUDHIANA_LAT, Taps.LUDHIANA_LNG);
        Intent next = started(dashboard, NearbyPHFrame.class.getName());
        assertEquals(Taps.LUDHIANA_LAT, next.getDoubleExtra("latitude", 0), 1e-6);

        NearbyPHFrame map = launch(NearbyPHFrame.class, next);
        // The summary text reads 3 patients within 5 km, the nearest 2.0 km away, along with the
        // nearest hotspot.
        assertEquals("3 COVID-19 patient(s) within 5 km, the nearest 2.0 km away", text(map, R.id.txtNearbyPatient));
        assertEquals("Nearest hotspot: Chaura Bazar, Ludhiana, 1.4 km away", text(map, R.id.txtNearbyHotSpot));
        assertEquals("E", server.received("GetValue").get(0).header("lang"));
        // me, 3 patients, 1 hotspot, 2 in home quarantine, 1 green zone; the 5 km circle around me
        assertEquals(8, map.googleMap.getMarkers().size());
        Circle circle = map.googleMap.getCircles().get(0);
        // The radius is in metres, so 5000.0 is the 5 km search area, centred on the fix.
        assertEquals(5000.0, circle.getRadius(), 0);
        assertEquals(Taps.LUDHIANA_LAT, circle.getCenter().latitude, 1e-6);

        // each later search in the same visit opens the map at its own place, the third one too
        for (double[] place : new double[][] {{31.6340, 74.8723}, {Taps.LUDHIANA_LAT, Taps.LUDHIANA_LNG}}) {
            // Each loop pass taps the tile again and gives a new fix. The new intent must carry
            // that fix's latitude and longitude, not an earlier one.
            click(dashboard, R.id.viewNearbyPatientDistance);
            locate(place[0], place[1]);
            next = started(dashboard, NearbyPHFrame.class.getName());
            assertEquals(place[0], next.getDoubleExtra("latitude", 0), 1e-6);
            assertEquals(place[1], next.getDoubleExtra("longitude", 0), 1e-6);
        }
    }

    @Test
    public void theVaccineRegistrationOpensItsPageAfterThePermissions() throws Exception {
        shadowOf(app()).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        DashboardFrameN dashboard = launch(DashboardFrameN.class);
        drawerItem(dashboard, R.id.nav_vaccine_reg);
        // Other intents may be started first, so the loop skips to the one with requestWeb 25,
        // which carries requestFrom 3.
        Intent next = nextStarted(dashboard);
        while (next != null && next.getIntExtra("requestWeb", 0) != 25) next = nextStarted(dashboard);
        assertEquals(3, next.getIntExtra("requestFrom", 0));

        MainActivity web = launch(MainActivity.class, next);
        String url = shadowOf((WebView) web.findViewById(R.id.webViewGovernmentAdvisory)).getLastLoadedUrl();
        // The URL must end with the current userToken, the stored mobile and lg=e. The message
        // argument prints the full URL on failure.
        assertTrue(url, url.endsWith("/vaccineregfirst?auth=" + prefs().getString("userToken", "") + "&mobile=9876500101&lg=e"));
    }
}
