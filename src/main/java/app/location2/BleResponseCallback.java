package app.location2;

import android.content.SharedPreferences;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import in.gov.almerel.cova.Utils.Tracking.UserBLETracker;

import java.util.List;
import java.util.Objects;

import com.androidnetworking.error.ANError;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

/**
 * Handles the response to a BLE device list upload by taking the sent devices off the collected list.
 */
public final class BleResponseCallback implements JSONObjectRequestListener {
    public final UserBLETracker tracker;
    public final List<String> sent;

    public BleResponseCallback(UserBLETracker tracker, List<String> sent) {
        this.tracker = tracker;
        this.sent = sent;
    }

    @Override
    public void onError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
        StringBuilder sb = new StringBuilder();
        sb.append(anError.getErrorCode());
        sb.append("HourlyError");
        AppUtils.logDebug(sb.toString());
    }

    @Override
    public void onResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter(response, "response");
        StringBuilder sb = new StringBuilder();
        sb.append("BLE Data ");
        sb.append(response);
        AppUtils.logDebug(sb.toString());
        List<String> list = this.tracker.mDeviceList;
        if (list != null) {
        // Only on a successful response, and only the sent ones: devices added while the request
        // was pending stay for the next upload.
        list.removeAll(sent);
        UserBLETracker tracker = this.tracker;
        SharedPreferences sharedPreferences = tracker.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        sharedPreferences.getLong("time", 0L);
        Objects.requireNonNull(tracker);
        } else {
        // A null mDeviceList is not treated as empty; this branch fails instead of skipping the
        // clear.
        Intrinsics.throwUninitializedPropertyAccessException("mDeviceList");
        throw null;
    }
}
}
