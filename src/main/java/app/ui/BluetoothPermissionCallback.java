/*
 * Reacts to the result of a permission request made from the dashboard. When every permission is
 * granted and Bluetooth is on, it starts AdvertiserService and renames the local Bluetooth adapter
 * to the device name, an underscore, and the stored status color. When any permission is refused,
 * it toasts a request to enable Bluetooth. It unregisters itself after one result.
 */
package app.ui;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import in.gov.almerel.cova.Frames.DashboardFrameN;
import in.gov.almerel.cova.Utils.CovaTracker.AdvertiserService;

import app.util.AppUtils;
import com.fondesa.kpermissions.PermissionStatusKt;
import com.fondesa.kpermissions.request.PermissionRequest;
import com.fondesa.kpermissions.PermissionStatus;

import java.util.List;

public final class BluetoothPermissionCallback implements PermissionRequest.Listener {
    public final PermissionRequest requester;
    public final DashboardFrameN frame;
    public final String deviceName;

    @Override
    public void onPermissionsResult(List<? extends PermissionStatus> permissionResults) {
        if (PermissionStatusKt.allGranted(permissionResults)) {
            DashboardFrameN dashboard = this.frame;
            String deviceName = this.deviceName;
            boolean whileTracking = DashboardFrameN.pendingTrackingPrompt;

            try {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                // Any exception in this block is caught and only logged, including the
                // NullPointerException when getDefaultAdapter returns null on a device without
                // Bluetooth. If Bluetooth is off, nothing happens and no message is shown.
                if (adapter.getState() == BluetoothAdapter.STATE_ON) {
                    dashboard.startService(new Intent(dashboard, AdvertiserService.class));
                    StringBuilder nameString = new StringBuilder();
                    nameString.append(deviceName);
                    nameString.append('_');
                    nameString.append(dashboard.getPrefs().getString("statusColor", ""));
                    // For example, deviceName "ABC" with statusColor "green" gives "ABC_green";
                    // with no stored color the name ends in a bare underscore, "ABC_".
                    adapter.setName(nameString.toString());
                }
            } catch (Exception e) {
                AppUtils.logDebug(e.toString());
            }
        } else {
            AppUtils.showToast("Please enable bluetooth to use this feature", this.frame);
        }

        // This runs on both branches, so each registration handles exactly one result.
        this.requester.removeListener(this);
    }

    public BluetoothPermissionCallback(PermissionRequest requester, DashboardFrameN frame, String deviceName) {
        this.requester = requester;
        this.frame = frame;
        this.deviceName = deviceName;
    }
}
