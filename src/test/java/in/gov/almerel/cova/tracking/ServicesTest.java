/*
 * Robolectric tests that start the app's advertiser and messaging services directly, hand them the
 * intents or broadcasts the system would send, and read back what they leave: advertised data,
 * broadcasts, posted notifications, preferences, and the requests server.received reports.
 * AppTest's helpers sign in, launch screens, type and click, while Screens.settle and idling the
 * main looper let background work answer before each assertion.
 */
package in.gov.almerel.cova.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.ParcelUuid;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;

import in.gov.almerel.cova.Activities.NotificationActivity;
import in.gov.almerel.cova.Activities.SettingsFrame;
import in.gov.almerel.cova.AppTest;
import in.gov.almerel.cova.Frames.DashboardFrameN;
import in.gov.almerel.cova.Frames.SelfInspectionFrame;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Screens;
import in.gov.almerel.cova.Utils.CovaTracker.AdvertiserService;
import in.gov.almerel.cova.Utils.FCM.FCMService;

import org.junit.Test;
import org.robolectric.Robolectric;

/** BLE advertising, push messages, the SMS OTP read, the settings screen. */
public class ServicesTest extends AppTest {

    /**
     * Reads the notification posted under this id from Robolectric's shadow notification manager;
     * it is null when none was posted, which pushRulesAndNewToken relies on.
     */
    private static Notification notification(int id) {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    /** A data message as Firebase hands it to the app's messaging service. */
    private static void push(String... pairs) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Arguments are taken as key, value, key, value, so push("Title", "A", "Body", "B") gives
        // the extras Title=A and Body=B; an odd count throws at pairs[i + 1].
        for (int i = 0; i < pairs.length; i += 2) intent.putExtra(pairs[i], pairs[i + 1]);
        // create then startCommand delivers the intent to the service the way a start by the
        // system would, with flags 0 and start id 1.
        Robolectric.buildService(FCMService.class, intent).create().startCommand(0, 1);
    }

    /** With Bluetooth on, the service advertises the app's UUID and the adapter's name ("<id>_<colour>"); a failed start is broadcast. */
    @Test
    public void advertisesOwnIdentityAndBroadcastsAFailure() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Advertising and renaming the adapter need these permissions on recent Android versions,
        // so they are granted before the adapter is touched.
        shadowOf(app()).grantPermissions("android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_CONNECT");
        shadowOf(adapter).setEnabled(true);
        adapter.setName("1001_orange");
        // create() alone is enough here: the advertised data is read right after it, with no start
        // command.
        AdvertiserService service = Robolectric.buildService(AdvertiserService.class).create().get();
        AdvertiseData data = shadowOf(service.getAdvertiser()).getLastAdvertisingData();
        assertEquals(ParcelUuid.fromString("0000b81d-0000-1000-8000-00805f9b34fb"), data.getServiceUuids().get(0));
        assertTrue(data.getIncludeDeviceName());
        // An empty broadcast list shows the first start did not fail; the failure check below can
        // then take index 0.
        assertTrue(shadowOf(app()).getBroadcastIntents().isEmpty());

        // With the device name included, these 45 characters cannot fit the 31-byte legacy
        // advertising packet that "1001_orange" fits, so the start fails with
        // ADVERTISE_FAILED_DATA_TOO_LARGE.
        adapter.setName("1001_orange_with_a_name_too_long_to_advertise");
        service = Robolectric.buildService(AdvertiserService.class).create().get();
        Intent failure = shadowOf(app()).getBroadcastIntents().get(0);
        assertEquals("com.example.android.bluetoothadvertisements.advertising_failed", failure.getAction());
        assertEquals(AdvertiseCallback.ADVERTISE_FAILED_DATA_TOO_LARGE, failure.getIntExtra("failureCode", 0));
        // After the failure is broadcast, the service stops itself.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** A data message shows its title and body; with click_action self-inspection a tap opens the self-inspection. */
    @Test
    public void pushMessageIsShown() {
        push("Title", "Self inspection due", "Body", "Please fill in today's self inspection", "click_action", "self-inspection");
        // Pushed messages are looked up under notification id 0.
        Notification shown = notification(0);
        assertEquals("Self inspection due", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Please fill in today's self inspection", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // contentIntent is a PendingIntent; its shadow's saved intent names the screen a tap
        // opens.
        assertEquals(SelfInspectionFrame.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** No body shows nothing; an image that can't be fetched still shows the text, which opens the inbox; a new token is kept. */
    @Test
    public void pushRulesAndNewToken() throws Exception {
        push("Title", "No body");
        // A message without a Body posts nothing.
        assertNull(notification(0));

        push("Body", "Vaccination camp today", "Image", server.url() + "/images/camp.png");
        // Settling first lets the image fetch answer before the notification is looked up.
        Screens.settle();
        Notification shown = notification(0);
        // With no Title, the app name is used as the title.
        assertEquals(app().getString(R.string.app_name), shown.extras.getString(Notification.EXTRA_TITLE));
        // Without click_action, a tap opens NotificationActivity.
        assertEquals(NotificationActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        Robolectric.buildService(FCMService.class, new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-2"))
                .create().startCommand(0, 1);
        // The new token is kept in the preferences under fcmID.
        assertEquals("fcm-token-2", prefs().getString("fcmID", null));
    }

    /** The OTP SMS read by the SMS retriever fills the OTP screen, which sends it at once. */
    @Test
    public void otpSmsIsReadIntoTheOtpScreen() throws Exception {
        MainActivity activity = main(2);
        type(activity, R.id.edtMobile, "9876543210");
        click(activity, R.id.viewRequest);
        // The OTP the server issued for this number, so the SMS carries the right digits.
        String otp = server.lastOtp("9876543210");
        // The broadcast is the one the SMS Retriever API sends: a success status plus the message
        // text, from which the app must take the digits.
        app().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#>" + otp + " is your OTP to sign in. FA+9qCX9VSu"));
        Screens.settle();
        assertEquals(otp, text(activity, R.id.edtOtp));
        // The OTP reaches validate-otp with no click on the screen, so filling the field is enough
        // to send it.
        assertEquals(otp, server.received("validate-otp").get(0).text("Otp"));
    }

    /** The drawer's Settings shows the advertising id and uploads it; Change language opens the language screen. */
    @Test
    public void settingsShowAndUploadTheAdvertisingId() throws Exception {
        // The last assertion reads advertisingId back from this same object, so the test depends
        // on the upload reaching it.
        JsonObject citizen = new JsonObject();
        citizen.addProperty("citizen_Id", "1001");
        citizen.addProperty("mobile_no", "9876511101");
        signIn(citizen, null);
        DashboardFrameN dashboard = launch(DashboardFrameN.class);
        drawerItem(dashboard, R.id.nav_settings);
        // nextStarted(dashboard) is the intent the drawer item started; it is launched as the
        // settings screen.
        SettingsFrame settings = launch(SettingsFrame.class, nextStarted(dashboard));
        String shown = text(settings, R.id.txtAdvertisingId);
        // The loop polls at most 100 times, 20 ms apart (about 2 s), while the placeholder text is
        // still shown, idling the main looper each time so the result can be displayed; if the id
        // never arrives, the placeholder stays in shown.
        for (int i = 0; i < 100 && shown.equals(settings.getString(R.string.not_able_to_found_advertising_id)); i++) {
            Thread.sleep(20); // the id is read on a background thread
            shadowOf(Looper.getMainLooper()).idle();
            shown = text(settings, R.id.txtAdvertisingId);
        }
        click(settings, R.id.imgUploadAdsId);
        assertEquals("Advertising ID will be uploaded soon", lastToast());
        // Whatever was shown, id or placeholder, is what must reach the server and the citizen
        // record.
        assertEquals(shown, server.received("update-advertising-data").get(0).text("advertisingId"));
        assertEquals(shown, citizen.get("advertisingId").getAsString());

        click(settings, R.id.viewChangeLanguage);
        // The language screen is recognized by its requestFrom extra; 0 stands for a missing
        // extra.
        assertEquals(11, nextStarted(settings).getIntExtra("requestFrom", 0));
    }
}
