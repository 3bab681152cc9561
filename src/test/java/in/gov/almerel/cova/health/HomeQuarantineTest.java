/*
 * Robolectric tests for the home-quarantine flow of a signed-in citizen, with an in-memory fake
 * server behind the app. The main test seeds symptom answers, opens the symptom screen and follows
 * each started Intent by launching it. Along the way it fills and submits the quarantine form,
 * checks the stored declaration and the extra symptom row, then moves on to the flu-centre list.
 * The other tests cover a citizen who has already declared, whose form opens in its submitted
 * state, and a district with no centres.
 */
package in.gov.almerel.cova.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import in.gov.almerel.cova.AppTest;
import in.gov.almerel.cova.Frames.HealthStatus.FluCentersFrame;
import in.gov.almerel.cova.Frames.HealthStatus.FormHomeQuarantinedFrame;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The home-quarantine declaration from the symptom screen, then the flu centres of the district. */
public class HomeQuarantineTest extends AppTest {

    @Before
    public void citizen() {
        Taps.allowLocation();
        // an active patient: the symptom screen shows the red status and the declaration
        signIn(Taps.citizen("301", "9876400302"), null);
    }

    @Test
    public void aPatientWithSymptomsDeclaresHomeQuarantineAndSeesTheFluCentres() throws Exception {
        // Two yes answers are seeded for citizen 301, the citizen signed in by the set-up, so the
        // symptom screen has symptoms to act on.
        server.table("symptoms").add(Taps.answers("301", "is_suffering_fever", "is_suffering_cough"));

        MainActivity symptoms = main(7);
        click(symptoms, R.id.viewSuggestions);
        // nextStarted only returns the Intent the screen started. launch then builds the form from
        // that Intent.
        Intent toForm = nextStarted(symptoms);
        assertEquals(FormHomeQuarantinedFrame.class.getName(), toForm.getComponent().getClassName());
        // The symptoms travel as one JSON string extra. A substring check is used, so the order of
        // keys does not matter.
        assertTrue(toForm.getStringExtra("symptoms").contains("\"is_suffering_fever\":\"true\""));

        FormHomeQuarantinedFrame form = launch(FormHomeQuarantinedFrame.class, toForm);
        assertEquals(View.VISIBLE, form.findViewById(R.id.viewFormQuarantine).getVisibility());
        type(form, R.id.edtFullName, "Manpreet Kaur");
        type(form, R.id.edtAge, "33");
        type(form, R.id.edtAddress, "Dugri, Ludhiana");
        click(form, R.id.viewSelectDistrict);
        pick("Ludhiana");
        click(form, R.id.viewSelectTehsil);
        pick("Jagraon");
        click(form, R.id.viewRequest);
        // Confirms the submit dialog; the first declaration row is read right after.
        yes();
        JsonObject declared = server.table("hqDeclarations").get(0).getAsJsonObject();
        // The form sends the picked district and tehsil as their ids, not as the names chosen in
        // the pickers.
        assertEquals("3", declared.get("district_id").getAsString());
        assertEquals("302", declared.get("tehsil_Id").getAsString());
        // One row more than was seeded, so submitting the form also stores the symptom answers.
        assertEquals(2, server.table("symptoms").size());

        // A second confirmation answers the dialog shown after the submit, and this leads to the
        // flu-centre screen.
        yes();
        Intent toCentres = nextStarted(form);
        assertEquals(FluCentersFrame.class.getName(), toCentres.getComponent().getClassName());
        FluCentersFrame centres = launch(FluCentersFrame.class, toCentres);
        assertEquals(2, ((RecyclerView) centres.findViewById(R.id.recyclerFluCenters)).getAdapter().getItemCount());
    }

    @Test
    public void aDeclaredCitizenSeesTheDeclarationAndIsOrange() throws Exception {
        // The row carries only the citizen id, matching the signed-in citizen, which is enough for
        // the form to treat this citizen as already declared.
        JsonObject earlier = new JsonObject();
        earlier.addProperty("citizen_Id", "301");
        server.table("hqDeclarations").add(earlier);
        // Built with Robolectric directly rather than launch, so the test keeps the controller and
        // can destroy the screen later.
        ActivityController<FormHomeQuarantinedFrame> screen = Robolectric.buildActivity(FormHomeQuarantinedFrame.class,
                new Intent(app(), FormHomeQuarantinedFrame.class).putExtra("symptoms", "{}")).setup();
        // Lets the form's pending replies run before its views and preferences are checked.
        Screens.settle();
        FormHomeQuarantinedFrame form = screen.get();
        assertEquals(View.VISIBLE, form.findViewById(R.id.viewFormQuarantineAfterSubmit).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.viewFormQuarantine).getVisibility());
        assertEquals("orange", prefs().getString("statusColor", ""));
        screen.destroy(); // the form's location updates end with it
        // After destroy the shadow LocationManager must hold no update listeners.
        assertTrue(shadowOf(app().getSystemService(LocationManager.class)).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void aDistrictWithoutFluCentresSaysSo() throws Exception {
        // The district id passed in data has no flu centres on the fake server.
        FluCentersFrame centres = launch(FluCentersFrame.class, new Intent(app(), FluCentersFrame.class).putExtra("data", "8"));
        assertEquals(View.VISIBLE, centres.findViewById(R.id.txtNoRecordFound).getVisibility());
        assertEquals(View.GONE, centres.findViewById(R.id.txtTitle).getVisibility());
    }
}
