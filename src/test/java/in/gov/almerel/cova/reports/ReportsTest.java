/*
 * Base class for the citizen report tests. Every test starts with GPS on. signInCitizen adds a
 * citizen row to the fake server and signs that citizen in. photo answers the picker the screen
 * just started with a small JPEG file. It takes the next activity started for result, so it must
 * come right after the tap that opens the picker.
 */
package in.gov.almerel.cova.reports;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.JsonObject;

import in.gov.almerel.cova.AppTest;
import in.gov.almerel.cova.Screens;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;

/** The area's helpers: GPS on, a citizen's session, a photo from the picker (a file, where the camera's is a bitmap). */
abstract class ReportsTest extends AppTest {

    @Before
    public void locationOn() {
        gps(true);
    }

    /** A signed-in citizen; 9876511101 is home-quarantined (data/hqPeople.json) with two home-isolated members. */
    protected String signInCitizen(String mobile, String name) {
        JsonObject citizen = new JsonObject();
        // The id is the mobile from the seventh character on, so 9876511101 gives 1101. A mobile
        // shorter than six characters throws.
        citizen.addProperty("citizen_Id", mobile.substring(6));
        citizen.addProperty("mobile_no", mobile);
        citizen.addProperty("full_name", name);
        server.table("citizens").add(citizen);
        // Signs in with no role id, unlike the employee tests.
        return signIn(citizen, null);
    }

    protected String signInCitizen() {
        return signInCitizen("9876511101", "Baldev Singh");
    }

    /** The picker the screen opened returns a photo (a small JPEG), as the camera or gallery does. */
    protected static void photo(Activity activity) throws Exception {
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Fails if the screen did not start an activity for result.
        assertNotNull(asked);
        File jpeg = new File(activity.getCacheDir(), "gathering.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            // A blank 64 x 48 bitmap saved as JPEG at quality 90 gives a real image file to read
            // back.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The file URI is returned as the result's data, the way a gallery pick returns one.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg)));
        Screens.settle();
    }
}
