/*
 * Handles the configuration reply for SymptomsFragment. When "response" is 1, Gson parses the
 * first "data" element into TrackingFlags and its values go into the fragment's SharedPreferences.
 * The Bluetooth permissions are then checked with a BluetoothPermissionHandler, and the status
 * views are refreshed. The edits are applied before the permission check, so the handler's read of
 * statusColor sees the new value. Every exception is logged and swallowed, and onError does
 * nothing beyond its null check.
 */
package app.frames;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.nabinbhandari.android.permissions.Permissions;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model2.TrackingFlags;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class ConfigResponseListener implements JSONObjectRequestListener {
    public final SymptomsFragment fragment;

    public ConfigResponseListener(SymptomsFragment symptomsFragment) {
        this.fragment = symptomsFragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            String responseText = response.toString();
            Intrinsics.checkNotNullExpressionValue(responseText, "response.toString()");
            AppUtils.logDebug(responseText);
            // Any other value, or a missing key that makes getInt throw, stores nothing and leaves
            // the status views untouched.
            if (response.getInt("response") == 1) {
                JSONArray jsonArray = response.getJSONArray("data");
                Intrinsics.checkNotNullExpressionValue(jsonArray, "response.getJSONArray(Constants.csData)");
                // Only index 0 is read; an empty array throws on get(0) and is caught below.
                TrackingFlags trackingFlags = new Gson().fromJson(jsonArray.get(0).toString(), TrackingFlags.class);
                SharedPreferences sharedPreferences = this.fragment.preferences;
                // A missing preferences field stops here, before any value is written.
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("frequencyTime", trackingFlags.getFrequencyTime());
                edit.putString("geofenceDistance", trackingFlags.getGeofancingDistance());
                // The three flags are stored as booleans through AppUtils.isTrueFlag; the other
                // values are stored as strings.
                edit.putBoolean("isTrackingEnabled", AppUtils.isTrueFlag(trackingFlags.getTrackingFlag()));
                edit.putBoolean("isGeofenceEnabled", AppUtils.isTrueFlag(trackingFlags.getGeofancingFlag()));
                edit.putBoolean("isBLEDataToBeSent", AppUtils.isTrueFlag(trackingFlags.getIsBluetoothFlag()));
                edit.putString("selfId", String.valueOf(trackingFlags.getCitizenId()));
                edit.putString("quarantineDateLast", trackingFlags.getQuarantineDate());
                // This stored value becomes the part after the underscore in the Bluetooth name
                // that BluetoothPermissionHandler sets.
                edit.putString("statusColor", trackingFlags.getStatusColor());
                edit.apply();
                SymptomsFragment symptomsFragment = this.fragment;
                String citizenId = String.valueOf(trackingFlags.getCitizenId());
                // Throws outside the inner try, so a null fragment skips the refresh and is logged
                // by the outer catch.
                Objects.requireNonNull(symptomsFragment);
                // The inner try lets the status views refresh even when the permission check
                // itself throws.
                try {
                    Permissions.check(symptomsFragment.requireContext(), new String[]{"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN"}, null, null, new BluetoothPermissionHandler(symptomsFragment, citizenId));
                } catch (Exception e) {
                    AppUtils.logDebug(e.toString());
                }
                // Runs after the preferences are applied, so the refresh can read the new values.
                SymptomsFragment.updateStatusViews(this.fragment);
            }
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }

    @Override
    public void onError(ANError anError) {
        // Network errors produce no log and no change to the screen.
        Intrinsics.checkNotNullParameter(anError, "anError");
    }
}
