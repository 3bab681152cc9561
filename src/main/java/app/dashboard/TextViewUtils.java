/*
 * True when the TextView's text, as a String, exactly equals the given string; a null string gives
 * false.
 */
package app.dashboard;

import android.widget.TextView;

public final class TextViewUtils {
    public static boolean textEquals(TextView textView, String string) {
        return textView.getText().toString().equals(string);
    }
}
