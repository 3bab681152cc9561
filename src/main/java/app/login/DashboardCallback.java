/*
 * One listener class serves two unrelated callbacks. As a Firebase task OnCompleteListener it
 * stores a messaging token on a login or register fragment, and as a swipe-refresh listener it
 * reloads one of three dashboards. Each constructor sets type and obj together, so each branch's
 * cast matches the stored object. An instance must be registered only for the callback its
 * constructor targets, because the default branches cast obj without checking type.
 */
package app.login;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.gov.almerel.cova.Frames.Employee.HA.HospitalAdminDashboard;
import in.gov.almerel.cova.Frames.Employee.Hrms.HrmsDashFrame;
import in.gov.almerel.cova.Frames.Employee.Police.PCDashboardFrame;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.OverviewSwipeRefreshLayout;

import app.util.AppUtils;

// type picks the screen served: 0-2 receive a token task result, 3-5 handle a dashboard refresh
public final class DashboardCallback implements com.google.android.gms.tasks.OnCompleteListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Declared as Object, so every branch casts it back to the class that type implies.
     */
    public final Object obj;
    public final int type;

    public DashboardCallback(HospitalAdminDashboard dashboard) {
        this.type = 3;
        this.obj = dashboard;
    }

    public DashboardCallback(HrmsDashFrame dashboard) {
        this.type = 4;
        this.obj = dashboard;
    }

    public DashboardCallback(PCDashboardFrame dashboard) {
        this.type = 5;
        this.obj = dashboard;
    }

    public DashboardCallback(LoginFragment fragment) {
        this.type = 0;
        this.obj = fragment;
    }

    public DashboardCallback(RegisterFragment fragment) {
        this.type = 1;
        this.obj = fragment;
    }

    public DashboardCallback(employee.login.LoginFragment fragment) {
        this.type = 2;
        this.obj = fragment;
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped first and the stats are then reloaded, so the indicator does not
        // stay up during the load. Any type other than 3 or 4 is treated as the police dashboard,
        // which calls loadGlobalStats instead of loadDashboardStats.
        switch (this.type) {
            case 3:
                HospitalAdminDashboard hospitalDashboard = (HospitalAdminDashboard) this.obj;
                int i = HospitalAdminDashboard.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hospitalDashboard, "this$0");
                ((OverviewSwipeRefreshLayout) hospitalDashboard.findViewById(R.id.swipeRefreshDashboard)).setRefreshing(false);
                hospitalDashboard.loadDashboardStats();
                return;
            case 4:
                HrmsDashFrame hrmsDashboard = (HrmsDashFrame) this.obj;
                int i2 = HrmsDashFrame.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hrmsDashboard, "this$0");
                ((OverviewSwipeRefreshLayout) hrmsDashboard.findViewById(R.id.swipeRefreshDashboard)).setRefreshing(false);
                hrmsDashboard.loadDashboardStats();
                return;
            default:
                PCDashboardFrame policeDashboard = (PCDashboardFrame) this.obj;
                int i3 = PCDashboardFrame.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(policeDashboard, "this$0");
                ((OverviewSwipeRefreshLayout) policeDashboard.findViewById(R.id.swipeRefreshDashboard)).setRefreshing(false);
                policeDashboard.loadGlobalStats();
                return;
        }
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        // On success the token is written to a field of the fragment, where later requests read
        // it. On failure only a debug line is written, and the field keeps its previous value.
        switch (this.type) {
            case 0:
                LoginFragment loginFragment = (LoginFragment) this.obj;
                int i = LoginFragment.DEFAULT_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                if (task.isSuccessful()) {
                    Object result = task.getResult();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "it.result");
                    // LoginFragment takes the result itself as a String, while types 1 and 2 read
                    // it through InstanceIdResult.
                    loginFragment.fcmKey = (String) result;
                    return;
                } else {
                    // String.valueOf turns a missing exception or message into the text "null"
                    // rather than failing.
                    Exception exception = task.getException();
                    AppUtils.logDebug(String.valueOf(exception != null ? exception.getMessage() : null));
                    return;
                }
            case 1:
                RegisterFragment registerFragment = (RegisterFragment) this.obj;
                int i2 = RegisterFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                if (task.isSuccessful()) {
                    // A null InstanceIdResult leaves str null, and String.valueOf then stores the
                    // four letters "null" as fcmIdKey.
                    String str = null;
                    com.google.firebase.iid.InstanceIdResult tokenResult = (com.google.firebase.iid.InstanceIdResult) task.getResult();
                    if (tokenResult != null) {
                        str = tokenResult.getToken();
                    }
                    registerFragment.fcmIdKey = String.valueOf(str);
                    return;
                }
                // This path calls toString on getException() directly, so it assumes a failed task
                // carries an exception.
                AppUtils.logDebug(task.getException().toString());
                return;
            default:
                // Type 2 and any other value end up here and update the employee login fragment's
                // fcmIdKey the same way as type 1.
                employee.login.LoginFragment tokenFragment = (employee.login.LoginFragment) this.obj;
                int i3 = employee.login.LoginFragment.initialIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenFragment, "this$0");
                if (task.isSuccessful()) {
                    String token = null;
                    com.google.firebase.iid.InstanceIdResult tokenResult2 = (com.google.firebase.iid.InstanceIdResult) task.getResult();
                    if (tokenResult2 != null) {
                        token = tokenResult2.getToken();
                    }
                    tokenFragment.fcmIdKey = String.valueOf(token);
                    return;
                }
                AppUtils.logDebug(task.getException().toString());
                return;
        }
    }
}
