/*
 * Tests the plasma-donor form, from filling each list and date to registering and landing on the
 * Kendra screen. filled enters everything except consent, so each test decides about consent
 * itself. Selections are checked as they are stored: ids for state and district, and dates as
 * day-month-year. The other cases check the age list's bounds, the ordering rules between the two
 * dates, and the two reasons a filled form is not sent.
 */
package in.gov.almerel.cova.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import in.gov.almerel.cova.Frames.FormVolunteerPlasmaFrame;
import in.gov.almerel.cova.Frames.PlasmaKendraFrame;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Screens;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Plasma donors: the form with its lists, age and date rules, the registration, the Kendra numbers. */
public class PlasmaDonorTest extends ReportsTest {

    /**
     * Sets a date through the field's DatePickerDialog and confirms with OK. Months are
     * zero-based, as in DatePickerDialog; settle lets the date listener run.
     */
    private static void date(FormVolunteerPlasmaFrame form, int field, int year, int month, int day) throws Exception {
        click(form, field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
    }

    /** Everything up to the consent, as a donor fills it in. */
    private FormVolunteerPlasmaFrame filled() throws Exception {
        signInCitizen();
        FormVolunteerPlasmaFrame form = launch(FormVolunteerPlasmaFrame.class);
        type(form, R.id.edtName, "Baldev Singh");
        type(form, R.id.edtMobile, "9876511101");
        click(form, R.id.txtSelectAge);
        pick("34");
        click(form, R.id.txtSelectGender);
        pick("Female");
        click(form, R.id.txtSelectState);
        pick("Punjab");
        click(form, R.id.txtSelectDistrict);
        pick("Ludhiana");
        type(form, R.id.edtAddress, "12 Model Town");
        // Month 3 in the picker becomes 04 in the stored value checked below.
        date(form, R.id.txtDateOfPositive, 2021, 3, 2);
        date(form, R.id.txtDateOfRecovery, 2021, 3, 20);
        type(form, R.id.edtHospital, "Civil Hospital");
        click(form, R.id.txtBloodGroup);
        pick("B+");
        return form;
    }

    @Test
    public void aRecoveredCitizenRegistersAndIsShownThePlasmaKendras() throws Exception {
        FormVolunteerPlasmaFrame form = filled();
        ((CheckBox) form.findViewById(R.id.checkConsent)).setChecked(true);
        click(form, R.id.txtSubmit);

        JsonObject donor = server.table("plasmaDonors").get(0).getAsJsonObject();
        // State and district are sent as ids from the seeded lists, not as the names picked.
        assertEquals("3", donor.get("state_Id").getAsString());
        assertEquals("3", donor.get("district_Id").getAsString());
        assertEquals("34", donor.get("citizen_age").getAsString());
        // Stored as dd-MM-yyyy, with the month one higher than the picker's zero-based value.
        assertEquals("02-04-2021", donor.get("date_of_test_positive").getAsString());
        assertEquals("20-04-2021", donor.get("recovery_date").getAsString());
        // N, since filled never marks the donor as a government employee.
        assertEquals("N", donor.get("is_gov_emp").getAsString());
        AlertDialog thanks = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(form.getString(R.string.plasma_msg_success), ((TextView) thanks.findViewById(android.R.id.message)).getText().toString());
        // The Kendra screen starts, and the form finishes, only after OK is tapped on the thanks
        // dialog.
        thanks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertEquals(PlasmaKendraFrame.class.getName(), nextStarted(form).getComponent().getClassName());
        assertTrue(form.isFinishing());
    }

    @Test
    public void aPlasmaKendraNumberIsDialledWithATap() throws Exception {
        PlasmaKendraFrame kendras = launch(PlasmaKendraFrame.class);
        click(kendras, R.id.txtNumber2);
        Intent dial = nextStarted(kendras);
        // ACTION_VIEW with a tel: URI of the label's text opens the dialler rather than placing
        // the call.
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:" + text(kendras, R.id.txtNumber2), dial.getDataString());
    }

    @Test
    public void agesRunFrom18To55AndRecoveryCannotPrecedeThePositiveTest() throws Exception {
        signInCitizen();
        FormVolunteerPlasmaFrame form = launch(FormVolunteerPlasmaFrame.class);
        click(form, R.id.txtSelectAge);
        ListView ages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The range 18 to 55 inclusive holds 55 − 18 + 1 = 38 entries, with 18 at index 0 and 55
        // at index 37.
        assertEquals(38, ages.getCount());
        assertEquals("18", ages.getItemAtPosition(0));
        assertEquals("55", ages.getItemAtPosition(37));
        ShadowDialog.getLatestDialog().dismiss();

        // Choosing the recovery date first is refused, because the positive-test date must be set
        // before it.
        date(form, R.id.txtDateOfRecovery, 2021, 3, 20);
        assertEquals(form.getString(R.string.select_date_testing_positive), lastToast());
        date(form, R.id.txtDateOfPositive, 2021, 3, 10);
        // A recovery date earlier than the positive test is refused, and the field resets to its
        // prompt text.
        date(form, R.id.txtDateOfRecovery, 2021, 3, 5);
        assertEquals(form.getString(R.string.recovery_date_before_positive), lastToast());
        assertEquals(form.getString(R.string.select_date_of_recovery), text(form, R.id.txtDateOfRecovery));
    }

    @Test
    public void missingConsentOrAnExistingDiseaseStopsTheRegistration() throws Exception {
        FormVolunteerPlasmaFrame form = filled();
        // Without consent, submit stops at a toast.
        click(form, R.id.txtSubmit);
        assertEquals(form.getString(R.string.please_agree_consent_volunteer_plasma), lastToast());

        ((CheckBox) form.findViewById(R.id.checkConsent)).setChecked(true);
        click(form, R.id.txtExistingDisease);
        AlertDialog diseases = (AlertDialog) ShadowDialog.getLatestDialog();
        // Ticks the first disease in the multi-choice list; the label then shows the count of
        // selections.
        diseases.getListView().performItemClick(diseases.getListView().getChildAt(0), 0, 0);
        diseases.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertEquals("1 Selected", text(form, R.id.txtExistingDisease));
        click(form, R.id.txtSubmit);
        // Any existing disease brings up a notice instead of sending, as the empty request log
        // confirms.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals(form.getString(R.string.existing_disease_msg_plasma), ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        assertTrue(server.received("insert-plazma-donor").isEmpty());
    }
}
