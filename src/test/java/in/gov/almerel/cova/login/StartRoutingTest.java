/*
 * Drives the app's start-up under Robolectric: choosing a language on the picker screen, paging
 * through the intro, and the splash choosing its next screen from what is stored in shared
 * preferences. Tests seed the stored state with signIn and direct preference edits. They then call
 * the splash's startNextScreen themselves and settle the looper before reading what was started.
 * splashRoutes reduces that outcome to one string, so each routing case is a single equality check
 * against either a started activity's short class name or the class of the fragment left showing.
 */
package in.gov.almerel.cova.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import app.login.LoginFragment;
import app.ui.LanguageFragment;
import app.ui.SplashFragment;
import in.gov.almerel.cova.Activities.UspFrame;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Screens;

import org.junit.Test;

/** The language, the intro pager and the splash's next screen for a stored session. */
public class StartRoutingTest extends LoginScreens {

    /**
     * The splash's step after its root gate and maps-flag call (on this host the gate blocks before it): the next
     * screen chosen from the stored session. Returns the activity the splash started, or the fragment's class.
     */
    private String splashRoutes() throws Exception {
        // Request 0 shows the splash fragment, which the cast below needs. Each call builds a
        // fresh activity, so preferences edited between calls are read anew.
        MainActivity activity = main(0);
        SplashFragment.startNextScreen((SplashFragment) shown(activity));
        // Settling runs whatever startNextScreen posted, so the started intent or swapped fragment
        // is in place before it is read.
        Screens.settle();
        Intent next = nextStarted(activity);
        // getShortClassName drops the package when the component shares it, hence the leading dot
        // in expected names such as .Activities.UspFrame. When nothing is started, the routing
        // swapped a fragment inside MainActivity instead.
        return next != null ? next.getComponent().getShortClassName() : shown(activity).getClass().getSimpleName();
    }

    @Test
    public void theChosenLanguageIsStoredAndAppliedOnRestart() throws Exception {
        // Request 11 opens the language screen with its picker.
        MainActivity activity = main(11);
        NumberPicker picker = activity.findViewById(R.id.numberPicker);
        // The display order fixes the indices used below: value 1 is the second entry, stored as
        // pa, and value 2 is the third.
        assertEquals(Arrays.asList("English", "ਪੰਜਾਬੀ", "हिन्दी"), Arrays.asList(picker.getDisplayedValues()));
        picker.setValue(1);
        click(activity, R.id.viewRequest);

        // Two keys are written: selectedLanguage holds the code, and isSelectedLang is the flag
        // without which the splash routes to the language screen, as
        // eachStoredRoleResumesAtItsOwnScreen shows.
        assertEquals("pa", prefs().getString("selectedLanguage", null));
        assertTrue(prefs().getBoolean("isSelectedLang", false));
        // The choice starts MainActivity again and finishes the current one, and the relaunched
        // instance's configuration carries the chosen locale.
        Intent restart = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Launching from the captured intent replays the restart exactly as the app requested it.
        MainActivity restarted = launch(MainActivity.class, restart);
        assertEquals("pa", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // the splash's next screen, the citizen login, reads in Punjabi
        SplashFragment.startNextScreen((SplashFragment) shown(restarted));
        Screens.settle();
        // texts lists the login screen's visible texts in order; all four must come from the
        // Punjabi resources, not only the first.
        assertEquals(Arrays.asList("OTP ਲਈ ਬੇਨਤੀ ਕਰੋ", "ਨਵੇਂ ਵਰਤੋਂਕਾਰ ਹੋ? ਸਾਈਨ ਅੱਪ ਕਰੋ",
                "ਪਹਿਲਾਂ ਤੋਂ ਰਜਿਸਟਰਡ ਹੋ? ਆਪਣਾ ਨੰਬਰ ਤਸਦੀਕ ਕਰੋ", "ਕਰਮਚਾਰੀ ਲੌਗਇਨ"), texts(restarted));
        assertEquals("ਮੋਬਾਈਲ ਨੰਬਰ", ((TextView) restarted.findViewById(R.id.edtMobile)).getHint().toString());

        // and after हिन्दी, in Hindi
        MainActivity again = main(11);
        ((NumberPicker) again.findViewById(R.id.numberPicker)).setValue(2);
        // A second round from a fresh language screen shows the choice is not fixed to the first
        // stored language: value 2 and a relaunch change the first login text.
        click(again, R.id.viewRequest);
        MainActivity hindi = launch(MainActivity.class, nextStarted(again));
        SplashFragment.startNextScreen((SplashFragment) shown(hindi));
        Screens.settle();
        assertEquals("OTP का अनुरोध करें", texts(hindi).get(0));
    }

    @Test
    public void theIntroPagesThroughToTheDashboardAndIsShownOnce() throws Exception {
        // Launched directly, without going through the splash.
        UspFrame intro = launch(UspFrame.class);
        ViewPager pager = intro.findViewById(R.id.viewPagerUsp);
        assertEquals(3, pager.getAdapter().getCount());
        // ViewPager keeps only nearby pages as children, so buttons are found by their label
        // rather than by child index.
        page(pager, "Next").performClick();
        assertEquals(1, pager.getCurrentItem());
        // Settling lets the move to page 1 finish, which attaches the third page whose button
        // reads continue_.
        Screens.settle();
        page(pager, intro.getString(R.string.continue_)).performClick();

        // The step to the dashboard is not driven by the looper alone. The loop polls up to 100
        // times, 20 ms apart (about 2 s), idling the main looper each round so results posted
        // meanwhile are delivered.
        for (int wait = 0; wait < 100 && shadowOf(intro).peekNextStartedActivity() == null; wait++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("in.gov.almerel.cova.Frames.DashboardFrameN", nextStarted(intro).getComponent().getClassName());
        // This flag is what later sends a stored citizen session past the intro, as
        // aStoredCitizenSessionResumesAtTheIntroThenAtTheDashboard checks.
        assertTrue(prefs().getBoolean("isUspViewed", false));
    }

    /** The Next button of the pager's page that shows this text on it. */
    private static View page(ViewPager pager, String next) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView button = pager.getChildAt(i).findViewById(R.id.txtNext);
            if (button.getText().toString().equals(next)) return button;
        }
        // Failing with the label names the missing page instead of failing later on a null click.
        throw new AssertionError("no page showing " + next);
    }

    @Test
    public void aStoredCitizenSessionResumesAtTheIntroThenAtTheDashboard() throws Exception {
        // A citizen session has a null role. Without isUspViewed the splash starts the intro, and
        // once the flag is set it starts the dashboard.
        signIn(new com.google.gson.JsonObject(), null);
        assertEquals(".Activities.UspFrame", splashRoutes());
        prefs().edit().putBoolean("isUspViewed", true).commit();
        assertEquals(".Frames.DashboardFrameN", splashRoutes());
    }

    @Test
    public void eachStoredRoleResumesAtItsOwnScreen() throws Exception {
        // LinkedHashMap keeps insertion order, so the roles are tried in a fixed sequence, each
        // signed in just before its routing is read.
        Map<String, String> routes = new LinkedHashMap<>();
        routes.put("10", ".Frames.Employee.Police.PCDashboardFrame");
        routes.put("14", ".Frames.Employee.BLO.BLODashboardFrame");
        routes.put("24", ".Frames.Employee.HA.HospitalAdminDashboard");
        routes.put("35", ".Frames.Employee.Tester.TesterDashboardFrame");
        routes.put("15", ".Frames.Employee.Hrms.PasswordChangeFrame");
        for (Map.Entry<String, String> route : routes.entrySet()) {
            signIn(new com.google.gson.JsonObject(), route.getKey());
            assertEquals(route.getValue(), splashRoutes());
        }
        // The map's last entry left role 15 signed in, so setting isEmpPwdChanged to 2 moves that
        // role from the password change screen to its dashboard.
        prefs().edit().putString("isEmpPwdChanged", "2").commit();
        assertEquals(".Frames.Employee.Hrms.HrmsDashFrame", splashRoutes());

        // no language chosen yet: the language screen comes first, signed in or not
        prefs().edit().clear().commit();
        assertEquals(LanguageFragment.class.getSimpleName(), splashRoutes());
        prefs().edit().putBoolean("isSelectedLang", true).commit();
        assertEquals(LoginFragment.class.getSimpleName(), splashRoutes());
    }
}
