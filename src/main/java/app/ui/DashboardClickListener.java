/*
 * Serves several dashboard views with one click handler: the int given at construction picks the
 * branch in onClick, and each branch acts on the stored DashboardFrameN. A branch asks for both
 * location permissions, starts MainActivity with requestFrom and requestWeb extras, opens
 * NotificationActivity or CytaToFrame, sends a VIEW intent for a web address, or posts a
 * DashboardTask to the main looper. Every branch except 0, 5 and 6 first requires the dashboard's
 * dashboardManager to be set. Nothing is kept between clicks.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.fondesa.kpermissions.builder.PermissionRequestBuilder;
import com.fondesa.kpermissions.extension.PermissionsBuilderKt;
import com.fondesa.kpermissions.request.PermissionRequest;

import in.gov.almerel.cova.Activities.NotificationActivity;
import in.gov.almerel.cova.Frames.DashboardFrameN;
import in.gov.almerel.cova.Frames.CytaTo.CytaToFrame;
import in.gov.almerel.cova.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardClickListener implements View.OnClickListener {

    /**
     * Branch selector, fixed for the listener's life. Values 0 to 7 have their own cases, and any
     * other value, such as 8 or -1, takes the default branch.
     */
    public final int action;
    /**
     * The dashboard that supplies the Context for intents and permission requests, and that starts
     * every launched activity.
     */
    public final DashboardFrameN activity;

    public DashboardClickListener(DashboardFrameN dashboardFrameN, int i) {
        this.action = i;
        this.activity = dashboardFrameN;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                DashboardFrameN dashboard = this.activity;
                // Both location permissions go in one request, and the listener is attached before
                // send() is called.
                PermissionRequest permissionRequest = ((PermissionRequestBuilder) PermissionsBuilderKt.permissionsBuilder(dashboard, "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION")).build();
                // LocationPermissionCallback gets the request itself as well as the dashboard, so
                // its result handling can reach both.
                permissionRequest.addListener(new LocationPermissionCallback(permissionRequest, dashboard));
                permissionRequest.send();
                return;
            }
            case 1: {
                DashboardFrameN dashboard = this.activity;
                // Kotlin's throwUninitializedPropertyAccessException throws when dashboardManager
                // is unset, so the click ends with that exception and no activity starts. The
                // field's value is only tested here.
                if (dashboard.dashboardManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dashboardManager");
                    throw null;
                }
                // requestFrom 3 goes with requestWeb 7 here, 14 in case 6 and 27 in the default
                // branch. Only the requestWeb value tells these three launches apart.
                dashboard.startActivity(new Intent(dashboard, MainActivity.class).putExtra("requestFrom", 3)
                        .putExtra("requestWeb", 7));
                return;
            }
            case 2: {
                DashboardFrameN dashboard = this.activity;
                if (dashboard.dashboardManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dashboardManager");
                    throw null;
                }
                // requestFrom 7 is sent alone, with no requestWeb extra.
                dashboard.startActivity(new Intent(dashboard, MainActivity.class).putExtra("requestFrom", 7));
                return;
            }
            case 3: {
                DashboardFrameN dashboard = this.activity;
                if (dashboard.dashboardManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dashboardManager");
                    throw null;
                }
                dashboard.startActivity(new Intent(dashboard, NotificationActivity.class));
                return;
            }
            case 4: {
                DashboardFrameN dashboard = this.activity;
                if (dashboard.dashboardManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dashboardManager");
                    throw null;
                }
                // An implicit VIEW intent lets the system pick the handler for the address, and
                // startActivity throws ActivityNotFoundException if no installed app can take it.
                dashboard.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("http://controlroom.example")));
                return;
            }
            case 5: {
                DashboardFrameN dashboard = this.activity;
                // Runs DashboardTask with code 4 on the main thread after 300 ms rather than
                // at once.
                new Handler(Looper.getMainLooper()).postDelayed(new DashboardTask(dashboard, 4), 300L);
                return;
            }
            case 6: {
                DashboardFrameN dashboard = this.activity;
                // Unlike the other MainActivity launches, this one skips the dashboardManager
                // check and runs even when the field is unset.
                dashboard.startActivity(new Intent(dashboard, MainActivity.class).putExtra("requestFrom", 3)
                        .putExtra("requestWeb", 14));
                return;
            }
            case 7: {
                DashboardFrameN dashboard = this.activity;
                if (dashboard.dashboardManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dashboardManager");
                    throw null;
                }
                dashboard.startActivity(new Intent(dashboard, CytaToFrame.class));
                return;
            }
            default: {
                DashboardFrameN dashboard = this.activity;
                if (dashboard.dashboardManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dashboardManager");
                    throw null;
                }
                dashboard.startActivity(new Intent(dashboard, MainActivity.class).putExtra("requestFrom", 3)
                        .putExtra("requestWeb", 27));
                return;
            }
        }
    }
}
