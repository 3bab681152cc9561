/*
 * Handles navigation drawer choices and swipe-to-refresh for a TesterDashboardFrame. Most menu
 * items start an activity: three of them open MainActivity with requestFrom 3 and a requestWeb
 * value of 29, 30 or 31, depending on the item, and two open other screens directly. Logout opens
 * a confirmation dialog instead of starting anything. A refresh stops the swipe spinner, then
 * calls fetchGlobalStats on the dashboard.
 */
package app.tester;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.MenuItem;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.spinner.DialogClickHandler;

import com.google.android.material.navigation.NavigationView;

import in.gov.almerel.cova.Frames.Employee.BLO.EmployeeChangePasswordActivity;
import in.gov.almerel.cova.Frames.Employee.Tester.FormSubmissionActivity;
import in.gov.almerel.cova.Frames.Employee.Tester.TesterDashboardFrame;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.OverviewSwipeRefreshLayout;

public final class DashboardNavListener implements NavigationView.OnNavigationItemSelectedListener, SwipeRefreshLayout.OnRefreshListener {
    public final TesterDashboardFrame dashboard;

    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {
        final TesterDashboardFrame dashboard = this.dashboard;
        final int change_password_code = TesterDashboardFrame.DEFAULT_CODE;
        // Throws if the listener was built with a null dashboard, before any Intent or dialog is
        // made.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dashboard, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        Intent i;
        // Every path returns false, so NavigationView does not mark the tapped item as selected;
        // an id not listed here returns before any Intent is built.
        switch (item.getItemId()) {
            default: {
                return false;
            }
            case R.id.nav_submitted_form: {
                i = new Intent(dashboard, FormSubmissionActivity.class);
                break;
            }
            case R.id.nav_repeat_test: {
                // Add-new-patient, draft and repeat-test all go to MainActivity with the same
                // requestFrom; only requestWeb tells them apart, with 29, 30 and 31 in that order.
                i = new Intent(dashboard, MainActivity.class)
                        .putExtra("requestFrom", 3)
                        .putExtra("requestWeb", 31);
                break;
            }
            // Yes hands the dashboard to DialogClickHandler, and No uses the shared
            // NoOpClickListener; since the dialog is cancelable, back or a tap outside also closes
            // it with no action.
            case R.id.nav_logout: {
                AlertDialog.Builder builder = new AlertDialog.Builder(dashboard);
                builder.setTitle(dashboard.getString(R.string.are_you_sure_you_want__to_logout));
                builder.setCancelable(true);
                builder.setIcon(R.drawable.ic_logout);
                builder.setPositiveButton(dashboard.getString(R.string.yes), new DialogClickHandler(dashboard));
                builder.setNegativeButton(dashboard.getString(R.string.no), NoOpClickListener.INSTANCE);
                final AlertDialog create = builder.create();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
                create.setCancelable(true);
                create.show();
                return false;
            }
            case R.id.nav_draft: {
                i = new Intent(dashboard, MainActivity.class)
                        .putExtra("requestFrom", 3)
                        .putExtra("requestWeb", 30);
                break;
            }
            case R.id.nav_add_new_patient: {
                i = new Intent(dashboard, MainActivity.class)
                        .putExtra("requestFrom", 3)
                        .putExtra("requestWeb", 29);
                break;
            }
            case R.id.nav_change_password: {
                i = new Intent(dashboard, EmployeeChangePasswordActivity.class);
                break;
            }
        }
        // Only the cases that break reach this point, and each of them has assigned i.
        dashboard.startActivity(i);
        return false;
    }

    /**
     * setRefreshing(false) runs before fetchGlobalStats is called, not after the fetch finishes,
     * so the spinner goes away as soon as a refresh starts.
     */
    @Override
    public void onRefresh() {
        final Object o = dashboard;
        final int change_password_code = TesterDashboardFrame.DEFAULT_CODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o, "this$0");
        ((OverviewSwipeRefreshLayout)((TesterDashboardFrame)o).findViewById(R.id.swipeRefreshDashboard)).setRefreshing(false);
        ((TesterDashboardFrame)o).fetchGlobalStats();
    }
    /**
     * Keeps the dashboard, which serves as the Context for Intents and dialogs and as the source
     * of the refresh view.
     */
    public DashboardNavListener(TesterDashboardFrame dashboardFrame, int i) {
        this.dashboard = dashboardFrame;
    }
}
