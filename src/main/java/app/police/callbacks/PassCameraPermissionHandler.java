/*
 * Permission callback that holds the police dashboard frame. When the permission is granted, it
 * opens PassDashboardFrame. When the permission is denied or newly blocked, it first lets the base
 * handler run its default handling and then toasts the camera-permission-denied message.
 */
package app.police.callbacks;

import android.content.Context;
import android.content.Intent;

import com.nabinbhandari.android.permissions.PermissionHandler;

import in.gov.almerel.cova.Frames.Employee.Pass.PassDashboardFrame;
import in.gov.almerel.cova.Frames.Employee.Police.PCDashboardFrame;
import in.gov.almerel.cova.R;

import java.util.ArrayList;

import app.util.AppUtils;

public final class PassCameraPermissionHandler extends PermissionHandler {
    public final PCDashboardFrame frame;

    public PassCameraPermissionHandler(PCDashboardFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onGranted() {
        // The frame serves as the intent's Context and is not finished, so it stays beneath the
        // opened screen.
        this.frame.startActivity(new Intent((Context) this.frame, PassDashboardFrame.class));
    }

    @Override
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        // The base handler runs first so the library's default denial handling still happens
        // before the toast.
        super.onDenied(context, deniedPermissions);
        String string = this.frame.getString(R.string.message_camera_permission_denied);
        AppUtils.showToast(string, this.frame);
    }

    @Override
    public void onJustBlocked(Context context, ArrayList<String> justBlockedList, ArrayList<String> deniedPermissions) {
        // A permanent block shows the same message as an ordinary denial.
        super.onJustBlocked(context, justBlockedList, deniedPermissions);
        String string = this.frame.getString(R.string.message_camera_permission_denied);
        AppUtils.showToast(string, this.frame);
    }

}
