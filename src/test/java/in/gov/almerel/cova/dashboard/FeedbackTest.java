/*
 * Tests the feedback dialog the drawer opens. open() taps the drawer item and finds the
 * DialogFragment by its tag. submit() types the text, taps submit and settles, so the request and
 * its response complete before the assertions run. Together the tests cover an accepted submission
 * stored under the citizen's id, text rejected before or by the server, and a refused token that
 * sends the app to MainActivity.
 */
package in.gov.almerel.cova.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import in.gov.almerel.cova.Frames.DashboardFrameN;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Screens;

import org.junit.Test;

/** Feedback from the drawer. */
public class FeedbackTest extends CitizenDashboard {

    /** The feedback dialog, opened from the drawer. */
    private static DialogFragment open(DashboardFrameN dashboard) throws Exception {
        drawerItem(dashboard, R.id.nav_feedback);
        // This returns null if no fragment with that tag is attached, which is how the first test
        // later checks that the dialog was dismissed.
        return (DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("FeedbackFrame");
    }

    private static void submit(DialogFragment dialog, String text) throws Exception {
        ((EditText) dialog.requireView().findViewById(R.id.edtFeedback)).setText(text);
        dialog.requireView().findViewById(R.id.viewSubmit).performClick();
        Screens.settle();
    }

    @Test
    public void feedbackIsSentAndKept() throws Exception {
        DashboardFrameN dashboard = dashboard("1001", "9876500101");
        DialogFragment dialog = open(dashboard);
        submit(dialog, "The counters help, thank you");

        assertEquals("Feedback submitted successfully", lastToast());
        assertEquals("The counters help, thank you", server.table("feedback").get(0).getAsJsonObject().get("FeedBack").getAsString());
        assertEquals("1001", server.table("feedback").get(0).getAsJsonObject().get("citizen_Id").getAsString());
        // After a successful submission the dialog is dismissed, so the tag no longer finds it.
        assertNull(dashboard.getSupportFragmentManager().findFragmentByTag("FeedbackFrame"));
    }

    @Test
    public void emptyFeedbackIsNotSentAndBlankFeedbackGetsTheServersMessage() throws Exception {
        DashboardFrameN dashboard = dashboard("1001", "9876500101");
        DialogFragment dialog = open(dashboard);
        // An empty string is rejected before any request is made, so no Post-feedback call reaches
        // the server.
        submit(dialog, "");
        assertEquals("Please enter your feedback", lastToast());
        assertTrue(server.received("Post-feedback").isEmpty());

        // Whitespace passes the empty check and is answered by the server with a different
        // message, and the feedback table stays empty.
        submit(dialog, "   ");
        assertEquals("Please write your feedback", lastToast());
        assertEquals(0, server.table("feedback").size());
    }

    @Test
    public void aTokenTheServerRefusesOpensTheErrorScreen() throws Exception {
        DashboardFrameN dashboard = dashboard("1001", "9876500101");
        // The token is replaced after the load, so only the feedback request carries the refused
        // value. The app then opens MainActivity with requestFrom 1.
        prefs().edit().putString("userToken", "no-longer-valid").commit();
        submit(open(dashboard), "Hello");

        Intent next = nextStarted(dashboard);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("requestFrom", 0));
    }
}
