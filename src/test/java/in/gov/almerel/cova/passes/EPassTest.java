/*
 * Covers the district movement e-pass: filling and validating the generation form, listing the
 * citizen's own passes, and opening one pass's details. Each test starts signed in as citizen C101
 * with location and Bluetooth on, since opening a pass checks both. Passes are either submitted
 * through the form or seeded straight into the stub server's districtPasses table with pass().
 * List rows are reached through row() by RecyclerView child position. The server's config and
 * received calls let tests move the server's idea of today and prove that a refused form sent
 * nothing.
 */
package in.gov.almerel.cova.passes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import in.gov.almerel.cova.AppTest;
import in.gov.almerel.cova.Frames.EPass.GenerateEPassFrame;
import in.gov.almerel.cova.Frames.EPass.ViewDetailedEPassFrame;
import in.gov.almerel.cova.Frames.EPass.ViewEPassFrame;
import in.gov.almerel.cova.R;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;

/** District movement e-passes: the form and its rules, my passes, a pass's details. */
public class EPassTest extends AppTest {

    @Before
    public void citizen() throws Exception {
        JsonObject user = new JsonObject();
        user.addProperty("citizen_Id", "C101");
        user.addProperty("mobile_no", "9812345670");
        user.addProperty("full_name", "Ramesh Kumar");
        signIn(user, null);
        // Both are on by default, so only aPassOpensOnlyWithGpsAndBluetoothOn meets the gates; it
        // switches them off itself.
        gps(true);
        Hands.bluetooth(true);
    }

    /** The screen the drawer's "Lockdown pass" opens. */
    private GenerateEPassFrame form() throws Exception {
        GenerateEPassFrame frame = launch(GenerateEPassFrame.class);
        // The position fix is fed after launch, so the running screen receives it.
        locate(30.90, 75.85);
        return frame;
    }

    /** A pass within the state, by car, for medical treatment, with the photo of the traveller and (or not) the ID proof. */
    private void fill(GenerateEPassFrame frame, boolean idProof) throws Exception {
        // Each tehsil is picked after its district. Origin district position 0 and destination
        // position 1 differ, so the pass crosses districts.
        click(frame, R.id.txtDate);
        Hands.pick(0);
        click(frame, R.id.imgTakePicture);
        photo(frame);
        click(frame, R.id.txtSelectPassType);
        Hands.pick(0);
        click(frame, R.id.txtVehicleType);
        Hands.pick(2);
        type(frame, R.id.edtVehicleNumber, "PB10AB1234");
        click(frame, R.id.txtReason);
        Hands.pick(0);
        click(frame, R.id.txtDistrictTr);
        Hands.pick(0);
        click(frame, R.id.txtTehsilTr);
        Hands.pick(0);
        type(frame, R.id.edtVillageTr, "Sarabha");
        type(frame, R.id.edtAddressTr, "House 12");
        click(frame, R.id.txtDistrictD);
        Hands.pick(1);
        click(frame, R.id.txtTehsilD);
        Hands.pick(0);
        type(frame, R.id.edtVillageD, "Model Town");
        type(frame, R.id.edtAddressD, "Street 4");
        // Without the ID proof, the form is complete but for that, which lets
        // theFormAsksForTheMissingFieldsAndPhotos reach the ID-proof message.
        if (idProof) {
            click(frame, R.id.txtClickPhotographId);
            Hands.pick(0);
            photo(frame);
        }
    }

    /**
     * Seeds a pass for today as the list and details screens read it. Tehsil NA is the value the
     * list hides, and an empty proof image path leaves no link to a list of people.
     */
    private JsonObject pass(String citizen, String address) {
        JsonObject pass = new JsonObject();
        pass.addProperty("citizen_Id", citizen);
        pass.addProperty("pass_applied_name", "Ramesh Kumar");
        pass.addProperty("travel_date", LocalDate.now().toString());
        pass.addProperty("travelling_address", address);
        pass.addProperty("travelling_district_name", "Ludhiana");
        pass.addProperty("travelling_tehsil_name", "NA");
        pass.addProperty("destination_address", "Street 4");
        pass.addProperty("destination_district_name", "Jalandhar");
        pass.addProperty("reason_moment_name", "Medical treatment");
        pass.addProperty("vehicle_number", "PB10AB1234");
        pass.addProperty("user_count_proof_image_path", "");
        server.table("districtPasses").add(pass);
        return pass;
    }

    private static View row(ViewEPassFrame list, int position) {
        // getChildAt counts laid-out children, which match adapter positions only while the list
        // is unscrolled, as it is in these tests.
        return ((RecyclerView) list.findViewById(R.id.recyclerGeneratedPasses)).getChildAt(position);
    }

    @Test
    public void aGeneratedPassIsStoredAndListed() throws Exception {
        GenerateEPassFrame frame = form();
        assertEquals("Ramesh Kumar", text(frame, R.id.edtUserName));
        fill(frame, true);
        click(frame, R.id.viewRequest);

        assertEquals(frame.getString(R.string.pass_generated_successfully), lastToast());
        JsonObject stored = server.table("districtPasses").get(0).getAsJsonObject();
        assertEquals("C101", stored.get("citizen_Id").getAsString());
        assertEquals("Medical treatment", stored.get("reason_moment_name").getAsString());
        // Compares with what the form shows, whatever name the district pick produced.
        assertEquals(text(frame, R.id.txtDistrictTr), stored.get("travelling_district_name").getAsString());
        // the form opens afresh, and over it the list of my passes, which holds the new one
        Intent list = nextStarted(frame);
        // Two starts follow the submit, the list first and then the form again. Each nextStarted
        // call takes the next one, so the first call's intent is the list.
        assertEquals(GenerateEPassFrame.class.getName(), nextStarted(frame).getComponent().getClassName());
        ViewEPassFrame passes = launch(ViewEPassFrame.class, list);
        assertEquals("House 12", ((android.widget.TextView) row(passes, 0).findViewById(R.id.txtAddress)).getText().toString());
    }

    @Test
    public void myPassesListsOnlyMine() throws Exception {
        pass("C101", "House 12");
        // C202's pass is in the table but must be filtered out of C101's list.
        pass("C202", "Elsewhere 7");
        GenerateEPassFrame frame = form();
        click(frame, R.id.txtViewPasses);
        ViewEPassFrame passes = launch(ViewEPassFrame.class, nextStarted(frame));

        RecyclerView list = passes.findViewById(R.id.recyclerGeneratedPasses);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("House 12", ((android.widget.TextView) row(passes, 0).findViewById(R.id.txtAddress)).getText().toString());
        // a tehsil the pass does not name is not shown
        assertEquals(View.GONE, row(passes, 0).findViewById(R.id.txtTehsil).getVisibility());
    }

    @Test
    public void aPassShowsItsDetails() throws Exception {
        pass("C101", "House 12");
        ViewEPassFrame passes = launch(ViewEPassFrame.class);
        // GPS and Bluetooth are on from the setup, so the click opens the details.
        row(passes, 0).findViewById(R.id.btnViewPass).performClick();
        ViewDetailedEPassFrame details = launch(ViewDetailedEPassFrame.class, nextStarted(passes));

        assertEquals("Ramesh Kumar", text(details, R.id.txtName));
        assertEquals("Medical treatment", text(details, R.id.txtReason));
        assertEquals("Jalandhar", text(details, R.id.txtDistrictD));
        // no state named: the home state; no list of people: no link to it
        assertEquals("Punjab", text(details, R.id.txtStateD));
        assertEquals(View.GONE, details.findViewById(R.id.txtUploadedList).getVisibility());
    }

    @Test
    public void aPassOpensOnlyWithGpsAndBluetoothOn() throws Exception {
        pass("C101", "House 12");
        ViewEPassFrame passes = launch(ViewEPassFrame.class);
        View open = row(passes, 0).findViewById(R.id.btnViewPass);

        // Location is checked first: with GPS off, the location message shows even though
        // Bluetooth is on.
        gps(false);
        open.performClick();
        assertEquals(passes.getString(R.string.enable_location_info), lastToast());
        gps(true);
        Hands.bluetooth(false);
        open.performClick();
        assertEquals(passes.getString(R.string.please_enable_ble_epass), lastToast());
        // Null here proves neither refused click started anything, since any earlier start would
        // still be waiting.
        assertNull(nextStarted(passes));
        Hands.bluetooth(true);
        open.performClick();
        assertEquals(ViewDetailedEPassFrame.class.getName(), nextStarted(passes).getComponent().getClassName());
    }

    @Test
    public void theFormAsksForTheMissingFieldsAndPhotos() throws Exception {
        GenerateEPassFrame frame = form();
        // Messages come one at a time: an empty form stops at the travel date, and a form missing
        // only the ID proof stops at that.
        click(frame, R.id.viewRequest);
        assertEquals(frame.getString(R.string.please_select_travel_date), lastToast());

        fill(frame, false);
        click(frame, R.id.viewRequest);
        assertEquals(frame.getString(R.string.please_share_id_proof), lastToast());
        // Once imgTrash removes the traveller photo, the photo message shows instead, so the photo
        // is checked before the ID proof.
        click(frame, R.id.imgTrash);
        click(frame, R.id.viewRequest);
        assertEquals(frame.getString(R.string.please_click_ur_photograph), lastToast());
        // No refused attempt reached the server.
        assertTrue(server.received("insert-district-passes").isEmpty());
    }

    @Test
    public void aTravelDateThatHasPassedIsRefused() throws Exception {
        GenerateEPassFrame frame = form();
        fill(frame, true);
        // the day changes while the form is open: the date picked is now in the past
        server.config.addProperty("today", LocalDate.now().plusDays(1).toString());
        click(frame, R.id.viewRequest);

        assertEquals("Travel date can not be in the past", lastToast());
        // The refusal stored nothing.
        assertEquals(0, server.table("districtPasses").size());
    }
}
