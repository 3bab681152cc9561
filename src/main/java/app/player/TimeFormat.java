/*
 * Formats a count of seconds as minutes and two-digit seconds, cutting off fractions: 125.7 gives
 * "2:05" and 3700 gives "61:40", with no hours field.
 */
package app.player;

import android.annotation.SuppressLint;

public final class TimeFormat {
    @SuppressLint("DefaultLocale")
    public static String formatTime(final float seconds)
    {
        String s = String.format("%d:%02d", (int) (seconds / 60), (int) (seconds % 60));
        return s;
    }
}
