/*
 * Runnable that Api28PermissionCallback posts after a denied request; when it runs and the default
 * Bluetooth adapter is not in the on state, it asks DashboardFrameN to schedule a delayed refresh
 * for the stored activity.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;

import androidx.fragment.app.FragmentActivity;

import in.gov.almerel.cova.Frames.DashboardFrameN;

public final class Api28BluetoothStateCheck implements Runnable {
    public final FragmentActivity activity;

    public Api28BluetoothStateCheck(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 12 is BluetoothAdapter.STATE_ON
        if (BluetoothAdapter.getDefaultAdapter().getState() != 12) {
            DashboardFrameN.Companion.scheduleRefreshDelayed(this.activity);
        }
    }
}
