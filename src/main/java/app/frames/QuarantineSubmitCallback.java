/*
 * Handles a JSON reply for the home-quarantine form screen by switching which part of its layout
 * is visible. A reply with "response" equal to 1 stores the current latitude, longitude and an
 * "orange" statusColor in the screen's preferences, then shows the after-submit view and hides the
 * form. Any other reply, including null, shows the form view. A network error only dismisses the
 * progress dialog and logs the body.
 */
package app.frames;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import in.gov.almerel.cova.Frames.HealthStatus.FormHomeQuarantinedFrame;
import in.gov.almerel.cova.R;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.location2.FusedLocationTracker;
import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class QuarantineSubmitCallback implements JSONObjectRequestListener {
    public final FormHomeQuarantinedFrame activity;

    @Override
    public void onError(ANError error) {
        this.activity.getProgressDialog().dismiss();
        if (error != null) {
            String str = error.getErrorBody();
            if (str != null) {
                AppUtils.logDebug(str);
            }
        }
    }

    public QuarantineSubmitCallback(FormHomeQuarantinedFrame formHomeQuarantinedFrame) {
        this.activity = formHomeQuarantinedFrame;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            this.activity.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(response));
            boolean isSuccess = false;
            // A null reply short-circuits to failure; a reply lacking "response" throws
            // JSONException, which the catch rethrows.
            if (response != null && response.getInt("response") == 1) {
                isSuccess = true;
            }
            if (isSuccess) {
                SharedPreferences.Editor editor = this.activity.getPrefs().edit();
                Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
                // gpsService must be non-null on success; otherwise
                // UninitializedPropertyAccessException is thrown before apply() is reached, so
                // nothing is saved.
                FusedLocationTracker fusedLocationTracker = this.activity.gpsService;
                if (fusedLocationTracker != null) {
                    // Coordinates are stored as their String.valueOf text, so a reader must parse
                    // them back.
                    editor.putString("citizenLatitudeGeo", String.valueOf(fusedLocationTracker.latitude));
                    FusedLocationTracker fusedLocationTracker2 = this.activity.gpsService;
                    if (fusedLocationTracker2 != null) {
                        editor.putString("citizenLongitudeGeo", String.valueOf(fusedLocationTracker2.longitude));
                        editor.putString("statusColor", "orange");
                        // apply() makes the values visible in memory at once and writes them in
                        // the background.
                        editor.apply();
                        ((LinearLayout) this.activity.findViewById(R.id.viewFormQuarantineAfterSubmit)).setVisibility(View.VISIBLE);
                        ((LinearLayout) this.activity.findViewById(R.id.viewFormQuarantine)).setVisibility(View.GONE);
                        // Returning here skips the failure line below, which would otherwise make
                        // the form visible again.
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("gpsServiceNV");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("gpsServiceNV");
                throw null;
            }
            ((LinearLayout) this.activity.findViewById(R.id.viewFormQuarantine)).setVisibility(View.VISIBLE);
        } catch (Throwable thrown) {
            // Any Throwable is passed on unchanged; the dialog was already dismissed at the start.
            throw rethrow(thrown);
        }
    }

    // Throws checked exceptions as they are, without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
