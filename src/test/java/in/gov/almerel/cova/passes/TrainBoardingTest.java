/*
 * Checks train boarding for a registered family against the stub server: ticking members, choosing
 * a train from a search dialog, confirming, and the refusals for too few seats, an existing
 * booking and an unknown mobile. boarding stores a citizen session whose id is C plus the mobile,
 * then opens request 15 on MainActivity. The mobile picks which seeded registration the server
 * answers with.
 */
package in.gov.almerel.cova.passes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import in.gov.almerel.cova.AppTest;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Screens;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.CovaServer;

/** Train boarding of a registered family: the members, the train, the confirmation, and what stops it. */
public class TrainBoardingTest extends AppTest {

    private MainActivity boarding(String mobile) throws Exception {
        JsonObject user = new JsonObject();
        user.addProperty("citizen_Id", "C" + mobile);
        user.addProperty("mobile_no", mobile);
        signIn(user, null);
        return main(15);
    }

    /** Opens the train list and taps the train at this position. */
    private void train(MainActivity activity, int position) throws Exception {
        click(activity, R.id.viewTrains);
        Dialog trains = ShadowDialog.getLatestDialog();
        // The train list is a RecyclerView inside the dialog, not a ListView, so Hands.pick does
        // not apply. The child position matches train order while the list is unscrolled.
        RecyclerView list = trains.findViewById(R.id.recyclerSearchHq);
        list.getChildAt(position).performClick();
        Screens.settle();
    }

    @Test
    public void aFamilyBoardsATrain() throws Exception {
        MainActivity activity = boarding("9812345670");
        // A second screen for the same family books part of it first, members 0 and 2 on train 0.
        // The first screen, left untouched, then books on the same train.
        MainActivity one = main(15);
        // The count is zero-padded to two digits: three travellers show as 03.
        assertEquals(activity.getString(R.string.no_of_travellers_registered) + " 03", text(activity, R.id.txtNoTrRegistered));
        RecyclerView travellers = one.findViewById(R.id.recyclerViewNumberOfSeats);
        travellers.getChildAt(0).findViewById(R.id.chkTxtMD).performClick();
        travellers.getChildAt(2).findViewById(R.id.chkTxtMD).performClick();
        train(one, 0);
        click(one, R.id.viewRequest);
        yes();
        train(activity, 0);
        assertEquals("Amritsar - Howrah Special", text(activity, R.id.txtSelectedTrain));
        click(activity, R.id.viewRequest);
        yes();

        assertEquals(activity.getString(R.string.booking_confirmed_success), lastToast());
        JsonObject registration = server.where("trainRegistrations", "registrationID", "TR1001").get(0);
        // The stored flag is the string True, not a boolean.
        assertEquals("True", registration.get("booked").getAsString());
        List<CovaServer.Call> sent = server.received("covid-help-update-board-status-for-train");
        // The partial booking sent only F1. The later booking from the untouched screen sent F1
        // and F2, in that order.
        assertEquals("[{\"familyId\":\"F1\"}]", sent.get(0).body.get("items").toString());
        assertEquals("[{\"familyId\":\"F1\"},{\"familyId\":\"F2\"}]", sent.get(1).body.get("items").toString());
    }

    @Test
    public void aTrainWithFewerSeatsThanTravellersIsRefused() throws Exception {
        MainActivity activity = boarding("9812345670");
        // Train position 1 has fewer seats than the three registered travellers.
        train(activity, 1);
        click(activity, R.id.viewRequest);

        assertEquals(activity.getString(R.string.less_no_seats_available), lastToast());
        // The refusal comes before any board-status call.
        assertTrue(server.received("covid-help-update-board-status-for-train").isEmpty());
    }

    @Test
    public void aFamilyAlreadyBookedOrNotRegisteredIsToldSo() throws Exception {
        MainActivity booked = boarding("9812345680");
        // Mobile 9812345680's registration is already booked, so the screen says so and hides the
        // request button.
        assertEquals(booked.getString(R.string.user_has_already_booked_train), text(booked, R.id.txtResponseMsg));
        assertEquals(View.GONE, booked.findViewById(R.id.viewRequest).getVisibility());

        MainActivity unknown = boarding("9812345699");
        assertEquals("No registration found for this mobile number", text(unknown, R.id.txtResponseMsg));
    }
}
