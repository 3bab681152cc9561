/*
 * Handles the HRMS dashboard's header clicks. Action 0 opens a fixed web page through a VIEW
 * intent in whatever app handles it, and any other action behaves like the back button on the
 * dashboard frame.
 */
package app.hrms.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.gov.almerel.cova.Frames.Employee.Hrms.HrmsCustomDashFrame;

public final class HrmsCustomDashClickListener implements View.OnClickListener {
    public final int action;
    public final HrmsCustomDashFrame frame;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                frame.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://portal.example/")));
                return;
            default:
                frame.onBackPressed();
                return;
        }
    }

    /**
     * Only action 0 is special; every other value falls to the back-press branch.
     */
    public HrmsCustomDashClickListener(final HrmsCustomDashFrame hrmsCustomDashFrame, final int action) {
        this.action = action;
        frame = hrmsCustomDashFrame;
    }
}
