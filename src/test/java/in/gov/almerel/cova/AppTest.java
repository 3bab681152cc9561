/*
 * Shared base for the app's Robolectric tests. Before each test it starts a CovaServer on a free
 * port and publishes its address in the server.url system property; after each test it removes the
 * property and closes the server. Subclasses seed the server's tables, write a session with
 * signIn, launch a screen and drive it with the helpers. Every helper that acts on the UI ends in
 * Screens.settle, so the next assertion sees the app after its queued tasks and network requests
 * have run. The dialog helpers always act on the most recently shown dialog.
 */
package in.gov.almerel.cova;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.CovaServer;

/**
 * Base of the job tests: the server stand-in runs in-process for each test and the app is pointed at it
 * (the networking stand-in's server.url setting). Helpers open the app's own routes, do what a person does (type,
 * pick from a list, answer a dialog, give a GPS fix or a photo) and read what a user sees.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public abstract class AppTest {
    protected CovaServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port; the property is set before any activity is
        // launched so that the app reads this address.
        server = CovaServer.start(0);
        System.setProperty("server.url", server.url());
    }

    @After
    public void stopServer() {
        // The property is cleared before closing so that a later test never sees a closed server's
        // address.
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
        // The token is obtained from the running server for this user object rather than made up
        // here.
        String token = server.issueToken(user);
        SharedPreferences.Editor edit = prefs().edit()
                .putString("userToken", token)
                .putBoolean("isLoggedIn", true)
                .putBoolean("isSelectedLang", true)
                .putString("selectedLanguage", "en");
        // A null roleId leaves roleId and isEmployee unset, which gives a citizen session; any
        // other value also marks the user as an employee.
        if (roleId != null) {
            edit.putString("roleId", roleId).putBoolean("isEmployee", true);
        }
        // commit, not apply, so the values are written before this returns and the screen launched
        // next reads them.
        edit.commit();
        return token;
    }

    /** MainActivity opened with the requestFrom extra (as the app's own screens open it), settled. */
    protected MainActivity main(int requestFrom) throws Exception {
        Intent intent = new Intent(app(), MainActivity.class).putExtra("requestFrom", requestFrom);
        return launch(MainActivity.class, intent);
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) throws Exception {
        // setup takes the activity through create, start and resume and makes it visible; settle
        // then runs the work it queued on the way.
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

    /** The first screen of this class that the activity started (others it started on the way are passed over), or null. */
    protected static Intent started(Activity activity, String className) {
        // Each getNextStartedActivity call removes the intent it returns, so every intent up to
        // and including the match is consumed; implicit intents without a component are skipped.
        for (Intent next = nextStarted(activity); next != null; next = nextStarted(activity)) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(className)) return next;
        }
        return null;
    }

    /** The fragment MainActivity (or another host of frame_container) shows. */
    protected static Fragment shown(FragmentActivity activity) {
        // Null when frame_container holds no fragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** Runs the app until the condition holds (bounded in real time), then a second more: for work on other threads. */
    protected static void until(BooleanSupplier done) throws Exception {
        // At most 300 rounds, each sleeping 10 ms of real time and running 100 ms of Android time;
        // if the condition never holds the loop just ends, so callers must assert it themselves.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            Screens.settle(Duration.ofMillis(100));
        }
        // The extra second of Android time lets tasks posted after the condition became true run
        // as well.
        Screens.settle(Duration.ofSeconds(1));
    }

    /** Clicks a view as the user does, then lets the app settle. */
    protected static void click(Activity activity, int id) throws Exception {
        View view = activity.findViewById(id);
        // Failing with the view's resource name is clearer than a NullPointerException from
        // performClick.
        if (view == null) throw new AssertionError("no view " + activity.getResources().getResourceName(id));
        view.performClick();
        Screens.settle();
    }

    protected static String text(Activity activity, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is not in the layout.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Sets a field's text at once (as a paste does). */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps the item of the screen's drawer, then lets the app settle. */
    protected static void drawerItem(Activity activity, int item) throws Exception {
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(item, 0);
        // Settling lets the screen or fragment the item opens come up before the test goes on.
        Screens.settle();
    }

    /** Taps the positive button of the dialog on top, then lets the app settle. */
    protected static void yes() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog can return a dialog that has since been dismissed, hence the isShowing
        // check.
        if (dialog == null || !dialog.isShowing()) throw new AssertionError("no dialog showing");
        // The AndroidX and the platform AlertDialog share no type that offers getButton, so each
        // gets its own cast; any other dialog fails with ClassCastException.
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        Screens.settle();
    }

    /**
     * Taps the item with this text in the dialog on top, then lets the app settle: in its list (by the adapter, so
     * that rows not laid out count too), or, in a dialog of another kind, the view that shows the text.
     */
    protected static void pick(String item) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) throw new AssertionError("no dialog showing");
        // A dialog of neither kind, or an AlertDialog without a list, gives null and falls through
        // to the search of its view tree.
        ListView list = dialog instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) dialog).getListView()
                : dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getListView() : null;
        if (list != null) {
            for (int i = 0; i < list.getCount(); i++) {
                // Items are compared through String.valueOf, so this matches when an item prints
                // as its shown text, as plain strings do.
                if (String.valueOf(list.getItemAtPosition(i)).equals(item)) {
                    // getChildAt(i) is the i-th laid-out row and may be null once rows are off
                    // screen; the click still goes by position and id.
                    list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                    Screens.settle();
                    return;
                }
            }
        } else {
            // Clicks the first TextView, depth-first from the dialog's decor view, whose text
            // equals the item exactly.
            View found = find(dialog.getWindow().getDecorView(), item);
            if (found != null) {
                found.performClick();
                Screens.settle();
                return;
            }
        }
        // Reached when nothing matched, including when the list is empty.
        throw new AssertionError("no item " + item);
    }

    /**
     * Pre-order search: the view itself is tested before its children, and the first match in
     * child order wins.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** GPS on or off; when on, the app may use the location. */
    protected static void gps(boolean on) {
        // Both the overall location setting and the GPS provider are set, so a check of either
        // sees the same state.
        LocationManager manager = app().getSystemService(LocationManager.class);
        shadowOf(manager).setLocationEnabled(on);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        // Turning GPS off does not take back permissions granted by an earlier call.
        if (on) shadowOf(app()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    /** The GPS reports this position to whoever listens, then the app settles. */
    protected static void locate(double latitude, double longitude) throws Exception {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Accuracy, wall-clock time and elapsed-realtime stamp are all filled, so a listener that
        // filters on a fix's age or accuracy sees a fresh 5 m fix.
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // Delivered through the shadow LocationManager to the listeners registered with it.
        shadowOf(app().getSystemService(LocationManager.class)).simulateLocation(fix);
        Screens.settle();
    }

    /** Answers the camera the app just opened with a picture, as the camera app does. */
    protected static void photo(Activity activity) throws Exception {
        // Removes the pending request, so each call answers one camera launch; it throws
        // NullPointerException if nothing was started for a result.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A small bitmap in the data extra, the thumbnail form in which a capture intent without
        // an output file returns its picture.
        Bitmap picture = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("data", picture));
        Screens.settle();
    }

    protected static String lastToast() {
        // Null when no toast has been shown in this test.
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    protected static List<String> texts(Activity activity) {
        // Only views that are shown and have non-empty text count, in tree order.
        return Screens.visibleTexts(activity.getWindow().getDecorView());
    }
}
