/*
 * Covers the citizen dashboard after its first load: the counters and map filled from the fixture
 * server, and the drawer items with the intents they start. It also covers the consent dialog,
 * with what it records and whether it starts the tracker service, the values the load stores in
 * preferences, and the back-press exit. Every test starts from dashboard() in the base class.
 * Tests that depend on permissions or saved ids set them before that call, because the load reads
 * them.
 */
package in.gov.almerel.cova.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.model.Marker;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import in.gov.almerel.cova.Frames.DashboardFrameN;
import in.gov.almerel.cova.Frames.Employee.Hrms.HrmsCustomDashFrame;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Screens;
import in.gov.almerel.cova.Utils.Tracking.UserBLETracker;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The citizen dashboard opened with a citizen's session. */
public class DashboardTest extends CitizenDashboard {
    /**
     * Drains the activity's queue of started intents until nextStarted returns null, so it returns
     * the intents in start order and leaves the queue empty.
     */
    private List<Intent> started(DashboardFrameN dashboard) {
        List<Intent> all = new ArrayList<>();
        for (Intent next = nextStarted(dashboard); next != null; next = nextStarted(dashboard)) all.add(next);
        return all;
    }

    @Test
    public void theCountersShowTheStateIndiaAndTheWorldAndTheMenuOpensTheDrawer() throws Exception {
        DashboardFrameN dashboard = dashboard("1001", "9876500101");

        // the state's counters come from the patient records: 4 positive, 1 recovered, 1 death, 2 active
        assertEquals("4", text(dashboard, R.id.txtCasesConfirmed));
        assertEquals("1", text(dashboard, R.id.txtRecoveredCount));
        assertEquals("1", text(dashboard, R.id.txtDeathsCount));
        assertEquals("2", text(dashboard, R.id.txtHospitalizedQuarantined));
        assertEquals("Source: Ministry of Health, 1 Aug 2021", text(dashboard, R.id.txtUpdateInfoIndia));
        assertEquals("Source: WHO, 1 Aug 2021", text(dashboard, R.id.txtUpdateInfoWorld));
        assertEquals("Punjab real-time counter", text(dashboard, R.id.txt2));

        click(dashboard, R.id.imgMenu);
        // the drawer slides in over the frames the window draws
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(360, 640, android.graphics.Bitmap.Config.ARGB_8888));
        // Twenty draws with 50 ms settles between them give the drawer about one second of
        // animation time; without the draws the open state is not reached.
        for (int i = 0; i < 20; i++) {
            dashboard.getWindow().getDecorView().draw(frame);
            Screens.settle(Duration.ofMillis(50));
        }
        assertTrue(((DrawerLayout) dashboard.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.START));
        // The feedback item is checked as visible for an ordinary citizen; FeedbackTest opens it
        // from this menu.
        assertTrue(((NavigationView) dashboard.findViewById(R.id.navigationView)).getMenu().findItem(R.id.nav_feedback).isVisible());
    }

    @Test
    public void pullToRefreshLoadsTheCountersAgain() throws Exception {
        DashboardFrameN dashboard = dashboard("1001", "9876500101");
        // A fifth positive, active patient is added after the first load, so only a refresh can
        // show it.
        JsonObject patient = new JsonObject();
        patient.addProperty("final_status", "Positive");
        patient.addProperty("current_status", "Active");
        server.table("patients").add(patient);

        SwipeRefreshLayout swipe = dashboard.findViewById(R.id.swipeRefreshDashboard);
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, which is the call a swipe gesture ends in.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        Screens.settle();

        // There are two stats requests: one from the first load and one from the refresh.
        assertEquals(2, server.received("get-globally-stats").size());
        // The first load showed 4 confirmed cases, and 4 plus the added patient gives 5.
        assertEquals("5", text(dashboard, R.id.txtCasesConfirmed));
        // The spinner must be stopped once the reload completes.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void theMapShowsHospitalsHotspotsAndHomeQuarantineByDistrict() throws Exception {
        DashboardFrameN dashboard = dashboard("1001", "9876500101");

        List<Marker> markers = dashboard.googleMap.getMarkers();
        // 5 hospitals, 2 hotspots, 1 district with people in home quarantine (3, one of whom has completed it)
        assertEquals(8, markers.size());
        // The markers are in insertion order: hospitals at indices 0 to 4, hotspots at 5 and 6,
        // and the district marker at 7.
        assertEquals("Civil Hospital Ludhiana", markers.get(0).getTitle());
        assertEquals("Confirmed: 1, Deaths: 0", markers.get(0).getSnippet());
        assertEquals("Chaura Bazar", markers.get(5).getTitle());
        assertEquals("Chaura Bazar, Ludhiana ; Ludhiana", markers.get(5).getSnippet());
        assertEquals("Ludhiana", markers.get(7).getTitle());
        // Of the 3 people in home quarantine, the one who has completed it is left out, so 3 minus
        // 1 gives 2.
        assertEquals("Home quarantined: 2", markers.get(7).getSnippet());

        // a tap on a marker opens its info window, a tap on that looks for a maps app
        dashboard.googleMap.clickMarker(markers.get(5));
        dashboard.googleMap.clickInfoWindow(markers.get(5));
        // The test environment has no app that handles the map intent, so the toast is the
        // observable result.
        assertEquals("No Maps Application Found", lastToast());
    }

    @Test
    public void consentStartsTheTracker() throws Exception {
        // Location and Bluetooth permissions are granted before launch, so the confirm path can go
        // on to start the tracker service.
        shadowOf(app()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN");
        // The saved userId is the value the consent report sends as userID.
        prefs().edit().putString("userId", "1001").commit();
        dashboard("1001", "9876500101");

        // The consent dialog is the latest dialog shown during the first load.
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        consent.findViewById(R.id.btn_confirm).performClick();
        Screens.settle();

        assertFalse(consent.isShowing());
        // Confirming stores tracking status 1; declining stores 2 in the next test.
        assertEquals(1, prefs().getInt("getTrackingStatus", 0));
        assertEquals("CONFIRMED", server.received("insert-users-handshak").get(0).text("status_flag"));
        assertEquals("1001", server.received("insert-users-handshak").get(0).text("userID"));
        // Other services may start before the tracker, so the loop skips them until it reaches
        // UserBLETracker.
        Intent service = shadowOf(app()).getNextStartedService();
        while (service != null && !UserBLETracker.class.getName().equals(service.getComponent().getClassName())) {
            service = shadowOf(app()).getNextStartedService();
        }
        assertTrue(service.getBooleanExtra("isServiceToBeDestroyed", false));
    }

    @Test
    public void declinedConsentIsReportedAndStartsNothing() throws Exception {
        // Only fine location is granted here; declining is still reported to the server.
        shadowOf(app()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        prefs().edit().putString("userId", "1001").commit();
        dashboard("1001", "9876500101");

        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_decline).performClick();
        Screens.settle();

        assertEquals(2, prefs().getInt("getTrackingStatus", 0));
        assertEquals("DECLINED", server.received("insert-users-handshak").get(0).text("status_flag"));
        // The loop drains every started service, and none of them may be the tracker.
        for (Intent service = shadowOf(app()).getNextStartedService(); service != null; service = shadowOf(app()).getNextStartedService()) {
            assertFalse(UserBLETracker.class.getName().equals(service.getComponent().getClassName()));
        }
    }

    @Test
    public void theTrackingFlagsAreStoredAndTheBluetoothNameCarriesTheStatus() throws Exception {
        // Bluetooth is granted and switched on, so the load can rename the adapter.
        shadowOf(app()).grantPermissions("android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        // The geofence distance comes from the server config and is copied to preferences
        // unchanged as "250".
        server.config.addProperty("geofancing_distance", "250");
        dashboard("1001", HOME_QUARANTINED);

        assertEquals("orange", prefs().getString("statusColor", null));
        assertEquals("1001", prefs().getString("selfId", null));
        assertEquals("15", prefs().getString("frequencyTime", null));
        assertEquals("250", prefs().getString("geofenceDistance", null));
        assertEquals("2099-12-31", prefs().getString("quarantineDateLast", null));
        assertTrue(prefs().getBoolean("isGeofenceEnabled", false));
        // The adapter name is selfId, an underscore and statusColor: "1001" plus "_orange".
        assertEquals("1001_orange", BluetoothAdapter.getDefaultAdapter().getName());
    }

    @Test
    public void theCitizensProfileIsStored() throws Exception {
        dashboard("1001", "9876500101");

        // These three values come from the record that citizen() stored, copied to preferences by
        // the first load.
        assertEquals("Jaspreet Kaur", prefs().getString("userName", null));
        assertEquals("9876500101", prefs().getString("userMobile", null));
        assertEquals("1001", prefs().getString("userId", null));
    }

    @Test
    public void anHrmsEmployeeGetsTheEmployeeItem() throws Exception {
        DashboardFrameN dashboard = dashboard("1001", HRMS_EMPLOYEE);
        NavigationView drawer = dashboard.findViewById(R.id.navigationView);
        // The employee item appears only for the HRMS_EMPLOYEE mobile; the next test checks that
        // it is hidden for other numbers.
        assertTrue(drawer.getMenu().findItem(R.id.nav_employee).isVisible());

        drawerItem(dashboard, R.id.nav_employee);
        Intent next = nextStarted(dashboard);
        assertEquals(HrmsCustomDashFrame.class.getName(), next.getComponent().getClassName());
        // The data extra is JSON carrying the employee code. The message argument prints the whole
        // extra if the check fails.
        assertTrue(next.getStringExtra("data"), next.getStringExtra("data").contains("\"emp_code\":\"HR-7001\""));
    }

    @Test
    public void otherCitizensDoNotSeeTheEmployeeItem() throws Exception {
        DashboardFrameN dashboard = dashboard("1001", "9876500101");
        NavigationView drawer = dashboard.findViewById(R.id.navigationView);
        assertFalse(drawer.getMenu().findItem(R.id.nav_employee).isVisible());
    }

    @Test
    public void theCitizenIsSubscribedToTheNotificationTopic() throws Exception {
        dashboard("1001", "9876500101");

        // The subscription is recorded both as a preference flag and in Firebase Messaging's topic
        // list.
        assertTrue(prefs().getBoolean("cova_users", false));
        assertTrue(com.google.firebase.messaging.FirebaseMessaging.getInstance().getSubscribedTopics().contains("cova_users"));
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        DashboardFrameN dashboard = dashboard("1001", "9876500101");
        drawerItem(dashboard, R.id.nav_about);
        Intent next = nextStarted(dashboard);
        assertEquals(8, next.getIntExtra("requestFrom", 0));

        // MainActivity is launched with the intent the drawer produced, so the version text is
        // read from that screen.
        MainActivity about = launch(MainActivity.class, next);
        assertEquals("1.3.65", text(about, R.id.txtAppVersion));
    }

    @Test
    public void shareSendsTheStoreLink() throws Exception {
        DashboardFrameN dashboard = dashboard("1001", "9876500101");
        drawerItem(dashboard, R.id.nav_share);

        // Share wraps an ACTION_SEND intent in a chooser, so the send intent is read from the
        // chooser's EXTRA_INTENT.
        Intent chooser = nextStarted(dashboard);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=in.gov.almerel.cova"));
    }

    @Test
    public void servicesAndHelplinesLeaveTheAppForTheBrowserOrTheDialer() throws Exception {
        DashboardFrameN dashboard = dashboard("1001", "9876500101");
        // Intents started by the first load are drained here, so the count below covers only the
        // three actions.
        started(dashboard);

        drawerItem(dashboard, R.id.nav_eSanjeevani);
        drawerItem(dashboard, R.id.nav_doctor_call);
        click(dashboard, R.id.viewPunjabAnalytics);

        List<String> left = new ArrayList<>();
        for (Intent intent : started(dashboard)) left.add(intent.getAction() + " " + intent.getDataString());
        // Each of the three actions starts exactly one VIEW intent: two web pages and one phone
        // number.
        assertEquals(3, left.size());
        assertTrue(left.contains(Intent.ACTION_VIEW + " https://esanjeevaniopd.in/"));
        assertTrue(left.contains(Intent.ACTION_VIEW + " tel:5550100"));
        assertTrue(left.contains(Intent.ACTION_VIEW + " http://controlroom.example"));
    }

    @Test
    public void theSecondBackPressLeavesTheApp() throws Exception {
        DashboardFrameN dashboard = dashboard("1001", "9876500101");

        // The first press only shows the toast and leaves the activity running; the second press
        // finishes it.
        dashboard.onBackPressed();
        assertEquals("Press again to exit", lastToast());
        assertFalse(dashboard.isFinishing());
        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
    }
}
