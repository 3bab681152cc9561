/*
 * Exercises the curfew token screens end to end against the in-process stub server: the hub's
 * pass-type list, the three forms it opens, the slot limit, and the list of the citizen's own
 * tokens. A citizen session is stored before each test. Helpers then drive the forms as a user
 * does, tapping a selector that opens a list dialog and picking from it by position through Hands.
 * Results are checked through the last toast and the rows of the server's tokens table.
 */
package in.gov.almerel.cova.passes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import in.gov.almerel.cova.AppTest;
import in.gov.almerel.cova.Frames.ValvaVelFrame;
import in.gov.almerel.cova.Frames.ValvaVelListFrame;
import in.gov.almerel.cova.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import app.valvavel.CurfewFragment;

import org.junit.Before;
import org.junit.Test;

/** Curfew tokens: the hub, a token for an individual, a vendor and a service visit, my tokens. */
public class CurfewTokenTest extends AppTest {

    @Before
    public void citizen() {
        // The name and mobile stored here are what the individual form prefills. C101 is distinct
        // from the C202 given to another citizen's token in aFullSlotIsRefused.
        JsonObject user = new JsonObject();
        user.addProperty("citizen_Id", "C101");
        user.addProperty("mobile_no", "9812345670");
        user.addProperty("full_name", "Ramesh Kumar");
        signIn(user, null);
    }

    /** The hub the drawer's "Curfew pass" opens, with the form of the pass type at this position. */
    private ValvaVelFrame hub(int type) throws Exception {
        // Positions 0, 1 and 2 load the individual, vendor and service forms into the hub's
        // container, in the order theHubOffersThePassTypesAndOpensTheChosenForm checks.
        ValvaVelFrame frame = launch(ValvaVelFrame.class);
        click(frame, R.id.viewSelectPassType);
        Hands.pick(type);
        return frame;
    }

    /** The fields all three forms ask for, filled as a person does: the first of each list. */
    private void common(ValvaVelFrame frame) throws Exception {
        type(frame, R.id.edtFullName, "Ramesh Kumar");
        type(frame, R.id.edtAadhar, "123412341234");
        click(frame, R.id.viewSelectDistrict);
        Hands.pick(0);
        // Date position 0 is today, as the tokenDate assertions compare with today(), and slot
        // position 0 is 07:00 AM - 09:00 AM.
        click(frame, R.id.viewSelectDate);
        Hands.pick(0);
        click(frame, R.id.viewSelectSlot);
        Hands.pick(0);
    }

    private JsonObject token() {
        // The first row is the new token only when the table started empty, as in every test here
        // except aFullSlotIsRefused, which does not call this.
        return server.table("tokens").get(0).getAsJsonObject();
    }

    private static String today() {
        // Uses the same dd-MM-yyyy form the app stores in tokenDate, so the two compare as plain
        // strings.
        return LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    @Test
    public void theHubOffersThePassTypesAndOpensTheChosenForm() throws Exception {
        ValvaVelFrame frame = launch(ValvaVelFrame.class);
        click(frame, R.id.viewSelectPassType);
        // Hands.items reads the dialog's adapter, so this pins the list order that the positions
        // used in the other tests rely on.
        assertArrayEquals(new String[] {"Movement of individuals", "Vendors and sellers", "Visit to essential services"}, Hands.items());
        Hands.pick(0);

        Fragment form = frame.getSupportFragmentManager().findFragmentById(R.id.curfew_frame_container);
        assertTrue(form instanceof CurfewFragment);
        // The form learns its type from the data argument: position 0 passes "1".
        assertEquals("1", form.requireArguments().getString("data"));
    }

    @Test
    public void anIndividualGetsAToken() throws Exception {
        ValvaVelFrame frame = hub(0);
        assertEquals("Ramesh Kumar", text(frame, R.id.edtFullName));
        assertEquals("9812345670", text(frame, R.id.edtMobile));
        common(frame);
        click(frame, R.id.viewSelectPurpose);
        Hands.pick(0);
        click(frame, R.id.viewSelectTransport);
        Hands.pick(0);
        click(frame, R.id.viewRequest);

        assertEquals(frame.getString(R.string.pass_generated_successfully), lastToast());
        assertEquals("Movement of individuals", token().get("passesType").getAsString());
        assertEquals("Medical emergency", token().get("purpose").getAsString());
        assertEquals("07:00 AM - 09:00 AM", token().get("slot").getAsString());
        assertEquals(today(), token().get("tokenDate").getAsString());
    }

    @Test
    public void anIndividualOnATwoWheelerGetsATokenForItsNumber() throws Exception {
        ValvaVelFrame frame = hub(0);
        common(frame);
        click(frame, R.id.viewSelectPurpose);
        Hands.pick(0);
        click(frame, R.id.viewSelectTransport);
        // Transport position 2 is a choice that asks for a vehicle number, and the number typed is
        // stored as vehicleno.
        Hands.pick(2);
        type(frame, R.id.edtVehicleNumber, "PB10AB1234");
        click(frame, R.id.viewRequest);

        assertEquals(frame.getString(R.string.pass_generated_successfully), lastToast());
        assertEquals("PB10AB1234", token().get("vehicleno").getAsString());
    }

    @Test
    public void aVendorGetsAToken() throws Exception {
        ValvaVelFrame frame = hub(1);
        common(frame);
        type(frame, R.id.edtShopName, "Green grocers, Ghumar Mandi");
        click(frame, R.id.viewSelectShop);
        // For the vendor form, shop position 1 is Fruits, while the service form's position 0 is
        // Hospital. The shop name typed is stored as vendor_Address.
        Hands.pick(1);
        click(frame, R.id.viewRequest);

        assertEquals(frame.getString(R.string.pass_generated_successfully), lastToast());
        assertEquals("Vendors and sellers", token().get("passesType").getAsString());
        assertEquals("Fruits", token().get("Item").getAsString());
        assertEquals("Green grocers, Ghumar Mandi", token().get("vendor_Address").getAsString());
    }

    @Test
    public void aServiceVisitGetsAToken() throws Exception {
        ValvaVelFrame frame = hub(2);
        common(frame);
        type(frame, R.id.edtShopName, "Civil Hospital");
        click(frame, R.id.viewSelectShop);
        Hands.pick(0);
        click(frame, R.id.viewRequest);

        assertEquals(frame.getString(R.string.pass_generated_successfully), lastToast());
        assertEquals("Visit to essential services", token().get("passesType").getAsString());
        assertEquals("Hospital", token().get("Item").getAsString());
    }

    @Test
    public void aFullSlotIsRefused() throws Exception {
        // The seeded token, made by another citizen for SlotId 6 today, fills that slot. The test
        // relies on slot position 1 carrying id 6.
        JsonObject taken = new JsonObject();
        taken.addProperty("createBy", "C202");
        taken.addProperty("SlotId", "6");
        taken.addProperty("tokenDate", today());
        server.table("tokens").add(taken);
        ValvaVelFrame frame = hub(2);
        type(frame, R.id.edtFullName, "Ramesh Kumar");
        type(frame, R.id.edtAadhar, "123412341234");
        type(frame, R.id.edtShopName, "Civil Hospital");
        click(frame, R.id.viewSelectDistrict);
        Hands.pick(0);
        click(frame, R.id.viewSelectShop);
        Hands.pick(0);
        click(frame, R.id.viewSelectDate);
        Hands.pick(0);
        click(frame, R.id.viewSelectSlot);
        Hands.pick(1);
        click(frame, R.id.viewRequest);

        assertEquals("This slot is full, please choose another slot", lastToast());
        // Size 1 means only the seeded token is there: the refused request added nothing.
        assertEquals(1, server.table("tokens").size());
    }

    @Test
    public void myTokensShowWithTheirInstructions() throws Exception {
        ValvaVelFrame hub = hub(0);
        common(hub);
        click(hub, R.id.viewSelectPurpose);
        Hands.pick(1);
        click(hub, R.id.viewSelectTransport);
        Hands.pick(0);
        click(hub, R.id.viewRequest);
        // the form closes with the hub; opened again, it leads to my tokens
        ValvaVelFrame again = launch(ValvaVelFrame.class);
        click(again, R.id.viewCheckOutPasses);
        // Launching from the intent the hub started carries its extras to the list, as in the app.
        ValvaVelListFrame list = launch(ValvaVelListFrame.class, nextStarted(again));

        RecyclerView rows = list.findViewById(R.id.recyclerGeneratedPasses);
        // One row: the token made above, the only one in the table.
        assertEquals(1, rows.getAdapter().getItemCount());
        // Purpose position 1 was picked above, hence the second purpose text.
        assertEquals("Buying groceries and medicines", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.txtPurpose)).getText().toString());
        assertTrue(text(list, R.id.txtInstructions).startsWith("Carry this token"));
    }
}
