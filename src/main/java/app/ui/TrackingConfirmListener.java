/*
 * Handles the two buttons of the dashboard's tracking dialog: kind 0 confirms and any other kind
 * declines. Both branches dismiss trackingDialog and store getTrackingStatus, 1 for confirm and 2
 * for decline. Given a userId and PermissionChecker approval, they also send a TrackerStatus with
 * the stored device id and registered date. Confirm then requests location permissions, and
 * decline schedules a DashboardTask.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import in.gov.almerel.cova.Frames.DashboardFrameN;

import app.api.models.TrackerStatus;
import app.bluetooth.BluetoothPermissions;
import app.permission.PermissionChecker;

public final class TrackingConfirmListener implements View.OnClickListener {

    public final int kind;
    public final DashboardFrameN activity;
    /**
     * May be null, in which case both branches skip the handshake and only the dialog and the
     * preference change.
     */
    public final Integer userId;
    public final String deviceId;
    public final String registeredDate;

    public TrackingConfirmListener(DashboardFrameN dashboardFrameN, Integer num, String str, String str2, int i) {
        this.kind = i;
        this.activity = dashboardFrameN;
        this.userId = num;
        this.deviceId = str;
        this.registeredDate = str2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // trackingDialog may be unset, so it is dismissed only when present.
                AlertDialog dialog = this.activity.trackingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                SharedPreferences.Editor editor = this.activity.getPrefs().edit();
                editor.putInt("getTrackingStatus", 1);
                // apply() writes the preference asynchronously, so the click handler returns
                // without waiting for the disk write.
                editor.apply();
                // sendAppHandshake runs only with a userId and granted permission. Otherwise
                // only the stored preference changes.
                if (this.userId != null) {
                    if (PermissionChecker.isAllowed(this.activity)) {
                        this.activity.sendAppHandshake(new TrackerStatus(this.userId, "CONFIRMED", this.deviceId, this.registeredDate));
                    }
                }
                // Runs on every confirm, whether or not the handshake was sent.
                BluetoothPermissions.requestLocationPermissions(this.activity);
                return;
            }
            default: {
                // Any kind other than 0, for example 1, lands here as a decline.
                AlertDialog dialog = this.activity.trackingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // DashboardTask with code 3 is scheduled 2000 ms ahead, before the preference
                // is written.
                new Handler(Looper.getMainLooper()).postDelayed(new DashboardTask(this.activity, 3), 2000L);
                SharedPreferences.Editor editor = this.activity.getPrefs().edit();
                editor.putInt("getTrackingStatus", 2);
                editor.apply();
                // Same condition as in the confirm branch: no userId or no permission means the
                // decline is only stored locally.
                if (this.userId != null) {
                    if (PermissionChecker.isAllowed(this.activity)) {
                        this.activity.sendAppHandshake(new TrackerStatus(this.userId, "DECLINED", this.deviceId, this.registeredDate));
                    }
                }
                return;
            }
        }
    }
}
