/*
 * Tests the citizen report forms, the mass gathering and the inter-state traveller. Each follows
 * the same order: a location fix, a district from a list, a photo from the camera or gallery, free
 * text, then submit. The report is checked in the fake server's table, along with the success
 * toast and the screen finishing. The form refuses to send when the place, district or address is
 * missing. A photo removed before submit is sent as an empty image.
 */
package in.gov.almerel.cova.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;

import in.gov.almerel.cova.Activities.MassGatheringActivity;
import in.gov.almerel.cova.Activities.ReportInterStateTravel;
import in.gov.almerel.cova.R;

import org.junit.Test;

/** Citizen reports: a mass gathering and an inter-state traveller, with photo, district and place. */
public class ReportFormsTest extends ReportsTest {

    /**
     * Asserts exactly one row, so a duplicate submit fails the test, then returns that row.
     */
    private JsonObject stored(String table) {
        assertEquals(1, server.table(table).size());
        return server.table(table).get(0).getAsJsonObject();
    }

    @Test
    public void aMassGatheringIsReportedWithItsPhotoDistrictAndPlace() throws Exception {
        signInCitizen();
        MassGatheringActivity screen = launch(MassGatheringActivity.class);
        // The latitude sent with the report is the one from this fix.
        locate(30.901, 75.857);
        click(screen, R.id.viewSelectDistrict);
        pick("Ludhiana");
        assertEquals("Ludhiana", text(screen, R.id.txtSelectDistrict));
        click(screen, R.id.imgTakePicture);
        photo(screen);
        // Once a photo is attached, the label switches to its view-image text.
        assertEquals(screen.getString(R.string.view_selected_image), text(screen, R.id.txtClickPhotograph));
        type(screen, R.id.edtRemarks, "About 200 people at the grain market");

        click(screen, R.id.viewRequest);
        JsonObject report = stored("massGatherings");
        assertEquals("3", report.get("district_id").getAsString());
        assertEquals("30.901", report.get("latitude").getAsString());
        assertEquals("About 200 people at the grain market", report.get("remarks").getAsString());
        // The photo is sent as a string; more than 100 characters shows that a real picture went
        // with the report.
        assertTrue(report.get("image").getAsString().length() > 100);
        assertEquals(screen.getString(R.string.report_success), lastToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aTravellerIsReportedWithTheAddressAndAPhotoFromTheGallery() throws Exception {
        signInCitizen();
        ReportInterStateTravel screen = launch(ReportInterStateTravel.class);
        locate(31.634, 74.872);
        click(screen, R.id.viewSelectDistrict);
        pick("Amritsar");
        click(screen, R.id.imgTakePicture);
        // The picture button first offers camera or gallery. Picking gallery makes the next
        // started activity the picker that photo answers.
        pick(screen.getString(R.string.gallery_));
        photo(screen);
        type(screen, R.id.edtAddress, "House 12, Green Avenue");

        click(screen, R.id.viewRequest);
        JsonObject report = stored("travellerReports");
        // district_id is the id of the picked district, not its name.
        assertEquals("1", report.get("district_id").getAsString());
        assertEquals("House 12, Green Avenue", report.get("address_info").getAsString());
        assertTrue(report.get("image").getAsString().length() > 100);
        assertEquals(screen.getString(R.string.traveller_reported_successfully), lastToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aReportWithoutPlaceDistrictOrAddressIsRefusedBeforeSending() throws Exception {
        signInCitizen();
        MassGatheringActivity gathering = launch(MassGatheringActivity.class);
        // Checks run in order, location before district, so each tap reports only the first
        // missing item.
        click(gathering, R.id.viewRequest);
        assertEquals(gathering.getString(R.string.please_enable_location_service_mass_gathering), lastToast());
        locate(30.901, 75.857);
        click(gathering, R.id.viewRequest);
        assertEquals(gathering.getString(R.string.please_select_your_district), lastToast());

        ReportInterStateTravel traveller = launch(ReportInterStateTravel.class);
        locate(30.901, 75.857);
        click(traveller, R.id.viewSelectDistrict);
        pick("Ludhiana");
        // The traveller form also requires an address, even with a fix and a district.
        click(traveller, R.id.viewRequest);
        assertEquals(traveller.getString(R.string.please_enter_address_punjab), lastToast());
        // Nothing was sent for either form.
        assertTrue(server.received("report-mass-gathering").isEmpty());
        assertTrue(server.received("report-inter-state-traveller").isEmpty());
    }

    @Test
    public void aPhotoRemovedBeforeSubmitIsNotSent() throws Exception {
        signInCitizen();
        MassGatheringActivity screen = launch(MassGatheringActivity.class);
        locate(30.901, 75.857);
        click(screen, R.id.viewSelectDistrict);
        pick("Patiala");
        click(screen, R.id.imgTakePicture);
        photo(screen);
        // The trash button clears the photo, restores the prompt label and hides itself.
        click(screen, R.id.imgTrash);
        assertEquals(screen.getString(R.string.click_photograph), text(screen, R.id.txtClickPhotograph));
        assertEquals(View.GONE, screen.findViewById(R.id.imgTrash).getVisibility());

        click(screen, R.id.viewRequest);
        // The report is still sent, with an empty image string.
        assertEquals("", stored("massGatherings").get("image").getAsString());
    }
}
