/*
 * Serves as the upload listener for one in-memory TrackIoGps. Each callback mutates that same
 * shared track object in place, then writes its Gson form back to the given preferences. A reply
 * counts as success only when its integer "response" field equals 1. Any other value takes the
 * same path as a transport error. Because the object is changed in place, any other holder of the
 * same reference sees the new field values too.
 */
package app.gps.sync;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import org.json.JSONObject;

import app.model2.TrackIoGps;
import app.util.AppUtils;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

/**
 * Updates the stored GPS tracking state after an upload: resets it on success, counts the failure
 * otherwise, and saves it under the {@code ioGps} preference either way.
 */
public final class GpsSyncCallback implements JSONObjectRequestListener {
    /**
     * Changed in place by both callbacks; Gson reads its fields back when serialising it for
     * storage.
     */
    public final TrackIoGps track;

    /**
     * Receives the serialised track; apply() writes in the background, so no save result is
     * checked here.
     */
    public final SharedPreferences prefs;

    public GpsSyncCallback(TrackIoGps track, SharedPreferences prefs) {
        this.track = track;
        this.prefs = prefs;
    }

    @Override
    public void onError(ANError anError) {
        TrackIoGps track = this.track;
        track.LastServerFailDateTime = AppUtils.getCurrentDateTime();
        // Grows by one per failed upload, e.g. 2 becomes 3, and is only cleared by a reply whose
        // response is 1.
        track.ServerFailCount++;
        track.LastServerFailDateTime = AppUtils.getCurrentDateTime();
        SharedPreferences.Editor edit = prefs.edit();
        // Overwrites the whole stored record; the key must match the one GpsTrackStore reads back.
        edit.putString("ioGps", new Gson().toJson(track));
        edit.apply();
        AppUtils.logDebug("isTimeToSendToServer => " + new Gson().toJson(anError));
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            AppUtils.logDebug("isTimeToSendToServer => " + new Gson().toJson(response));
            // getInt throws JSONException when the field is missing or not numeric. That exception
            // goes to the catch below and is rethrown, so in that case nothing is saved.
            if (response.getInt("response") == 1) {
                TrackIoGps track = this.track;
                track.LastServerFailDateTime = null;
                track.ServerFailCount = 0;
                track.IO = 0;
                track.Gps = 0;
                track.LastServerSuccessDateTime = null;
                // Taken after the reset, so the stored record carries the time of this successful
                // upload.
                track.LastServerSuccessDateTime = AppUtils.getCurrentDateTime();
                SharedPreferences.Editor edit = prefs.edit();
                edit.putString("ioGps", new Gson().toJson(track));
                edit.apply();
            } else {
                // Any response value other than 1 is handled like onError, with the same counter
                // increment and save.
                TrackIoGps track2 = this.track;
                track2.LastServerFailDateTime = AppUtils.getCurrentDateTime();
                track2.ServerFailCount++;
                track2.LastServerFailDateTime = AppUtils.getCurrentDateTime();
                SharedPreferences.Editor edit2 = prefs.edit();
                edit2.putString("ioGps", new Gson().toJson(track2));
                edit2.apply();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows unchanged, since the callback interface declares no checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
