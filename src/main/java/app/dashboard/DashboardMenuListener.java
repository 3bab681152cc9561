/*
 * Handles the dashboard frame's navigation drawer and its pull-to-refresh gesture, acting on the
 * frame passed in at construction. The change-password and self-inspection items each start their
 * activity from the frame. The logout item opens a yes/no confirmation dialog, and any other item
 * is ignored. A refresh first hides the refresh spinner and then calls the frame's
 * loadGlobalStats.
 */
package app.dashboard;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.MenuItem;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;

import kotlin.jvm.internal.Intrinsics;

import app.spinner.DialogClickHandler;

import in.gov.almerel.cova.Frames.Employee.BLO.BLODashboardFrame;
import in.gov.almerel.cova.Frames.Employee.BLO.EmpSelfInspectionActivity;
import in.gov.almerel.cova.Frames.Employee.BLO.EmployeeChangePasswordActivity;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.OverviewSwipeRefreshLayout;

/**
 * One instance can serve as both the drawer listener and the refresh listener, since both paths
 * need only the dashboard reference.
 */
public final class DashboardMenuListener implements NavigationView.OnNavigationItemSelectedListener, SwipeRefreshLayout.OnRefreshListener {
    public final BLODashboardFrame dashboard;

    public DashboardMenuListener(BLODashboardFrame bLODashboardFrame, int i) {
        this.dashboard = bLODashboardFrame;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent;
        BLODashboardFrame bLODashboardFrame = this.dashboard;
        int i = BLODashboardFrame.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(bLODashboardFrame, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Every branch returns false, even a handled one, so NavigationView does not mark the
        // tapped item as selected.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.nav_change_password) {
            intent = new Intent(bLODashboardFrame, EmployeeChangePasswordActivity.class);
        } else if (itemId != R.id.nav_logout) {
            if (itemId != R.id.nav_self_inspection) {
                return false;
            }
            intent = new Intent(bLODashboardFrame, EmpSelfInspectionActivity.class);
        } else {
            // The logout branch starts no activity itself: the Yes button hands off to
            // DialogClickHandler with the dashboard, and No uses NoOpClickListener, so a No tap
            // only closes the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(bLODashboardFrame);
            builder.setTitle(bLODashboardFrame.getString(R.string.are_you_sure_you_want__to_logout));
            builder.setCancelable(true);
            builder.setIcon(R.drawable.ic_logout);
            builder.setPositiveButton(bLODashboardFrame.getString(R.string.yes), new DialogClickHandler(bLODashboardFrame));
            builder.setNegativeButton(bLODashboardFrame.getString(R.string.no), NoOpClickListener.instance);
            AlertDialog create = builder.create();
            Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
            create.setCancelable(true);
            create.show();
            return false;
        }
        bLODashboardFrame.startActivity(intent);
        return false;
    }

    @Override
    public void onRefresh() {
        BLODashboardFrame bLODashboardFrame = this.dashboard;
        int i = BLODashboardFrame.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(bLODashboardFrame, "this$0");
        ((OverviewSwipeRefreshLayout) bLODashboardFrame.findViewById(R.id.swipeRefreshDashboard)).setRefreshing(false);
        bLODashboardFrame.loadGlobalStats();
    }
}
