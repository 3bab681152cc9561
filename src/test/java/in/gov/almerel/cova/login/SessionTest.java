/*
 * Robolectric tests for a citizen's session on DashboardFrameN against the fake server. The
 * helpers seed and sign in a citizen, open the dashboard and settle it, and later pause and resume
 * it, waiting for a new version-check request. Between them the tests cover logout from the
 * drawer, a refused token on resume, the first-load token refresh, the update dialog and its store
 * link, and the install report. One further test calls DashboardTask.isUpdateRequired directly on
 * an error reply.
 */
package in.gov.almerel.cova.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import app.dashboard3.DashboardTask;

import com.google.gson.JsonObject;

import in.gov.almerel.cova.Frames.DashboardFrameN;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Screens;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The citizen's session on the dashboard: logout, the 401, the token refresh, the update check, the version report. */
public class SessionTest extends LoginScreens {

    /** A citizen signed in with a server-issued token, past the intro; returns the token. */
    private String citizen() {
        JsonObject citizen = new JsonObject();
        citizen.addProperty("citizen_Id", "1600");
        citizen.addProperty("mobile_no", MOBILE);
        server.table("citizens").add(citizen);
        String token = signIn(citizen, null);
        // commit is synchronous, unlike apply, so the flag is written before the dashboard reads
        // it.
        prefs().edit().putBoolean("isUspViewed", true).commit();
        return token;
    }

    /** The citizen dashboard as the routing opens it, settled past its first load. */
    private static ActivityController<DashboardFrameN> dashboard() throws Exception {
        ActivityController<DashboardFrameN> controller = Robolectric.buildActivity(DashboardFrameN.class).setup();
        Screens.settle(java.time.Duration.ofSeconds(5));
        return controller;
    }

    /** A later resume of the dashboard, run until its update check is answered. */
    private void later(ActivityController<DashboardFrameN> controller) throws Exception {
        // The count is taken before the resume, so until waits for a request newer than those
        // already received instead of returning at once.
        int checks = server.received("get-app-version").size();
        controller.pause().resume();
        until(() -> server.received("get-app-version").size() > checks);
    }

    private static AlertDialog updateDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns the latest dialog only when its title matches, and null otherwise, so until can
        // poll for it. String.valueOf turns a missing title into "null", which never matches.
        return dialog != null && "New version available".equals(String.valueOf(shadowOf(dialog).getTitle())) ? dialog : null;
    }

    @Test
    public void logoutFromTheDrawerEndsTheSessionButKeepsTheLanguage() throws Exception {
        citizen();
        // The language is stored first so the test can check that logout keeps it.
        prefs().edit().putString("selectedLanguage", "pa").commit();
        DashboardFrameN dashboard = dashboard().get();
        drawerItem(dashboard, R.id.nav_logout);
        yes();

        Intent next = started(dashboard, MainActivity.class.getName());
        // The dashboard reopens MainActivity with requestFrom 2 after the logout.
        assertEquals(2, next.getIntExtra("requestFrom", 0));
        assertNull(prefs().getString("userToken", null));
        assertFalse(prefs().getBoolean("isLoggedIn", false));
        assertEquals("pa", prefs().getString("selectedLanguage", null));
        assertTrue(prefs().getBoolean("isUspViewed", false));
    }

    @Test
    public void aTokenTheServerRefusesOnALaterResumeLogsTheCitizenOut() throws Exception {
        citizen();
        ActivityController<DashboardFrameN> controller = dashboard();
        // The token is replaced after the first load, so only the requests of the later resume
        // carry it.
        prefs().edit().putString("userToken", "no-longer-valid").commit();
        later(controller);
        until(() -> prefs().getString("userToken", null) == null);

        assertEquals(2, started(controller.get(), MainActivity.class.getName()).getIntExtra("requestFrom", 0));
        assertNull(prefs().getString("userToken", null));
    }

    @Test
    public void theFirstLoadRefreshesTheCitizensToken() throws Exception {
        String old = citizen();
        dashboard();
        until(() -> !server.received("refresh-token").isEmpty());

        // The refresh request names its user type as "C".
        assertEquals("C", server.received("refresh-token").get(0).text("type"));
        String fresh = prefs().getString("userToken", null);
        assertNotEquals(old, fresh);
        // The fake server maps the new token back to citizen 1600, so the refresh kept the same
        // user.
        assertEquals("1600", server.user(fresh).get("citizen_Id").getAsString());
    }

    @Test
    public void aLaterResumeOffersTheNewerVersionForcedOrNot() throws Exception {
        citizen();
        ActivityController<DashboardFrameN> controller = dashboard();
        // The first load does not ask for the version; only a later resume does.
        assertEquals(0, server.received("get-app-version").size());
        JsonObject version = server.where("appVersions", "Devicetype", "A").get(0);
        version.addProperty("version_number", "95");
        // The stored Android version is raised above the installed one. With this update type the
        // dialog keeps its negative button.
        version.addProperty("update_type", "N");
        later(controller);
        until(() -> updateDialog() != null);

        AlertDialog dialog = updateDialog();
        // The check sends the installed version of the app.
        assertEquals("1.3.65", server.received("get-app-version").get(0).text("app_version"));
        assertTrue(dialog.isShowing());
        assertTrue(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        // the dashboard's Bluetooth permission request may be started after the store page
        Intent store = nextStarted(controller.get());
        while (store.getData() == null) store = nextStarted(controller.get());
        // Started Intents without data are skipped until the store page's Intent is found.
        assertEquals("https://play.google.com/store/apps/details?id=in.gov.almerel.cova", store.getDataString());
    }

    /** An error reply to the update check, which carries no data, asks for no update. */
    @Test
    public void anErrorReplyWithoutDataAsksForNoUpdate() throws Exception {
        JSONObject reply = new JSONObject().put("response", 0).put("sys_message", "Unknown device type");
        // An error reply with no data gives two false flags.
        assertEquals(List.of(false, false), new DashboardTask(4).isUpdateRequired(reply));
    }

    @Test
    public void theInstalledVersionIsReportedForTheSignedInCitizen() throws Exception {
        citizen();
        dashboard();
        // Waits until the dashboard has reported the install.
        until(() -> server.table("appInstalls").size() > 0);

        JsonObject install = server.table("appInstalls").get(0).getAsJsonObject();
        assertEquals("1.3.65", install.get("app_version").getAsString());
        assertEquals("app", install.get("type").getAsString());
        assertEquals("1600", install.getAsJsonObject("user").get("citizen_Id").getAsString());
        // The device update request is sent with an Authorization header.
        assertNotNull(server.received("update-ios-device").get(0).header("Authorization"));
    }
}
