/*
 * Tests the daily self-inspection for the citizen's home-isolated members. A push with the
 * self-inspection action raises a notification, and its tap intent opens the form. A member is
 * picked and vitals are entered and submitted. After a submit the member choice resets, and once
 * every member has reported, the done label appears. The drawer opens the form only for a
 * home-quarantined citizen, and a dashboard helper first waits for the tracking flags that
 * decision depends on. Out-of-range vitals are refused before any request is sent.
 */
package in.gov.almerel.cova.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import in.gov.almerel.cova.Frames.DashboardFrameN;
import in.gov.almerel.cova.Frames.SelfInspectionFrame;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Screens;
import in.gov.almerel.cova.Utils.FCM.FCMService;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The daily self-inspection of home-isolated citizens: one report a member a day, vitals checked first. */
public class SelfInspectionTest extends ReportsTest {

    private SelfInspectionFrame open() throws Exception {
        signInCitizen();
        SelfInspectionFrame screen = launch(SelfInspectionFrame.class);
        locate(30.901, 75.857);
        return screen;
    }

    private static void vitals(SelfInspectionFrame screen, String temperature, String pulse, String spo2) {
        type(screen, R.id.edtCurrentTemp, temperature);
        type(screen, R.id.edtPulseRate, pulse);
        type(screen, R.id.edtSpo2, spo2);
    }

    @Test
    public void thePushOpensTheFormAndEachMemberReportsOnceADay() throws Exception {
        signInCitizen();
        // The push goes straight to the service's onMessageReceived with click_action
        // self-inspection.
        Robolectric.setupService(FCMService.class).onMessageReceived(new RemoteMessage.Builder("cova")
                .addData("Title", "Self inspection").addData("Body", "Report today's vitals").addData("click_action", "self-inspection").build());
        NotificationManager notifications = app().getSystemService(NotificationManager.class);
        // The notification's content intent is what a tap would start, so the form is launched
        // with it.
        Intent tapped = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        SelfInspectionFrame screen = launch(SelfInspectionFrame.class, tapped);
        locate(30.901, 75.857);
        assertEquals("Welcome, Baldev Singh", text(screen, R.id.txtName));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.inspectionForm).getVisibility());
        click(screen, R.id.viewSelectMember);
        // Each member is listed as its id followed by its SRF id in parentheses.
        pick("HI-1002 (SRF-55002)");
        vitals(screen, "99.1", "88", "96");
        ((CheckBox) screen.findViewById(R.id.checkFlu)).setChecked(true);
        click(screen, R.id.viewRequest);

        JsonObject report = server.table("inspections").get(0).getAsJsonObject();
        assertEquals("HI-1002", report.get("IdspId").getAsString());
        // C is the self-report type, where the police inspection sends B.
        assertEquals("C", report.get("inspection_type").getAsString());
        assertEquals("99.1", report.get("current_temp").getAsString());
        assertEquals("YES", report.get("FluLikeSymptoms").getAsString());
        // The request carries the lang header E.
        assertEquals("E", server.received("insert-blo-data").get(0).header("lang"));
        assertEquals(screen.getString(R.string.report_submitted_successfully), lastToast());
        // After a submit the member choice resets to its prompt, ready for the next member.
        assertEquals(screen.getString(R.string.select_family_member), text(screen, R.id.txtMember));

        click(screen, R.id.viewSelectMember);
        pick("HI-1001 (SRF-55001)");
        vitals(screen, "98.4", "76", "98");
        click(screen, R.id.viewRequest);
        // With both members reported, the done label shows.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txtSelfInspectionDone).getVisibility());
    }

    /** The dashboard, once it has its tracking flags (asked for in the background after its map and counters). */
    private DashboardFrameN dashboard() throws Exception {
        DashboardFrameN dashboard = launch(DashboardFrameN.class);
        // Polls at most 200 rounds, each sleeping 10 ms and then settling, until the background
        // call sets lastTrackingStatus. The dashboard is returned even if it is still null.
        for (int i = 0; i < 200 && dashboard.lastTrackingStatus == null; i++) {
            Thread.sleep(10);
            Screens.settle(Duration.ofMillis(100));
        }
        return dashboard;
    }

    @Test
    public void theMenuOpensTheFormOnlyForAHomeQuarantinedCitizen() throws Exception {
        // A citizen outside the seeded home-quarantine data gets a toast, and the form is not
        // started.
        signInCitizen("9876500777", "Amrit Pal");
        DashboardFrameN dashboard = dashboard();
        drawerItem(dashboard, R.id.nav_self_inspection);
        assertEquals(dashboard.getString(R.string.self_inspection_home_quarantined_only), lastToast());
        assertNull(started(dashboard, SelfInspectionFrame.class.getName()));

        // The default citizen is home-quarantined, so the same tap starts the form.
        signInCitizen();
        dashboard = dashboard();
        drawerItem(dashboard, R.id.nav_self_inspection);
        assertNotNull(started(dashboard, SelfInspectionFrame.class.getName()));
    }

    @Test
    public void vitalsOutsideTheirRangesAreRefusedBeforeSending() throws Exception {
        SelfInspectionFrame screen = open();
        // Checks run in order: member, temperature, pulse, then SpO2; each tap reports the first
        // failure.
        click(screen, R.id.viewRequest);
        assertEquals(screen.getString(R.string.please_select_family_member), lastToast());
        click(screen, R.id.viewSelectMember);
        pick("HI-1001 (SRF-55001)");
        // 108 is refused as a temperature, and so is the 11-digit value below.
        vitals(screen, "108", "80", "97");
        click(screen, R.id.viewRequest);
        assertEquals(screen.getString(R.string.please_enter_valid_temp), lastToast());
        vitals(screen, "12345678901", "80", "97");
        click(screen, R.id.viewRequest);
        assertEquals(screen.getString(R.string.please_enter_valid_temp), lastToast());
        // 300 is refused as a pulse rate.
        vitals(screen, "98.6", "300", "97");
        click(screen, R.id.viewRequest);
        assertEquals(screen.getString(R.string.enter_correct_pulse_rate), lastToast());
        // An empty SpO2 field asks for the value.
        vitals(screen, "98.6", "80", "");
        click(screen, R.id.viewRequest);
        assertEquals(screen.getString(R.string.enter_current_spo2_level), lastToast());
        // None of the refused submits reached the server.
        assertTrue(server.received("insert-blo-data").isEmpty());
    }
}
