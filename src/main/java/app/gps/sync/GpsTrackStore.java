/*
 * Exposes a static accessor that reads and writes the TrackIoGps record under the same ioGps key
 * that GpsSyncCallback writes. Gson is used in both directions, so the stored JSON and the class
 * fields have to stay in step.
 */
package app.gps.sync;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.util.AppUtils;
import app.model2.TrackIoGps;

/**
 * Loads and saves the {@link app.model2.TrackIoGps} kept in the {@code ioGps} shared preference.
 */
public final class GpsTrackStore {
    public static final Companion accessor = new Companion();

    public static final class Companion {

        public final void saveTrack(TrackIoGps track, SharedPreferences prefs) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString("ioGps", new Gson().toJson(track));
            edit.apply();
        }

        public final TrackIoGps loadTrack(SharedPreferences prefs) {
            TrackIoGps rTrackIOGPS;
            String string = prefs.getString("ioGps", "");
            // A missing or empty value yields a freshly constructed track rather than null, so
            // callers always get an object.
            if (string == null || string.length() == 0) {
                rTrackIOGPS = new TrackIoGps(0, 0, 0, null, null, null, 63);
            } else {
                // Malformed JSON makes Gson throw here, and nothing in this method catches it.
                Object b = new Gson().fromJson(string, TrackIoGps.class);
                rTrackIOGPS = (TrackIoGps) b;
            }
            return rTrackIOGPS;
        }

        public final void logMessage(String message) {
            AppUtils.logDebug("isTimeToSendToServer => " + message);
        }
    }
}
