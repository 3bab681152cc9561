/*
 * A Runnable posted for dashboard work, with its behavior chosen by kind. Kinds 0, 1 and 3 share
 * one check: when a Bluetooth adapter exists but is not on, they ask
 * DashboardFrameN.Companion.scheduleRefreshDelayed to try again later, and otherwise do nothing.
 * Kind 2 counts attempts in frame.loadCount and calls openNearbyPatients until the count reaches
 * 3. Every kind outside 0 to 3, negative ones included, opens the drawer.
 */
package app.ui;

import android.bluetooth.BluetoothAdapter;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import in.gov.almerel.cova.Frames.DashboardFrameN;
import in.gov.almerel.cova.R;

import app.util.AppUtils;
import base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable whose kind picks one of several dashboard actions. Any kind above 3 opens the
 * navigation drawer.
 */
public final class DashboardTask implements Runnable {
    /**
     * This is fixed at construction; 0 to 3 select the first four cases and every other value
     * falls to the drawer case.
     */
    public final int kind;
    public final DashboardFrameN frame;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                boolean bool = DashboardFrameN.pendingTrackingPrompt;
                // Each case first rejects a null frame with a Kotlin null check, so a task built
                // without a frame fails when it runs, not when it is constructed.
                Intrinsics.checkNotNullParameter(frame, "this$0");
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // A null adapter means the device has no Bluetooth, so no retry is scheduled. An
                // adapter that is already on also ends here with nothing to do. Cases 1 and 3
                // repeat this exact logic.
                if (bluetoothAdapter != null) if (bluetoothAdapter.getState() != BluetoothAdapter.STATE_ON) {
                    DashboardFrameN.Companion.scheduleRefreshDelayed(frame);
                    return;
                }
                return;
            }
            case 1: {
                boolean whileTracking = DashboardFrameN.pendingTrackingPrompt;
                Intrinsics.checkNotNullParameter(frame, "this$0");
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (bluetoothAdapter != null) if (bluetoothAdapter.getState() != BluetoothAdapter.STATE_ON) {
                    DashboardFrameN.Companion.scheduleRefreshDelayed(frame);
                    return;
                }
                return;
            }
            case 2: {
                boolean whileTracking = DashboardFrameN.pendingTrackingPrompt;
                Intrinsics.checkNotNullParameter(frame, "this$0");
                // The pre-increment means the first run logs and tests 1, not 0. loadCount lives
                // on the frame, so separate DashboardTask instances built for the same frame share
                // one count.
                AppUtils.logDebug(String.valueOf(++frame.loadCount));
                // Gives up on the third attempt. Counts 1 and 2 retry openNearbyPatients. Count 3
                // dismisses the loader, shows the message and resets the count to 0; a run that
                // finds the location resets it too, so each later run starts over.
                if (frame.loadCount == 3) {
                    frame.getProgressDialog().dismiss();
                    String string = frame.getString(R.string.unable_to_locate_info);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.unable_to_locate_info)");
                    AppUtils.showToast(string, frame);
                    frame.loadCount = 0;
                    return;
                }
                // Counts 1 and 2 reach this call. The progress dialog stays open, because in this
                // method only the give-up branch dismisses it.
                frame.openNearbyPatients();
                return;
            }
            case 3: {
                boolean whileTracking = DashboardFrameN.pendingTrackingPrompt;
                Intrinsics.checkNotNullParameter(frame, "this$0");
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (bluetoothAdapter != null) if (bluetoothAdapter.getState() != BluetoothAdapter.STATE_ON) {
                    DashboardFrameN.Companion.scheduleRefreshDelayed(frame);
                    return;
                }
                return;
            }
            // Opens the drawer from the start edge, which is the left in left-to-right layouts.
            default: {
                BaseActivity frame = this.frame;
                boolean whileTracking = DashboardFrameN.pendingTrackingPrompt;
                Intrinsics.checkNotNullParameter(frame, "this$0");
                ((DrawerLayout) frame.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
                return;
            }
        }
    }

    public DashboardTask(DashboardFrameN frame, int kind) {
        this.kind = kind;
        this.frame = frame;
    }
}
