/*
 * Permission callback that ConfigResponseListener creates for the Bluetooth permissions, carrying
 * the fragment and the citizen id it just stored. On grant, and only while the default adapter is
 * on, it starts AdvertiserService and renames the adapter to the citizen id, an underscore and the
 * statusColor preference. It reads that preference from the fragment's SharedPreferences, which
 * ConfigResponseListener writes before it requests the permissions. Denial and blocking both end
 * in a toast with the location-permission message.
 */
package app.frames;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.nabinbhandari.android.permissions.PermissionHandler;

import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.CovaTracker.AdvertiserService;

import java.util.ArrayList;
import java.util.Objects;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothPermissionHandler extends PermissionHandler {
    /**
     * Becomes the part of the adapter name before the underscore.
     */
    public final String citizenId;
    public final SymptomsFragment fragment;

    public BluetoothPermissionHandler(SymptomsFragment symptomsFragment, String citizenId) {
        this.fragment = symptomsFragment;
        this.citizenId = citizenId;
    }

    @Override // com.nabinbhandari.android.permissions.PermissionHandler
    public void onGranted() {
        SymptomsFragment symptomsFragment = this.fragment;
        String citizenId = this.citizenId;
        // Runs outside the try block, so a null fragment throws here and is not logged.
        Objects.requireNonNull(symptomsFragment);
        try {
            // getDefaultAdapter returns null on a device without Bluetooth; the getState call then
            // throws, and the catch below logs it.
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            // 12 is BluetoothAdapter.STATE_ON
            if (defaultAdapter.getState() == 12) {
                Intent intent = new Intent(symptomsFragment.requireContext(), AdvertiserService.class);
                symptomsFragment.requireActivity().startService(intent);
                // Name layout: citizen id "42" with statusColor "X" gives "42_X"; a missing
                // preference falls back to the default "" and gives "42_".
                StringBuilder builder = new StringBuilder().append(citizenId).append('_');
                SharedPreferences sharedPreferences = symptomsFragment.preferences;
                // An unset preferences field throws here, inside the try, so the service is
                // already started but the adapter keeps its old name.
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                defaultAdapter.setName(builder.append(sharedPreferences.getString("statusColor", "")).toString());
                AppUtils.logDebug(Intrinsics.stringPlus("Bluetooth Name ", defaultAdapter.getName()));
                AppUtils.logDebug(Intrinsics.stringPlus("CitizenID ", citizenId));
            } else {
                // When the adapter is off, no service is started and the name is left unchanged.
                AppUtils.logDebug("Bluetooth disabled");
            }
        } catch (Exception e) {
            // Every failure is only logged, so the permission library never sees an exception from
            // this callback.
            AppUtils.logDebug(e.toString());
        }
    }

    @Override // com.nabinbhandari.android.permissions.PermissionHandler
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deniedPermissions, "deniedPermissions");
        // The parent's handling runs first, then the fragment shows its own toast.
        super.onDenied(context, deniedPermissions);
        String string = this.fragment.getString(R.string.please_provide_location_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_provide_location_message)");
        AppUtils.showToast(string, this.fragment.requireContext());
    }

    @Override // com.nabinbhandari.android.permissions.PermissionHandler
    public void onJustBlocked(Context context, ArrayList<String> justBlockedList, ArrayList<String> deniedPermissions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(justBlockedList, "justBlockedList");
        Intrinsics.checkNotNullParameter(deniedPermissions, "deniedPermissions");
        // Same toast as onDenied, shown after the parent's handling.
        super.onJustBlocked(context, justBlockedList, deniedPermissions);
        String string = this.fragment.getString(R.string.please_provide_location_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_provide_location_message)");
        AppUtils.showToast(string, this.fragment.requireContext());
    }
}
