/*
 * Handles a dashboard dialog button in one of two ways, chosen by the action number given at
 * construction: action 0 closes the dialog and opens the store page for this app's package, and
 * any other action calls logout() on the frame.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import in.gov.almerel.cova.Frames.DashboardFrameN;

public final class DashboardDialogClickListener implements DialogInterface.OnClickListener {

    public final DashboardFrameN frame;
    /**
     * Only 0 has its own branch; every other value, 1 or 99 alike, leads to logout.
     */
    public final int action;

    public DashboardDialogClickListener(DashboardFrameN dashboardFrameN, int i) {
        this.action = i;
        this.frame = dashboardFrameN;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int mode = this.action;
        DashboardFrameN dashboardFrameN = this.frame;
        switch (mode) {
            case 0:
                boolean storePrompt = DashboardFrameN.pendingTrackingPrompt;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dashboardFrameN, "this$0");
                dialogInterface.dismiss();
                // The store address is a fixed prefix plus getPackageName(), so it always points
                // at the installed package id.
                dashboardFrameN.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/apps/details?id=" + dashboardFrameN.getPackageName())));
                break;
            default:
                boolean logoutPrompt = DashboardFrameN.pendingTrackingPrompt;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dashboardFrameN, "this$0");
                dashboardFrameN.logout();
                break;
        }
    }
}
