/*
 * End-to-end tests of the CytaTo screens reached from the citizen dashboard. Each test first seeds
 * the server's citizens table, and for members the cytatoMembers table, then signs the citizen in.
 * It opens CytaToFrame either through the dashboard tile or directly, and follows the screens its
 * buttons start. Assertions read toasts, view texts and the server's tables or received requests,
 * checking both what the user sees and what reached the server.
 */
package in.gov.almerel.cova.cytato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;

import in.gov.almerel.cova.AppTest;
import in.gov.almerel.cova.Frames.CytaTo.CytaToFrame;
import in.gov.almerel.cova.Frames.DashboardFrameN;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Screens;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The CytaTo programme, from the dashboard's tile. */
public class CytaToTest extends AppTest {

    /** A signed-in citizen (a CytaTo member or not) on the dashboard, who taps the CytaTo tile. */
    private Activity fromTile(boolean member) throws Exception {
        // The session is written before the dashboard is launched, so that the dashboard starts
        // signed in.
        signInCitizen(member);
        DashboardFrameN dashboard = launch(DashboardFrameN.class);
        click(dashboard, R.id.viewCytaTo);
        // the dashboard opens other things by itself (system settings prompts): the tile's screen is among them
        Intent tile = started(dashboard, CytaToFrame.class.getName());
        assertNotNull("the tile opened no CytaToFrame", tile);
        // The intent the tile built is reused, so whatever extras it carries reach the new screen.
        return launch(CytaToFrame.class, tile);
    }

    private void signInCitizen(boolean member) {
        JsonObject citizen = new JsonObject();
        // The id 2001 ties this citizen to the member and score rows, which refer to it by the
        // same string.
        citizen.addProperty("citizen_Id", "2001");
        citizen.addProperty("mobile_no", "9876500201");
        citizen.addProperty("full_name", "Harpreet Singh");
        server.table("citizens").add(citizen);
        // A null role leaves this a citizen session.
        signIn(citizen, null);
        // Non-members get no cytatoMembers row; the home screen's request button then offers to
        // join, as the first test asserts.
        if (member) {
            JsonObject row = new JsonObject();
            row.addProperty("citizen", "2001");
            row.addProperty("Name", "Harpreet Singh");
            row.addProperty("referral_code", "CT2001");
            row.addProperty("ProfileImage", "");
            server.table("cytatoMembers").add(row);
        }
    }

    private static Activity open(Activity from, int id) throws Exception {
        click(from, id);
        // Returns the activity the click started, or the same one if nothing was started.
        return Screens.follow(from);
    }

    /** Picks the camera in the photo chooser and answers the camera with a picture. */
    private static void photo(Activity activity, int chooser) throws Exception {
        click(activity, chooser);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        photo(activity);
    }

    private static void tick(Activity quiz, int position) throws Exception {
        RecyclerView list = quiz.findViewById(R.id.rvQuiz);
        // findViewHolderForAdapterPosition gives null for a row not laid out, so only visible
        // positions can be ticked.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.checkQuiz).performClick();
    }

    private static void submitQuiz(Activity quiz) throws Exception {
        click(quiz, R.id.txtSubmit);
        // Submitting asks for confirmation first; yes taps its positive button.
        yes();
    }

    /**
     * Each call stores one score row for citizen 2001 out of a total of 4.
     */
    private void kept(int score) {
        JsonObject row = new JsonObject();
        row.addProperty("citizen", "2001");
        row.addProperty("score", score);
        row.addProperty("total", 4);
        server.table("cytatoScores").add(row);
    }

    @Test
    public void aCitizenRegistersWithAPhotograph() throws Exception {
        Activity home = fromTile(false);
        assertEquals(home.getString(R.string.join_mission_fateh), text(home, R.id.txtRequest));
        Activity form = open(home, R.id.txtRequest);
        type(form, R.id.edtName, "Harpreet Singh");
        type(form, R.id.edtAddress, "12 Mall Road, Ludhiana");
        photo(form, R.id.txtPhoto);
        click(form, R.id.txtSubmit);

        assertEquals("Registered for CytaTo", lastToast());
        assertTrue(form.isFinishing());
        assertEquals(home.getString(R.string.my_profile), text(launch(CytaToFrame.class), R.id.txtRequest));
    }

    @Test
    public void theProfileCountsTheMedalsOfTheKeptScoresAndOpensACertificate() throws Exception {
        // With scores 3, 3 and 4 out of 4, the counts asserted below are two gold, no silver and
        // one diamond.
        kept(3);
        kept(3);
        kept(4);
        Activity profile = open(fromTile(true), R.id.txtRequest);
        assertEquals("2", text(profile, R.id.txtGoldScore));
        assertEquals("0", text(profile, R.id.txtSilverScore));
        assertEquals("1", text(profile, R.id.txtDiamondScore));

        click(profile, R.id.txtGoldScore);
        // The started intent's data names the member's referral code, the medal and its count of
        // 2.
        assertEquals("https://api.example/cytato/certificates/CT2001-gold-2.pdf", nextStarted(profile).getData().toString());
        click(profile, R.id.txtCopy);
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the member's referral code on the clipboard as its first item.
        assertEquals("CT2001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theQuizIsScoredByTheServer() throws Exception {
        Activity quiz = open(fromTile(true), R.id.txtQuiz);
        // Three of the four answers are ticked; the server scores them as 1 of 4 and stores one
        // score row.
        tick(quiz, 0);
        tick(quiz, 1);
        tick(quiz, 2);
        submitQuiz(quiz);

        assertEquals("You scored 1 of 4: Bronze medal", lastToast());
        assertEquals(1, server.where("cytatoScores", "citizen", "2001").size());
    }

    @Test
    public void anUploadedImageIsListedBesideTheVideos() throws Exception {
        Activity profile = open(fromTile(true), R.id.txtRequest);
        photo(profile, R.id.txtUploadImage);

        assertEquals(profile.getString(R.string.picture_upload_success), lastToast());
        assertEquals(1, ((RecyclerView) profile.findViewById(R.id.rvImages)).getAdapter().getItemCount());
        // The upload adds one image row while the video pager keeps its three pages.
        assertEquals(3, ((ViewPager2) profile.findViewById(R.id.pagerVideos)).getAdapter().getItemCount());
    }

    @Test
    public void aQuizWithNoAnswerIsNotSent() throws Exception {
        signInCitizen(true);
        // Opened directly rather than from the tile, since only the quiz is under test.
        Activity quiz = open(launch(CytaToFrame.class), R.id.txtQuiz);
        tick(quiz, 0);
        // Ticking the same box twice leaves it unticked, so nothing is selected when submitting.
        tick(quiz, 0);
        submitQuiz(quiz);

        assertEquals("Please tick at least one answer", lastToast());
        // The check stops the submit before any request, so the server never received
        // cytato-submit-quiz.
        assertEquals(0, server.received("cytato-submit-quiz").size());
    }

    @Test
    public void aRegistrationNeedsAPhotographAndEveryField() throws Exception {
        signInCitizen(false);
        Activity form = open(launch(CytaToFrame.class), R.id.txtRequest);
        type(form, R.id.edtName, "Harpreet Singh");
        // A name alone is not enough: the missing photo is reported first, and the missing address
        // only once a photo is given.
        click(form, R.id.txtSubmit);
        assertEquals(form.getString(R.string.please_upload_photo_continue), lastToast());

        photo(form, R.id.imgPhoto);
        click(form, R.id.txtSubmit);
        assertEquals("Please provide address", lastToast());
        // Neither rejected submit added a member row on the server.
        assertEquals(0, server.table("cytatoMembers").size());
    }
}
