package in.gov.almerel.cova.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.LocationManager;

import app.api.models.BleSelfData;
import app.api.models.MdbTrackingData;
import app.data.AppDataManager;
import app.database.DatabaseHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.gov.almerel.cova.AppTest;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Screens;
import in.gov.almerel.cova.Utils.CovaTracker.AdvertiserService;
import in.gov.almerel.cova.Utils.Tracking.UserBLETracker;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import stubserver.CovaServer;

/**
 * The tracker service as the dashboard starts it, with the phone's Bluetooth adapter, location manager and
 * clock driven by Robolectric. The signed-in citizen 1001 is home-quarantined on the server (data/hqPeople.json).
 */
public class TrackerTest extends AppTest {
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private LocationManager locations;
    private int devices;

    @Before
    public void phone() {
        shadowOf(app()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN", "android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE", "android.permission.POST_NOTIFICATIONS");
        shadowOf(adapter).setEnabled(true);
        locations = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        JsonObject citizen = new JsonObject();
        citizen.addProperty("citizen_Id", "1001");
        citizen.addProperty("mobile_no", "9876511101");
        signIn(citizen, null);
        // what the dashboard keeps of the citizen's status
        prefs().edit().putString("statusColor", "orange").commit();
    }

    /** The tracker started with the intent the dashboard's permission callbacks send. */
    private ServiceController<UserBLETracker> start(boolean toBeDestroyed) throws Exception {
        ServiceController<UserBLETracker> tracker = Robolectric.buildService(UserBLETracker.class,
                new Intent(app(), UserBLETracker.class).putExtra("isServiceToBeDestroyed", toBeDestroyed)).create();
        LooperTimer.replace(tracker.get(), "timer");
        return tracker.startCommand(0, 1);
    }

    private static void advance(int seconds) throws Exception {
        Screens.settle(Duration.ofSeconds(seconds));
    }

    /** A phone nearby, named as the app names the adapter, found by the discovery. */
    private void found(String name) {
        BluetoothDevice device = adapter.getRemoteDevice(String.format(Locale.ROOT, "00:11:22:33:44:%02d", ++devices));
        shadowOf(device).setName(name);
        app().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
    }

    private static Notification notification(int id) {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    private static String text(Notification notification) {
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private static List<String> rows(String sql) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = new DatabaseHelper(app()).getReadableDatabase().rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < cursor.getColumnCount(); i++) row.append(i == 0 ? "" : "|").append(cursor.getString(i));
                rows.add(row.toString());
            }
        }
        return rows;
    }

    /** A contact of the signed-in citizen 1001, stored unsent as the tracker stores one. */
    private static void store(String metId, String metFlag) {
        BleSelfData contact = new BleSelfData();
        contact.setCreated("2021-05-20 10:00:00");
        contact.setMyId("1001");
        contact.setMyFlag("orange");
        contact.setMetId(metId);
        contact.setMetFlag(metFlag);
        contact.setLatitude("30.9");
        contact.setLongitude("75.85");
        contact.setParamOne("N");
        contact.setParamTwo("20/05/2021");
        new AppDataManager(app(), 3).insertBluetoothRecord(contact);
    }

    private static String ago(String pattern, int minutes) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(System.currentTimeMillis() - minutes * 60_000L));
    }

    /** A red contact found by the discovery is stored, uploaded at the next two-minute run, and warned about. */
    @Test
    public void redContactIsStoredUploadedAndWarned() throws Exception {
        start(true);
        advance(125); // the discovery runs from the first minute, the own id arrives with the flags at two
        found("1002_red");
        advance(60);
        assertEquals("[1002]", server.received("insert-bluetooth-app-data").get(0).body.get("users").toString());
        assertEquals(app().getString(R.string.warning_ble_infected), text(notification(R.drawable.cova_logo)));
        assertEquals(List.of("1001|orange|1002|red|N"), rows("select userId, userFlag, metID, metFlag, paramOne from trackBluetooth"));
        advance(120); // nothing new found: nothing more is sent
        assertEquals(1, server.received("insert-bluetooth-app-data").size());
    }

    /** An orange contact warns of a suspected case; a green one is only stored. */
    @Test
    public void orangeContactWarnsOfASuspectAndGreenIsOnlyStored() throws Exception {
        start(true);
        advance(125);
        found("1003_orange");
        found("1004_green");
        advance(60);
        assertEquals("[1003]", server.received("insert-bluetooth-app-data").get(0).body.get("users").toString());
        assertEquals(app().getString(R.string.warning_ble_Suspected), text(notification(R.drawable.cova_logo)));
        assertEquals(List.of("1003|orange", "1004|green"), rows("select metID, metFlag from trackBluetooth order by metID"));
    }

    /** A fix is stored in trackingData and synced, and the synced rows are marked sent; the service shows its notification. */
    @Test
    public void locationIsStoredAndSynced() throws Exception {
        prefs().edit().putBoolean("isTrackingEnabled", true).commit();
        UserBLETracker tracker = start(true).get();
        locate(30.901, 75.857);
        advance(65);
        JsonObject point = server.received("sync-app-data").get(0).body.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("30.901", point.get("lat_info").getAsString());
        assertEquals("75.857", point.get("long_info").getAsString());
        assertEquals(List.of("30.901|75.857|Y"), rows("select latitude, longitude, paramOne from trackingData"));
        assertEquals("COVA PUNJAB", shadowOf(tracker).getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE));
    }

    /** A fix is kept only frequencyTime minutes after the last one; the flags are fetched again only after 110 minutes. */
    @Test
    public void fixesAndFlagsAreThrottled() throws Exception {
        prefs().edit().putString("trackerTime", ago("dd/MM/yyyy HH:mm:ss", 5)).putString("serverSyncTime", ago("dd/MM/yyyy HH:mm:ss", 30)).commit();
        start(true);
        locate(30.901, 75.857);
        advance(125);
        assertTrue(rows("select latitude from trackingData").isEmpty());
        assertTrue(server.received("get-track-flag-data").isEmpty());

        prefs().edit().putString("trackerTime", ago("dd/MM/yyyy HH:mm:ss", 20)).putString("serverSyncTime", ago("dd/MM/yyyy HH:mm:ss", 115)).commit();
        start(true);
        locate(30.901, 75.857);
        advance(125);
        assertEquals(List.of("30.901"), rows("select latitude from trackingData"));
        assertEquals(1, server.received("get-track-flag-data").size());
    }

    /** Outside the home fence the isolation alert is shown and the distance reported, once a minute at most. */
    @Test
    public void leavingHomeIsAlertedAndReported() throws Exception {
        prefs().edit().putBoolean("isGeofenceEnabled", true).putString("geofenceDistance", "100").putString("quarantineDateLast", "20/05/2021")
                .putString("citizenLatitudeGeo", "30.9").putString("citizenLongitudeGeo", "75.85").commit();
        start(true);
        locate(30.91, 75.85); // 1.1 km north
        advance(65);
        assertTrue(text(notification(11)).contains("20/05/2021"));
        JsonObject report = server.received("insert-Distance").get(0).body;
        assertEquals(1112, Double.parseDouble(report.get("DistanceFirst").getAsString()), 5);
        assertEquals("30.91", report.get("Lat").getAsString());
        assertNotNull(prefs().getString("geofenceLastTime", null));
    }

    /** Inside the fence nothing is shown or sent. */
    @Test
    public void stayingHomeIsNotAlerted() throws Exception {
        prefs().edit().putBoolean("isGeofenceEnabled", true).putString("geofenceDistance", "100")
                .putString("citizenLatitudeGeo", "30.9").putString("citizenLongitudeGeo", "75.85").commit();
        start(true);
        locate(30.9004, 75.85); // 45 m
        advance(65);
        assertNull(notification(11));
        assertTrue(server.received("insert-Distance").isEmpty());
    }

    /** With GPS off a home-isolated citizen is asked to turn it on, and the count is reported at most every 4 minutes. */
    @Test
    public void gpsOffIsNotifiedAndReported() throws Exception {
        prefs().edit().putBoolean("isGeofenceEnabled", true).putString("quarantineDateLast", "20/05/2021")
                .putString("ioGps", "{\"IO\":0,\"Gps\":0,\"ServerFailCount\":0,\"LastServerAttemptDateTime\":\"" + ago("yyyy-MM-dd HH:mm:ss", 5) + "\"}")
                .commit();
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        start(true);
        advance(65);
        assertEquals("1", server.received("insert-app-gps-internet-hi-active").get(0).body.get("GPS").getAsString());
        assertTrue(text(notification(10)).contains("Kindly enable your GPS services"));
        assertTrue(prefs().getString("ioGps", "").contains("\"Gps\":0"));
        advance(15 * 60);
        assertEquals(1, server.received("insert-app-gps-internet-hi-active").size());
    }

    /** The flags are fetched and kept, the own identity is advertised, and the stored contacts are uploaded in bulk. */
    @Test
    public void flagsAreSyncedAndContactsUploaded() throws Exception {
        store("1009", "red");
        start(true);
        advance(125);
        assertEquals("1001", prefs().getString("selfId", null));
        assertEquals("15", prefs().getString("frequencyTime", null));
        assertTrue(prefs().getBoolean("isGeofenceEnabled", false));
        assertTrue(prefs().getBoolean("isTrackingEnabled", false));
        assertEquals("1001_orange", adapter.getName());
        assertEquals(AdvertiserService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        JsonObject uploaded = server.table("bleContacts").get(0).getAsJsonObject();
        assertEquals("1009", uploaded.get("PartyBID").getAsString());
        assertEquals("red", uploaded.get("ParryBFlag").getAsString());
        assertEquals(List.of("Y"), rows("select paramOne from trackBluetooth"));
    }

    /** Contacts met while an upload is under way are kept for the next one, in the warning list and in the store. */
    @Test
    public void contactsMetWhileAnUploadIsUnderwayAreKeptForTheNext() throws Exception {
        UserBLETracker tracker = start(true).get();
        server.route("insert-bluetooth-app-data", CovaServer.Access.TOKEN, call -> {
            tracker.mDeviceList.add("1005");
            return CovaServer.ok(new JsonArray(), "Success");
        });
        server.route("bluetooth-insert-data-for-all-users", CovaServer.Access.TOKEN, call -> {
            store("1010", "green");
            return CovaServer.ok(new JsonArray(), "Success");
        });
        store("1009", "red");
        advance(125);
        assertEquals(List.of("1009|Y", "1010|N"), rows("select metID, paramOne from trackBluetooth order by uid"));
        found("1002_red");
        advance(60);
        advance(120);
        assertEquals("[1005]", server.received("insert-bluetooth-app-data").get(1).body.get("users").toString());
    }

    /** A fix stored while the location upload is under way is kept for the next one. */
    @Test
    public void aFixStoredWhileTheSyncIsUnderwayIsKeptForTheNext() throws Exception {
        prefs().edit().putBoolean("isTrackingEnabled", true).commit();
        server.route("sync-app-data", CovaServer.Access.TOKEN, call -> {
            MdbTrackingData fix = new MdbTrackingData();
            fix.setCreatedDate("20/05/2021 10:00:00");
            fix.setLatitude("30.902");
            fix.setLongitude("75.857");
            fix.setParamOne("N");
            new AppDataManager(app(), 4).insertTrackingRecord(fix);
            return CovaServer.ok(new JsonArray(), "Success");
        });
        start(true);
        locate(30.901, 75.857);
        advance(65);
        assertEquals(List.of("30.901|Y", "30.902|N"), rows("select latitude, paramOne from trackingData order by id"));
    }

    /** Started again while it runs, as each dashboard start does, the tracker keeps one round of tasks and one receiver. */
    @Test
    public void aSecondStartAddsNoSecondRound() throws Exception {
        ServiceController<UserBLETracker> tracker = start(true);
        tracker.startCommand(0, 2);
        advance(185); // two discovery runs
        found("1002_red");
        advance(120);
        assertEquals(List.of("[1002]"), server.received("insert-bluetooth-app-data").stream()
                .map(call -> call.body.get("users").toString()).collect(Collectors.toList()));
        tracker.destroy();
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    /** A citizen who declined tracking gets tracking off from the flags: the next run keeps its fixes without uploading them. */
    @Test
    public void declinedTrackingKeepsFixesLocal() throws Exception {
        JsonObject consent = new JsonObject();
        consent.addProperty("citizen_Id", "1001");
        consent.addProperty("status_flag", "DECLINED");
        server.table("trackingConsents").add(consent);
        prefs().edit().putBoolean("isTrackingEnabled", true).commit();
        start(true);
        advance(125);
        assertEquals(false, prefs().getBoolean("isTrackingEnabled", true));

        start(true); // as the alarm starts it again
        locate(30.901, 75.857);
        advance(65);
        assertEquals(List.of("30.901|N"), rows("select latitude, paramOne from trackingData"));
        assertTrue(server.received("sync-app-data").isEmpty());
    }

    /** A tracker that is destroyed while it should run sets an alarm that starts it again 40 s later. */
    @Test
    public void destroyedTrackerIsRestartedByAlarm() throws Exception {
        start(true).destroy();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(40, (alarm.getTriggerAtMs() - System.currentTimeMillis()) / 1000.0, 2);
        assertEquals(UserBLETracker.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    /** Started not to be kept (isServiceToBeDestroyed false), it stops itself and sets no alarm. */
    @Test
    public void trackerNotToBeKeptStopsWithoutAlarm() throws Exception {
        ServiceController<UserBLETracker> tracker = start(false);
        assertTrue(shadowOf(tracker.get()).isStoppedBySelf());
        tracker.destroy();
        assertNull(shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
        advance(125); // its tasks end with it
        assertTrue(server.received("get-track-flag-data").isEmpty());
    }
}
