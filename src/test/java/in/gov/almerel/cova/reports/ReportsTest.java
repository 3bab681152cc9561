package in.gov.almerel.cova.reports;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import in.gov.almerel.cova.AppTest;
import in.gov.almerel.cova.Screens;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

/** The area's helpers: a citizen's session, a location fix, a pick in a list dialog, a photo from the picker. */
abstract class ReportsTest extends AppTest {

    @Before
    public void locationOn() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app().getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** A signed-in citizen; 9876511101 is home-quarantined (data/hqPeople.json) with two home-isolated members. */
    protected String signInCitizen(String mobile, String name) {
        JsonObject citizen = new JsonObject();
        citizen.addProperty("citizen_Id", mobile.substring(6));
        citizen.addProperty("mobile_no", mobile);
        citizen.addProperty("full_name", name);
        server.table("citizens").add(citizen);
        return signIn(citizen, null);
    }

    protected String signInCitizen() {
        return signInCitizen("9876511101", "Baldev Singh");
    }

    /** The device reports where it is, as the GPS does. */
    protected static void locate(double latitude, double longitude) throws Exception {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(app().getSystemService(LocationManager.class)).simulateLocation(fix);
        Screens.settle();
    }

    /** Taps the row with this label in the list dialog on screen. */
    protected static void pick(String label) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = ((AlertDialog) dialog).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (String.valueOf(list.getItemAtPosition(i)).equals(label)) {
                list.performItemClick(list.getChildAt(i), i, i);
                Screens.settle();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** The picker the screen opened returns a photo (a small JPEG), as the camera or gallery does. */
    protected static void photo(Activity activity) throws Exception {
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotNull(asked);
        File jpeg = new File(activity.getCacheDir(), "gathering.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg)));
        Screens.settle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
