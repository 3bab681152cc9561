/*
 * Reacts to the outcome of a Bluetooth permission request made for a tracker. On a grant, if the
 * adapter is on, it starts AdvertiserService and renames the local Bluetooth adapter to the
 * citizen id joined to the stored status colour. On a denial or a new block it shows the
 * location-permission message as a toast. The tracker supplies the context, the strings and the
 * shared preferences for every path.
 */
package app.location2;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.util.AppUtils;

import com.nabinbhandari.android.permissions.PermissionHandler;

import kotlin.jvm.internal.Intrinsics;

import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.CovaTracker.AdvertiserService;
import in.gov.almerel.cova.Utils.Tracking.UserBLETracker;

import java.util.ArrayList;
import java.util.Objects;

public final class BluetoothPermissionHandler extends PermissionHandler {
    /**
     * Becomes the first part of the adapter name in onGranted.
     */
    public final String citizenId;
    public final UserBLETracker tracker;

    public BluetoothPermissionHandler(UserBLETracker tracker, String citizenId) {
        super();
        this.tracker = tracker;
        this.citizenId = citizenId;
    }

    @Override
    public void onGranted() {
        UserBLETracker tracker = this.tracker;
        String citizenId = this.citizenId;
        Objects.requireNonNull(tracker);
        // Every failure in this block is only logged. A device without Bluetooth, where
        // getDefaultAdapter returns null, fails on getState and lands in the catch, as does the
        // uninitialized-preferences throw below.
        try {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // 12 is BluetoothAdapter.STATE_ON; in any other state, including while turning on,
            // nothing is started or renamed.
            if (mBluetoothAdapter.getState() == 12) {
                tracker.startService(new Intent(tracker.getApplicationContext(), AdvertiserService.class));
                StringBuilder sb = new StringBuilder();
                sb.append(citizenId);
                sb.append('_');
                SharedPreferences sharedPreferences = tracker.sharedPreferences;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                // With citizenId 42 and statusColor red the name becomes 42_red; with no stored
                // colour it ends in the bare underscore, 42_.
                sb.append(sharedPreferences.getString("statusColor", ""));
                mBluetoothAdapter.setName(sb.toString());
                AppUtils.logDebug(Intrinsics.stringPlus("Bluetooth Name ", mBluetoothAdapter.getName()));
                AppUtils.logDebug(Intrinsics.stringPlus("CitizenID ", citizenId));
            } else {
                AppUtils.logDebug("Bluetooth disabled");
            }
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }

    @Override
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deniedPermissions, "deniedPermissions");
        // The library's own handling runs first, then the same toast that onJustBlocked shows.
        super.onDenied(context, deniedPermissions);
        String string = tracker.getString(R.string.please_provide_location_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_provide_location_message)");
        Context applicationContext = tracker.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        AppUtils.showToast(string, applicationContext);
    }

    @Override
    public void onJustBlocked(Context context, ArrayList<String> justBlockedList, ArrayList<String> deniedPermissions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(justBlockedList, "justBlockedList");
        Intrinsics.checkNotNullParameter(deniedPermissions, "deniedPermissions");
        super.onJustBlocked(context, justBlockedList, deniedPermissions);
        String string = tracker.getString(R.string.please_provide_location_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_provide_location_message)");
        Context applicationContext = tracker.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        AppUtils.showToast(string, applicationContext);
    }
}
