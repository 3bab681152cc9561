/*
 * Tests the BLO 5014's inspection form for assigned home-isolated patients against the stub
 * server. Each test picks a patient from the list dialog, types the readings, and submits;
 * lastInspection reads the newest insert-blo-data call. Fields depend on one another: dose dates
 * only with "yes", bed level choices only after a level, readings only for a traceable patient.
 * After a successful submit the form is reset to "Select patient".
 */
package in.gov.almerel.cova.roles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import in.gov.almerel.cova.Frames.Employee.BLO.EmpSelfInspectionActivity;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.CovaServer;

/** The BLO's inspection of an assigned home-isolated patient (BLO drawer, nav_self_inspection). */
public class InspectionTest extends RoleTest {
    private EmpSelfInspectionActivity screen;

    @Before
    public void open() throws Exception {
        signInEmployee("5014");
        // Location is granted before launch, as the inspection screen needs the position.
        grant("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        screen = launch(EmpSelfInspectionActivity.class, new Intent(app(), EmpSelfInspectionActivity.class));
    }

    private void pickPatient(String name) throws Exception {
        click(screen, R.id.viewSelectMember);
        pick(name);
    }

    private CovaServer.Call lastInspection() {
        // Throws IndexOutOfBoundsException when nothing was sent, so it is called only after a
        // submit that must reach the server.
        return server.received("insert-blo-data").get(server.received("insert-blo-data").size() - 1);
    }

    @Test
    public void inspectsAnAssignedPatient() throws Exception {
        pickPatient("Baldev Singh");
        assertEquals("Baldev Singh", text(screen, R.id.txtMember));
        assertTrue(shown(screen, R.id.viewComordibities));
        type(screen, R.id.edtCurrentTemp, "98.6");
        type(screen, R.id.edtPulseRate, "84");
        type(screen, R.id.edtSpo2, "97");
        click(screen, R.id.viewRequest);

        assertEquals("Report submitted successfully.", lastToast());
        CovaServer.Call call = lastInspection();
        // IdspId 7101 is the picked patient's id from the seeded rrtPatients rows; inspection_type
        // "R" and is_tracable "Y" are what a traceable patient with readings sends.
        assertEquals("7101", call.text("IdspId"));
        assertEquals("R", call.text("inspection_type"));
        assertEquals("Y", call.text("is_tracable"));
        assertEquals("98.6", call.text("current_temp"));
        assertEquals("Select patient", text(screen, R.id.txtMember));
    }

    @Test
    public void aDoseDateGoesOnlyWithItsPatient() throws Exception {
        pickPatient("Baldev Singh");
        type(screen, R.id.edtCurrentTemp, "98.6");
        type(screen, R.id.edtPulseRate, "84");
        type(screen, R.id.edtSpo2, "97");
        click(screen, R.id.radioyes);
        click(screen, R.id.txtdosestype);
        pick("First dose done");
        click(screen, R.id.txtselect_first);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 4 is May, which is why the server gets "2021-05-10".
        dialog.updateDate(2021, 4, 10);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        click(screen, R.id.viewRequest);
        assertEquals("2021-05-10", lastInspection().text("vaccine_first_dose_date"));

        pickPatient("Simran Kaur");
        type(screen, R.id.edtCurrentTemp, "99");
        type(screen, R.id.edtPulseRate, "90");
        type(screen, R.id.edtSpo2, "96");
        click(screen, R.id.radiono);
        click(screen, R.id.viewRequest);
        // The second patient answered "no", so the first patient's dose date is not carried over
        // and an empty string is sent.
        assertEquals("", lastInspection().text("vaccine_first_dose_date"));
    }

    @Test
    public void refusesWithoutAPatientOrAReading() throws Exception {
        click(screen, R.id.viewRequest);
        assertEquals("Please select a person first.", lastToast());
        pickPatient("Simran Kaur");
        type(screen, R.id.edtPulseRate, "84");
        click(screen, R.id.viewRequest);
        assertEquals("Please enter the current body temperature.", lastToast());
        type(screen, R.id.edtCurrentTemp, "93");
        click(screen, R.id.viewRequest);
        // 93 is below the accepted 96 to 106 °F range, so it is refused before any call.
        assertEquals("Please enter a valid temperature (96 to 106 °F).", lastToast());
        assertTrue(server.received("insert-blo-data").isEmpty());

        // an untraceable patient is reported without readings
        click(screen, R.id.radionotracebale);
        // Marking the patient untraceable hides the readings block, and the submit then sends
        // is_tracable "N" with an empty temperature.
        assertTrue(!shown(screen, R.id.linear_all));
        click(screen, R.id.viewRequest);
        assertEquals("N", lastInspection().text("is_tracable"));
        assertEquals("", lastInspection().text("current_temp"));
    }

    @Test
    public void sendsTheAdmittedLevelAndBed() throws Exception {
        pickPatient("Simran Kaur");
        type(screen, R.id.edtCurrentTemp, "99");
        type(screen, R.id.edtPulseRate, "90");
        type(screen, R.id.edtSpo2, "93");
        click(screen, R.id.frame_select_level);
        pick("Level 2");
        // The oxygen choice only appears once a level has been picked.
        assertTrue(shown(screen, R.id.frame_cyllinder));
        click(screen, R.id.frame_cyllinder);
        pick("With Oxygen");
        click(screen, R.id.frame_institutes);
        pick("Civil Hospital Amritsar");
        click(screen, R.id.viewRequest);

        CovaServer.Call call = lastInspection();
        // The list names map to server ids: Level 2 to level 2, "With Oxygen" to bed type 3, Civil
        // Hospital Amritsar to institution 11.
        assertEquals("2", call.text("level_Id"));
        assertEquals("3", call.text("bed_type_Id"));
        assertEquals("11", call.text("institution_Id"));
    }

    @Test
    public void saysWhenNoPatientIsAssigned() throws Exception {
        // Moves every seeded patient row to district 9, so none is assigned to this BLO, and
        // relaunches so the screen fetches the list again.
        server.table("rrtPatients").forEach(row -> row.getAsJsonObject().addProperty("district_Id", "9"));
        screen = launch(EmpSelfInspectionActivity.class, new Intent(app(), EmpSelfInspectionActivity.class));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("No active HI patient assigned available for you.", ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
