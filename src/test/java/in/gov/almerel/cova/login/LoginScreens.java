/*
 * Helpers the login tests share on top of AppTest: typing as a keyboard does, and the citizen
 * route to the OTP request.
 */
package in.gov.almerel.cova.login;

import android.app.Activity;
import android.widget.EditText;

import in.gov.almerel.cova.AppTest;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;

/** What the login area's tests share: typing as a person types, and the citizen's way to the OTP screen. */
abstract class LoginScreens extends AppTest {
    static final String MOBILE = "9876543210";

    /** Types into a field one character at a time, as a person does. */
    protected static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        // Clears first, then appends each character, so listeners see one edit per character;
        // setText would give the whole value in a single change.
        field.setText("");
        for (char c : text.toCharArray()) field.append(String.valueOf(c));
    }

    /** The citizen login screen (requestFrom 2): the number typed and the OTP requested. */
    MainActivity requestOtp(String mobile) throws Exception {
        // Opens a fresh login screen on every call.
        MainActivity activity = main(2);
        type(activity, R.id.edtMobile, mobile);
        click(activity, R.id.viewRequest);
        return activity;
    }
}
