/*
 * Exercises the citizen login on MainActivity with requestFrom 2: requesting an OTP, sign-up,
 * checking the OTP, resend timing, the forgotten-password route for a registered number, and the
 * update prompt. Tests start from requestOtp or main(2), act through typing and clicks, and assert
 * on the fragment shown, the calls and tables of the stub CovaServer, and the shared preferences
 * the app writes. A session counts as open when userToken in preferences names a user the server
 * knows.
 */
package in.gov.almerel.cova.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import java.time.Duration;

import app.login.OtpVerificationFragment;
import app.login.RegisterFragment;
import app.ui.ForgotPasswordFragment;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Screens;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.CovaServer;

/** The citizen's login: OTP by mobile number, sign-up, OTP check, resend, the registered number's login, the update check. */
public class CitizenLoginTest extends LoginScreens {

    @Test
    public void requestingAnOtpRegistersTheNumberAndOpensTheOtpScreen() throws Exception {
        MainActivity activity = requestOtp(MOBILE);

        assertTrue(shown(activity) instanceof OtpVerificationFragment);
        // The first register-citizen call carries the typed number and the device's messaging
        // token.
        CovaServer.Call call = server.received("register-citizen").get(0);
        assertEquals(MOBILE, call.text("mobile_no"));
        assertEquals(FirebaseInstanceId.getInstance().getToken(), call.text("fcm_token"));
        // An otpToken is stored before any OTP is entered.
        assertFalse(prefs().getString("otpToken", "").isEmpty());
    }

    @Test
    public void signUpStoresTheCitizenAndOpensTheOtpScreen() throws Exception {
        MainActivity activity = main(2);
        click(activity, R.id.viewSignUp);
        assertTrue(shown(activity) instanceof RegisterFragment);
        click(activity, R.id.txtPrivacyPolicy);
        Intent policy = nextStarted(activity);
        assertEquals(3, policy.getIntExtra("requestFrom", 0));
        // The privacy policy link starts MainActivity with requestFrom 3 and requestWeb 5.
        assertEquals(5, policy.getIntExtra("requestWeb", 0));

        type(activity, R.id.edtFullName, "Simran Kaur");
        type(activity, R.id.edtMobile, MOBILE);
        click(activity, R.id.viewRequest);

        // On the sign-up route the OTP screen receives requestOtpCall 2 as its argument.
        assertEquals(2, shown(activity).requireArguments().getInt("requestOtpCall"));
        // Sign-up stores the typed full name on the citizen row found by number.
        assertEquals("Simran Kaur", server.where("citizens", "mobile_no", MOBILE).get(0).get("full_name").getAsString());
    }

    @Test
    public void theRightOtpOpensTheSessionAndTheIntroThenTheDashboard() throws Exception {
        MainActivity activity = requestOtp(MOBILE);
        type(activity, R.id.edtOtp, server.lastOtp(MOBILE));
        click(activity, R.id.txtSubmit);

        assertNotNull(server.user(prefs().getString("userToken", null)));
        assertTrue(prefs().getBoolean("isLoggedIn", false));
        // Without isUspViewed, a first sign-in goes to UspFrame before the dashboard.
        assertEquals("in.gov.almerel.cova.Activities.UspFrame", nextStarted(activity).getComponent().getClassName());

        // commit writes synchronously, so the second sign-in below already sees the flag.
        prefs().edit().putBoolean("isUspViewed", true).commit();
        activity = requestOtp(MOBILE);
        type(activity, R.id.edtOtp, server.lastOtp(MOBILE));
        click(activity, R.id.txtSubmit);
        assertEquals("in.gov.almerel.cova.Frames.DashboardFrameN", nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void aWrongOrExpiredOtpOpensNoSession() throws Exception {
        MainActivity activity = requestOtp(MOBILE);
        String otp = server.lastOtp(MOBILE);
        type(activity, R.id.edtOtp, otp.equals("123456") ? "654321" : "123456");
        click(activity, R.id.txtSubmit);
        assertEquals("Invalid OTP from server", lastToast());

        // A validity of zero seconds makes the issued code expired, so even the right code is
        // refused, with the token message.
        server.config.addProperty("otp_valid_seconds", 0);
        type(activity, R.id.edtOtp, otp);
        click(activity, R.id.txtSubmit);
        assertEquals("Invalid or expired login token from server", lastToast());
        // Neither failure stores a token or starts another screen.
        assertNull(prefs().getString("userToken", null));
        assertNull(nextStarted(activity));
    }

    @Test
    public void thePastedOtpIsSentAtOnceAndItsTokenServesOnlyOnce() throws Exception {
        MainActivity activity = requestOtp(MOBILE);
        // a paste (or the SMS reader) fills six digits at once and sends them; a tap on Submit sends them again
        activity.<android.widget.EditText>findViewById(R.id.edtOtp).setText(server.lastOtp(MOBILE));
        click(activity, R.id.txtSubmit);

        // Two validate-otp calls: one from the paste, one from Submit.
        assertEquals(2, server.received("validate-otp").size());
        assertNotNull(server.user(prefs().getString("userToken", null)));
        // The second call is refused because the token was used, while the session from the first
        // stays open.
        assertEquals("Invalid or expired login token from server", lastToast());
    }

    @Test
    public void theTimerOffersAResendAfterThirtySecondsAndOnlyTheNewOtpCounts() throws Exception {
        MainActivity activity = requestOtp(MOBILE);
        String first = server.lastOtp(MOBILE);
        // Before thirty seconds a tap on the timer sends no resend.
        click(activity, R.id.txtTimer);
        assertTrue(server.received("resend-otp").isEmpty());

        // 31 seconds leaves a margin past the thirty-second countdown.
        Screens.settle(Duration.ofSeconds(31));
        assertEquals(activity.getString(R.string.resend_otp), text(activity, R.id.txtTimer));
        click(activity, R.id.txtTimer);
        assertEquals("Otp resent successfully", lastToast());

        // Once a new code was sent, the first one no longer opens a session.
        type(activity, R.id.edtOtp, first);
        click(activity, R.id.txtSubmit);
        assertNull(prefs().getString("userToken", null));
        type(activity, R.id.edtOtp, server.lastOtp(MOBILE));
        click(activity, R.id.txtSubmit);
        assertNotNull(server.user(prefs().getString("userToken", null)));
    }

    @Test
    public void aRegisteredNumberSignsInThroughVerifyAndResend() throws Exception {
        MainActivity login = main(2);
        click(login, R.id.txtForgotPassword);
        // The forgotten-password link starts a new MainActivity; launching it from the recorded
        // intent continues on that screen.
        MainActivity activity = launch(MainActivity.class, nextStarted(login));
        assertTrue(shown(activity) instanceof ForgotPasswordFragment);

        type(activity, R.id.edtMobile, MOBILE);
        click(activity, R.id.txtVerify);
        // With no citizens row for the number, verification stops at a toast.
        assertEquals("Mobile number is not registered", lastToast());

        JsonObject citizen = new JsonObject();
        citizen.addProperty("citizen_Id", "1500");
        citizen.addProperty("mobile_no", MOBILE);
        // Adding the row to the stub table makes the same number known without reopening the
        // screen.
        server.table("citizens").add(citizen);
        click(activity, R.id.txtVerify);
        assertEquals("Otp sent successfully", lastToast());
        assertTrue(shown(activity) instanceof OtpVerificationFragment);
        // Sending the OTP alone does not sign in.
        assertFalse(prefs().getBoolean("isLoggedIn", false));
        type(activity, R.id.edtOtp, server.lastOtp(MOBILE));
        click(activity, R.id.txtSubmit);
        assertTrue(prefs().getBoolean("isLoggedIn", false));
        // The session's user is the row added above.
        assertEquals("1500", server.user(prefs().getString("userToken", null)).get("citizen_Id").getAsString());
    }

    @Test
    public void anEmptyOrInvalidNumberIsRefusedBeforeAnyRequest() throws Exception {
        MainActivity activity = requestOtp("");
        assertEquals("Please enter your mobile number", lastToast());
        type(activity, R.id.edtMobile, "12345");
        click(activity, R.id.viewRequest);
        assertEquals("Please enter a valid mobile number", lastToast());
        // Neither refusal reached the server: the number is checked on the device.
        assertTrue(server.received("register-citizen").isEmpty());
    }

    @Test
    public void theLoginScreenAsksForANewerBuildAndForcesItWhenTheServerSaysSo() throws Exception {
        // Rows are matched by Devicetype "A"; version_number 95 is treated as newer than the
        // installed build, while 94 is not, as the next test shows.
        JsonObject version = server.where("appVersions", "Devicetype", "A").get(0);
        version.addProperty("version_number", "95");
        // update_type "Y" makes the update forced: the dialog cannot be cancelled and shows no
        // negative button.
        version.addProperty("update_type", "Y");
        MainActivity activity = main(2);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("A", server.received("get-app-version").get(0).text("device_type"));
        assertEquals("Please update the app to continue using it", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertEquals("https://play.google.com/store/apps/details?id=in.gov.almerel.cova", nextStarted(activity).getDataString());
    }

    @Test
    public void anOptionalUpdateCanBeCancelledAndTheCurrentBuildIsNotAsked() throws Exception {
        JsonObject version = server.where("appVersions", "Devicetype", "A").get(0);
        version.addProperty("version_number", "95");
        main(2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).isCancelable());
        // Without update_type "Y" the dialog is cancelable and its negative button dismisses it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.settle();
        assertFalse(dialog.isShowing());

        version.addProperty("version_number", "94");
        // reset clears the recorded dialog, so a null below means this opening showed none.
        ShadowAlertDialog.reset();
        main(2);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
