/*
 * A manual launcher rather than an assertion test. It starts a CovaServer, launches MainActivity
 * with extras taken from system properties, settles, and follows the screens it opens. It then
 * saves a PNG of the final window and prints that window's texts. If a dialog is showing, the
 * picture shows it dimmed over the screen and its texts are printed separately. The
 * try-with-resources closes the server however the run ends.
 */
package in.gov.almerel.cova;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.CovaServer;

/**
 * Starts the app under Robolectric: mvn -q test -Dtest=StartApp (its name matches no Surefire pattern, so the
 * test command leaves it out). Starts the server stand-in in-process, points the app at it (server.url), launches
 * MainActivity, lets the looper and the network settle, writes a PNG of the window and prints the visible texts.
 * Options (-D): requestFrom=N, extra.NAME=VALUE and int.NAME=N (launch extras, string / int), server.url (another
 * server), screenshot (default target/screens/start.png), settle.ms (Android time to run, default 3000).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Read before the server starts, so that a caller's own server.url is kept and the
        // in-process address is used only when none was given.
        String given = System.getProperty("server.url");
        try (CovaServer server = CovaServer.start(Integer.getInteger("server.port", 0))) {
            // A blank value counts as unset and is replaced; the in-process server runs either
            // way.
            if (given == null || given.trim().isEmpty()) {
                System.setProperty("server.url", server.url());
            }
            System.out.println("server.url = " + System.getProperty("server.url"));
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
            if (System.getProperty("requestFrom") != null) {
                // Integer.getInteger gives null for a value that is not a number, and null is then
                // what is stored as the extra.
                intent.putExtra("requestFrom", Integer.getInteger("requestFrom"));
            }
            for (String name : System.getProperties().stringPropertyNames()) {
                // The prefix is cut off: -Dextra.mode=x adds a string extra named mode, and int.
                // does the same with an Integer that is null if the value is not a number.
                if (name.startsWith("extra.")) intent.putExtra(name.substring(6), System.getProperty(name));
                if (name.startsWith("int.")) intent.putExtra(name.substring(4), Integer.getInteger(name));
            }
            Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            // settle.ms sets the Android time run before following screens; each hop in follow
            // then settles a further 3 s.
            Screens.settle(java.time.Duration.ofMillis(Long.getLong("settle.ms", 3000L)));
            activity = Screens.follow(activity);
            View root = activity.getWindow().getDecorView();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog may return a dismissed dialog, so only a showing one is drawn and
            // printed.
            boolean dialogShown = dialog != null && dialog.isShowing();
            Bitmap bitmap = dialogShown ? Screens.withDialog(activity, dialog) : Screens.pixelCopy(activity);
            File png = Screens.writePng(bitmap, System.getProperty("screenshot", "target/screens/start.png"));
            System.out.println("screen = " + activity.getClass().getName());
            System.out.println("screenshot = " + png.getAbsolutePath());
            System.out.println("visible texts:");
            for (String text : Screens.visibleTexts(root)) System.out.println("  " + text);
            if (dialogShown) {
                System.out.println("dialog:");
                for (String text : Screens.visibleTexts(dialog.getWindow().getDecorView())) System.out.println("  " + text);
            }
        } finally {
            // Only a property that was unset on entry is cleared, so a caller's own value survives
            // for the rest of the run.
            if (given == null) System.clearProperty("server.url");
        }
    }
}
