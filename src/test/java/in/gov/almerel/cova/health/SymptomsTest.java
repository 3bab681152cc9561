/*
 * Covers the symptom check screen opened with requestFrom 7: stored answers pre-ticking the form,
 * the note's link, the status panels, and what saving does. Each test signs in as a citizen, seeds
 * or inspects the stub's symptoms table, and reads results from that table, the request log and
 * the next started intent. Whether a further screen opens depends on any box being ticked; a
 * citizen with an active case sees the red panel and no form.
 */
package in.gov.almerel.cova.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;

import in.gov.almerel.cova.AppTest;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;

import org.junit.Before;
import org.junit.Test;

/** The symptom check (requestFrom 7, the dashboard's "check health status" tile) and the own health status. */
public class SymptomsTest extends AppTest {

    @Before
    public void citizen() {
        Taps.allowLocation();
        signIn(Taps.citizen("201", "9876500201"), null);
    }

    /**
     * Casts without checking, so id must name a CheckBox.
     */
    private static boolean checked(MainActivity activity, int id) {
        return ((CheckBox) activity.findViewById(id)).isChecked();
    }

    @Test
    public void storedAnswersAreShownAndTickedSymptomsOpenTheAdvice() throws Exception {
        // Seeds one stored row for citizen 201 with only has_travelled true, so the form should
        // open with just the visited box ticked.
        server.table("symptoms").add(Taps.answers("201", "has_travelled"));

        MainActivity activity = main(7);
        assertTrue(checked(activity, R.id.checkVisited));
        assertFalse(checked(activity, R.id.checkFever));
        // the note's link lies on the address it opens
        Spanned note = (Spanned) ((TextView) activity.findViewById(R.id.txtNoteFormSymptoms)).getText();
        URLSpan link = note.getSpans(0, note.length(), URLSpan.class)[0];
        // Compares the link's target with the characters it covers, so the visible text is exactly
        // the address that opens.
        assertEquals(link.getURL(), note.subSequence(note.getSpanStart(link), note.getSpanEnd(link)).toString());
        // a citizen with no case record is green: the form shows, the green panel too
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewStatusGreen).getVisibility());

        click(activity, R.id.checkFever);
        click(activity, R.id.txtCheckCoronaCare);

        // Saving appends a second row (index 1) after the seeded one, with fever stored as the
        // string "true".
        assertEquals("true", server.table("symptoms").get(1).getAsJsonObject().get("is_suffering_fever").getAsString());
        Intent next = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A ticked symptom leads to MainActivity again, with requestFrom 12.
        assertEquals(12, next.getIntExtra("requestFrom", 0));
    }

    @Test
    public void aCheckWithNothingTickedSavesNoAndReloads() throws Exception {
        MainActivity activity = main(7);
        // With nothing ticked the submit view starts disabled; ticking and unticking cough leaves
        // every answer false, yet the save below still goes through.
        assertFalse(activity.findViewById(R.id.txtCheckCoronaCare).isEnabled());
        click(activity, R.id.checkCough);
        click(activity, R.id.checkCough);
        click(activity, R.id.txtCheckCoronaCare);

        JsonObject saved = server.table("symptoms").get(0).getAsJsonObject();
        assertEquals("false", saved.get("is_suffering_cough").getAsString());
        assertNull(nextStarted(activity));
        // Two list requests: one on opening and one reload after the all-false answers are saved,
        // with no new screen started.
        assertEquals(2, server.received("get-COVA-Symptoms-list").size());
    }

    @Test
    public void anActivePatientIsRedAndOffersTheHomeQuarantineDeclaration() throws Exception {
        // Signing in again replaces citizen 201 from the setup with 202, the active patient this
        // test expects.
        signIn(Taps.citizen("202", "9876400302"), null);
        MainActivity activity = main(7);
        // The red status is written to preferences as well as shown.
        assertEquals("red", prefs().getString("statusColor", ""));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewStatusRed).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.viewFormSymptoms).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewSuggestions).getVisibility());
    }
}
