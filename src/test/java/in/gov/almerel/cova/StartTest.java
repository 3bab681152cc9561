/*
 * Checks the app's start through MainActivity. The first test accepts either outcome of the device
 * check, because the outcome depends on the host running the tests. One outcome is a blocking
 * dialog with no server call. The other is the maps-flag request followed by the language screen.
 * The second test checks that requestFrom 1 leads to the error screen.
 */
package in.gov.almerel.cova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import app.ui.LanguageFragment;
import app.ui.SomethingWentWrongFragment;
import app.ui.SplashFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The start: the splash, its root gate or the maps-flag call and the next screen; the error screen. */
public class StartTest extends AppTest {

    @Test
    public void launchShowsTheSplashThenWhatTheRootCheckDecides() throws Exception {
        // Built without settling, so the splash can be checked before its delayed work runs.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(activity) instanceof SplashFragment);
        // Runs 3 s of Android time, letting the splash's delayed work and any request it makes
        // finish.
        Screens.settle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // this host has su: the gate blocks, asks nothing of the server, and its OK closes the app
            assertEquals("Your device is not compatible to use this app. Contact support to know more.",
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // received lists the calls the server got on that route; an empty list means the app
            // never asked.
            assertTrue(server.received("get-googlemap_flag").isEmpty());
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screens.settle();
            assertTrue(activity.isFinishing());
        } else {
            // a clean host: the flag call is made, its answer stored, and the language screen follows
            assertEquals(1, server.received("get-googlemap_flag").size());
            // With false as the default, this passes only if the app stored true from the server's
            // answer.
            assertTrue(prefs().getBoolean("isMapsEnabled", false));
            assertTrue(shown(activity) instanceof LanguageFragment);
        }
    }

    @Test
    public void requestFromOneOpensTheErrorScreen() throws Exception {
        MainActivity activity = main(1);
        assertTrue(shown(activity) instanceof SomethingWentWrongFragment);
        assertTrue(texts(activity).contains(activity.getString(R.string.something_went_wrong)));
    }
}
