/*
 * Police-role tests, each starting from the police dashboard and one drawer item. The cases cover
 * marking registration members departed, the officer's registered travellers, the registration web
 * page, a home-quarantine inspection, and pass checking. For pass checking, scanner opens the QR
 * screen with camera permission granted. scan then feeds it a decoded code and returns whatever
 * screen follows. The results are checked both on the screen and in the fake server's stored
 * tables and request log.
 */
package in.gov.almerel.cova.police;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import in.gov.almerel.cova.Frames.Employee.BLO.InspectionFrame;
import in.gov.almerel.cova.Frames.Employee.Pass.PassDashboardFrame;
import in.gov.almerel.cova.Frames.Employee.Pass.ViewKftPassFrame;
import in.gov.almerel.cova.Frames.Employee.Pass.ViewRegPassFrame;
import in.gov.almerel.cova.Frames.Employee.Police.MarkCompletedFrame;
import in.gov.almerel.cova.Frames.Employee.Police.PCDashboardFrame;
import in.gov.almerel.cova.Frames.Employee.Police.RegisteredTravellersFrame;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Screens;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The police role: departed travellers, registered travellers, the registration page, inspection, pass checking. */
public class PoliceTest extends EmployeeTest {

    /**
     * Opens the dashboard for role id "10" and taps the given drawer item, returning the screen
     * that item starts.
     */
    private Activity police(int item) throws Exception {
        return open(dashboard(PCDashboardFrame.class, "10"), item);
    }

    /** The rows the list shows. */
    private static List<View> rows(Activity activity, int recycler) {
        // Collects the RecyclerView's laid-out children rather than the adapter's items, so the
        // count is what the screen actually shows.
        RecyclerView list = activity.findViewById(recycler);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static String member(JsonObject registration, int index) {
        // Reads one member's boarded value from the stored registration; the tests expect "Yes"
        // once marked and an empty string otherwise.
        return registration.getAsJsonArray("memberDetailList").get(index).getAsJsonObject().get("boarded").getAsString();
    }

    private PassDashboardFrame scanner() throws Exception {
        // Granted before the screen opens, so the scanner screen starts with camera access already
        // held.
        shadowOf(app()).grantPermissions("android.permission.CAMERA");
        return (PassDashboardFrame) police(R.id.nav_registration);
    }

    /** A tap on the camera view (which scans again) and the camera decodes a QR code with this text. */
    private static Activity scan(PassDashboardFrame scanner, String text) throws Exception {
        // The tap comes first because it makes the scanner scan again, so repeated calls on one
        // screen each decode a new code.
        scanner.findViewById(R.id.scannerView).performClick();
        // Hands the scanner a Result with only the text and the QR format set.
        scanner.codeScanner.decode(new Result(text, null, null, BarcodeFormat.QR_CODE));
        // settle lets the pass lookup finish. follow then returns the screen started from the
        // scanner, or the scanner itself when nothing was started.
        Screens.settle();
        return Screens.follow(scanner);
    }

    @Test
    public void theSelectedMembersOfARegistrationAreMarkedDeparted() throws Exception {
        Activity screen = police(R.id.nav_mark_completed);
        assertTrue(screen instanceof MarkCompletedFrame);
        // The seeded registration for this mobile has two members.
        type(screen, R.id.edtMobile, "9876500011");
        click(screen, R.id.imgSearch);
        List<View> members = rows(screen, R.id.recyclerMarkCompleted);
        assertEquals(2, members.size());
        CheckBox second = members.get(1).findViewById(R.id.chkTxtMD);
        assertEquals("Harjit Singh", second.getText().toString());
        // Members start ticked, so tapping the second one unticks it and only the first is sent as
        // departed.
        second.performClick();
        click(screen, R.id.viewMarkDeparted);
        // Confirms the mark-departed dialog.
        yes();

        assertEquals("Record updated successfully", lastToast());
        JsonObject registration = server.where("helpRegistrations", "registrationID", "HR-2041").get(0);
        assertEquals("Yes", member(registration, 0));
        assertEquals("", member(registration, 1));
        // A second search lists one row, because the departed member is no longer offered.
        type(screen, R.id.edtMobile, "9876500011");
        click(screen, R.id.imgSearch);
        assertEquals(1, rows(screen, R.id.recyclerMarkCompleted).size());
    }

    @Test
    public void nothingIsMarkedWithoutASelectedMemberAndADepartedRegistrationSaysSo() throws Exception {
        Activity screen = police(R.id.nav_mark_completed);
        type(screen, R.id.edtMobile, "9876500011");
        click(screen, R.id.imgSearch);
        // Since every row starts ticked, tapping each box unticks all of them and leaves nothing
        // to send.
        for (View member : rows(screen, R.id.recyclerMarkCompleted)) member.findViewById(R.id.chkTxtMD).performClick();
        click(screen, R.id.viewMarkDeparted);
        assertEquals("Please select people to mark departed", lastToast());
        // The empty request log shows the refusal happens on the device, before any call.
        assertTrue(server.received("covid-help-update-board-status").isEmpty());

        // Every member of this seeded registration has already departed: the screen shows a toast
        // and hides the mark button.
        type(screen, R.id.edtMobile, "9876500021");
        click(screen, R.id.imgSearch);
        assertEquals("Already Departed", lastToast());
        assertEquals(View.GONE, screen.findViewById(R.id.viewMarkDeparted).getVisibility());
    }

    @Test
    public void theTravellersTheOfficerRegisteredAreListed() throws Exception {
        Activity screen = police(R.id.nav_traveller_list);
        assertTrue(screen instanceof RegisteredTravellersFrame);
        List<String> seen = texts(screen);
        assertTrue(seen.contains("Karan Mehta"));
        assertTrue(seen.contains("Pooja Rani"));
        // The excluded name is a seeded traveller that this officer did not register.
        assertTrue(!seen.contains("Vikram Joshi"));
        assertEquals(View.GONE, screen.findViewById(R.id.txtNoDataFound).getVisibility());
    }

    @Test
    public void theTravellerRegistrationPageOpensWithTheSession() throws Exception {
        Activity screen = police(R.id.nav_traveller_reg);
        WebView web = findWebView(screen.getWindow().getDecorView());
        // The page is loaded with the session token from the userToken preference as its auth
        // parameter.
        assertEquals("https://backend.example/travellerreg?auth=" + prefs().getString("userToken", ""),
                shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Depth-first search of the view tree for the first WebView; returns null when there is none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void anInspectionOfAHomeQuarantinedPersonIsSubmitted() throws Exception {
        // GPS is on before the screen opens; locate supplies the fix afterwards.
        gps(true);
        Activity screen = police(R.id.nav_inspection);
        assertTrue(screen instanceof InspectionFrame);
        locate(30.90, 75.85);
        type(screen, R.id.edtSearch, "9876511101");
        click(screen, R.id.imgSearch);
        // The search is sent with the typed number as contact_no.
        assertEquals("9876511101", server.received("search-hq-data").get(0).text("contact_no"));
        // Search results come up in a dialog rather than on the screen, so the latest dialog is
        // the one searched.
        RecyclerView found = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerSearchHq);
        assertEquals(1, found.getAdapter().getItemCount());
        // Tapping the only result selects that person; settle lets the dialog close and the
        // selected-person label update.
        found.getChildAt(0).performClick();
        Screens.settle();
        assertEquals("Selected person: Baldev Singh", text(screen, R.id.txtSelectedUser));
        click(screen, R.id.checkAvailable);
        type(screen, R.id.edtRemarks, "At home, symptoms none");
        click(screen, R.id.imgTakePicture);
        photo(screen);
        click(screen, R.id.viewRequest);

        assertEquals(screen.getString(R.string.report_submitted_successfully), lastToast());
        JsonObject sent = server.received("insert-blo-data").get(0).body;
        // The quarantine id comes from the chosen search result. Type B is what this screen sends,
        // while the citizen self-inspection sends C.
        assertEquals("HQ-301", sent.get("quaranitined_Id").getAsString());
        assertEquals("B", sent.get("inspection_type").getAsString());
        // YES follows from ticking checkAvailable.
        assertEquals("YES", sent.get("arrival_at_home").getAsString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aScannedKftPassIsShown() throws Exception {
        // A KFT pass URL with a pass_id query opens the KFT pass viewer.
        Activity pass = scan(scanner(), "https://backend.example/my-kft-pass?pass_id=KFT1001");
        assertTrue(pass instanceof ViewKftPassFrame);
        assertEquals("Amandeep Singh", text(pass, R.id.txtName));
        assertEquals("Valid", text(pass, R.id.txtPassExpired));
    }

    @Test
    public void aRegistrationPassUrlGoesToItsOwnLookupAndUnknownOrUnreadableCodesShowNoPass() throws Exception {
        PassDashboardFrame scanner = scanner();
        Activity pass = scan(scanner, "https://backend.example/e-registration?pass_id=5001");
        assertTrue(pass instanceof ViewRegPassFrame);
        // The pass_id of an e-registration URL goes to view-pass-by-id, a different lookup from
        // the KFT one.
        assertEquals("5001", server.received("view-pass-by-id").get(0).body.get("pass_Id").getAsString());
        assertEquals("e-Registration for Moving into Punjab", text(pass, R.id.txtReg));

        // An unknown KFT pass id starts nothing, so the scan hands back the scanner itself.
        assertEquals(scanner, scan(scanner, "https://backend.example/my-kft-pass?pass_id=KFT9999"));
        // Exactly one KFT lookup was made: the first scan in this test used the registration
        // lookup instead.
        assertEquals(1, server.received("view-kft-pass-by-id-mobile").size());
        // A KFT URL without pass_id cannot be read, starts nothing, and shows a toast.
        assertEquals(scanner, scan(scanner, "https://backend.example/my-kft-pass"));
        assertEquals("Unable to read this QR code", lastToast());

        // An unknown registration pass id gets the not-found toast.
        scan(scanner, "https://backend.example/e-registration?pass_id=9999");
        assertEquals("No record found", lastToast());
    }

    @Test
    public void aPassFoundByMobileOpensAsAScannedOneDoes() throws Exception {
        PassDashboardFrame scanner = scanner();
        // Search by mobile opens a dialog with its own edtMobile and request button. The number is
        // set on that field directly, and then the button is tapped.
        click(scanner, R.id.txtSearchByMobile);
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.edtMobile);
        ((android.widget.EditText) sheet).setText("9876533302");
        ShadowDialog.getLatestDialog().findViewById(R.id.viewRequest).performClick();
        Screens.settle();

        // The found pass opens in the same registration-pass viewer that a scan opens.
        Activity pass = Screens.follow(scanner);
        assertTrue(pass instanceof ViewRegPassFrame);
        assertTrue(texts(pass).contains("Navneet Kaur"));
    }

    @Test
    public void theMovementOfAPassesTravellersIsUpdated() throws Exception {
        Activity pass = scan(scanner(), "https://backend.example/e-registration?pass_id=5001");
        List<View> travellers = rows(pass, R.id.recyclerPassenger);
        // Travellers start ticked, so unticking the second one stores Y for the first and N for
        // the second.
        travellers.get(1).findViewById(R.id.checkBoxPsg).performClick();
        click(pass, R.id.txtUpdate);

        assertEquals("Record updated successfully", lastToast());
        JsonObject stored = server.where("regPasses", "pass_Id", "5001").get(0);
        assertEquals("Y", stored.getAsJsonArray("psgninfo").get(0).getAsJsonObject().get("moment_status").getAsString());
        assertEquals("N", stored.getAsJsonArray("psgninfo").get(1).getAsJsonObject().get("moment_status").getAsString());
        assertTrue(pass.isFinishing());
    }
}
