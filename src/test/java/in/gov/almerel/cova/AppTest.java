package in.gov.almerel.cova;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.CovaServer;

/**
 * Base of the job tests: the server stand-in runs in-process for each test and the app is pointed at it
 * (the networking stand-in's server.url setting). Helpers open the app's own routes and read what a user sees.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public abstract class AppTest {
    protected CovaServer server;

    @Before
    public void startServer() throws Exception {
        server = CovaServer.start(0);
        System.setProperty("server.url", server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty("server.url");
        server.close();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app's preferences ("sharedPrefCova"). */
    protected static SharedPreferences prefs() {
        return app().getSharedPreferences("sharedPrefCova", Context.MODE_PRIVATE);
    }

    /** A session as the app keeps it after a sign-in: a token the server issued for this user, stored in the prefs. */
    protected String signIn(JsonObject user, String roleId) {
        String token = server.issueToken(user);
        SharedPreferences.Editor edit = prefs().edit()
                .putString("userToken", token)
                .putBoolean("isLoggedIn", true)
                .putBoolean("isSelectedLang", true)
                .putString("selectedLanguage", "en");
        if (roleId != null) {
            edit.putString("roleId", roleId).putBoolean("isEmployee", true);
        }
        edit.commit();
        return token;
    }

    /** MainActivity opened with the requestFrom extra (as the app's own screens open it), settled. */
    protected MainActivity main(int requestFrom) throws Exception {
        Intent intent = new Intent(app(), MainActivity.class).putExtra("requestFrom", requestFrom);
        return launch(MainActivity.class, intent);
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Screens.settle();
        return activity;
    }

    protected <T extends Activity> T launch(Class<T> type) throws Exception {
        return launch(type, new Intent(app(), type));
    }

    /** The activity this one started (the next screen), or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks a view as the user does, then lets the app settle. */
    protected static void click(Activity activity, int id) throws Exception {
        View view = activity.findViewById(id);
        if (view == null) throw new AssertionError("no view " + activity.getResources().getResourceName(id));
        view.performClick();
        Screens.settle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String lastToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    protected static List<String> texts(Activity activity) {
        return Screens.visibleTexts(activity.getWindow().getDecorView());
    }
}
