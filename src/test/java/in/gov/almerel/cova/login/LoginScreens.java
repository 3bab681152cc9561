package in.gov.almerel.cova.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import in.gov.almerel.cova.AppTest;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Screens;

/** What the login area's tests share: the screen MainActivity shows, typing, and the citizen's way to the OTP screen. */
abstract class LoginScreens extends AppTest {
    static final String MOBILE = "9876543210";

    static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** Types into a field one character at a time, as a person does. */
    static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.setText("");
        for (char c : text.toCharArray()) field.append(String.valueOf(c));
    }

    /** Runs the app in Android and real time until the condition holds: the dashboard's jobs run on their own threads. */
    static void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Screens.settle(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        Screens.settle(Duration.ofMillis(500));
    }

    /** The first screen of this type that the activity started (others it started on the way are passed over), or null. */
    static Intent started(Activity activity, String className) {
        for (Intent next = nextStarted(activity); next != null; next = nextStarted(activity)) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(className)) return next;
        }
        return null;
    }

    /** The citizen login screen (requestFrom 2): the number typed and the OTP requested. */
    MainActivity requestOtp(String mobile) throws Exception {
        MainActivity activity = main(2);
        type(activity, R.id.edtMobile, mobile);
        click(activity, R.id.viewRequest);
        return activity;
    }
}
