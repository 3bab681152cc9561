/*
 * Helpers for the Robolectric tests, which drive the paused main looper by hand from the test
 * thread. settle alternates running that looper with waiting for the networking library's
 * in-flight requests, so UI tasks and network callbacks both finish before a test looks. follow
 * turns the intents an activity started into real activities. pixelCopy and withDialog render
 * windows into bitmaps that writePng saves, and visibleTexts walks a view tree for the text a user
 * would see.
 */
package in.gov.almerel.cova;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Test helpers: let the app settle, look at a window (needs @GraphicsMode(NATIVE) for the PNG), read its texts. */
public final class Screens {
    private Screens() {}

    /**
     * Runs the main looper for up to {@code virtual} of Android time in 100 ms steps (delayed tasks such as the
     * splash's run on the way), and at each step waits, in real time, until no request of the app is in flight.
     */
    public static void settle(Duration virtual) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The 30 s real-time deadline covers the whole call, not each step, so a request that
        // never finishes fails the test instead of hanging it.
        Instant deadline = Instant.now().plusSeconds(30);
        // The bound is inclusive, so settle(3 s) takes 31 steps and runs 3.1 s of Android time; a
        // zero duration still runs one step.
        for (long done = 0; done <= virtual.toMillis(); done += 100) {
            looper.idle();
            // Requests run on other threads; after each 5 ms pause, idle runs the callbacks they
            // posted to the main looper before the count is read again.
            while (AndroidNetworking.pendingRequests() > 0) {
                if (Instant.now().isAfter(deadline)) throw new IllegalStateException("requests still in flight");
                Thread.sleep(5);
                looper.idle();
            }
            // Moves the clock on so that delayed tasks due within the next 100 ms run.
            looper.idleFor(Duration.ofMillis(100));
        }
    }

    /** Settles 3 s of Android time. */
    public static void settle() throws InterruptedException {
        settle(Duration.ofSeconds(3));
    }

    /**
     * Follows the screens the app opens: while the activity has started another activity of this app, creates that
     * one with the intent it was given (as Android would), settles, and goes on from it. Returns the last one.
     */
    public static Activity follow(Activity activity) throws Exception {
        // At most ten hops, which ends a chain of screens that keep starting each other; the tenth
        // activity is returned as it is.
        for (int hops = 0; hops < 10; hops++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An implicit intent has no component, and it ends the walk at the current activity.
            if (next == null || next.getComponent() == null) {
                return activity;
            }
            // asSubclass throws ClassCastException if the started class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
            settle();
        }
        return activity;
    }

    /** PixelCopy of the activity's window, rendered by Robolectric's native HardwareRenderer. */
    public static Bitmap pixelCopy(Activity activity) {
        return pixelCopy(activity.getWindow());
    }

    /** The activity's window with a showing dialog drawn over it (dimmed, centred), as a person sees both. */
    public static Bitmap withDialog(Activity activity, android.app.Dialog dialog) {
        // A mutable copy is taken because the canvas draws into it.
        Bitmap screen = pixelCopy(activity.getWindow()).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap box = pixelCopy(dialog.getWindow());
        android.graphics.Canvas canvas = new android.graphics.Canvas(screen);
        // Dims the whole screen before the dialog's pixels are drawn over it.
        canvas.drawColor(0x99000000);
        // Centres by halving the size difference: for example, a 720-pixel-wide screen and a
        // 600-pixel box put the box's left edge at 60.
        canvas.drawBitmap(box, (screen.getWidth() - box.getWidth()) / 2f, (screen.getHeight() - box.getHeight()) / 2f, null);
        return screen;
    }

    public static Bitmap pixelCopy(android.view.Window window) {
        View decor = window.getDecorView();
        // Uses the decor view's current size, so the window must already be laid out; a zero width
        // or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        AtomicInteger result = new AtomicInteger(-1);
        // The result callback is posted to the main looper, so the idle below delivers it; without
        // that idle the result stays -1 and the check fails.
        PixelCopy.request(window, bitmap, result::set, new Handler(Looper.getMainLooper()));
        shadowOf(Looper.getMainLooper()).idle();
        if (result.get() != PixelCopy.SUCCESS) {
            throw new IllegalStateException("PixelCopy failed: " + result.get());
        }
        return bitmap;
    }

    public static File writePng(Bitmap bitmap, String path) throws IOException {
        File file = new File(path);
        // Creates missing parent folders; a bare file name resolves against the working directory.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // compress reports failure by returning false, so the result is turned into an
            // exception here.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Bitmap.compress failed for " + file);
            }
        }
        return file;
    }

    /** Texts of the visible TextViews (buttons included) in drawing order. */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
