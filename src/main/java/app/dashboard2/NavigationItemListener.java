/*
 * Routes drawer menu selections for three dashboard screens and also receives the result of a
 * notification topic subscription. Each screen's branch does one of four things: opens an
 * activity, asks the data manager to open MainActivity, shows a logout confirmation, or requests
 * runtime permissions and hands the result to a callback. The three logout dialogs share one
 * shape: DialogClickHandler on "yes" and a per-screen do-nothing listener on "no". onComplete
 * handles the subscription result, and on success stores true in the subscriber's preferences,
 * using the topic name as the key.
 */
package app.dashboard2;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.MenuItem;

import in.gov.almerel.cova.Frames.TopicSubscriber;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.hrms.callbacks.HrmsAttendancePermissionCallback;
import app.data.AppDataManager;
import app.police.callbacks.NoOpClickListener;
import app.police.callbacks.PCDashboardNoOpClickListener;
import app.police.callbacks.PassCameraPermissionHandler;
import app.spinner.DialogClickHandler;
import app.util.AppUtils;

import com.google.android.material.navigation.NavigationView;
import com.nabinbhandari.android.permissions.Permissions;

import in.gov.almerel.cova.Frames.Employee.BLO.EmployeeChangePasswordActivity;
import in.gov.almerel.cova.Frames.Employee.BLO.InspectionFrame;
import in.gov.almerel.cova.Frames.Employee.HA.HospitalAdminDashboard;
import in.gov.almerel.cova.Frames.Employee.Hrms.HrmsDashFrame;
import in.gov.almerel.cova.Frames.Employee.Hrms.ViewAttendanceFrame;
import in.gov.almerel.cova.Frames.Employee.Police.MarkCompletedFrame;
import in.gov.almerel.cova.Frames.Employee.Police.PCDashboardFrame;
import in.gov.almerel.cova.Frames.Employee.Police.RegisteredTravellersFrame;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;

/**
 * One listener serves several screens, and mode decides how owner and argument are cast. The
 * constructors set mode 0 for HospitalAdminDashboard, 1 for HrmsDashFrame, 2 for PCDashboardFrame
 * and 3 for TopicSubscriber. An owner that does not match its mode fails with ClassCastException.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener, OnCompleteListener<Void> {
    /**
     * The screen or subscriber that hosts this listener; its concrete type follows from mode.
     */
    public final Object owner;
    /**
     * An AppDataManager for modes 0 to 2, or the topic name String for mode 3.
     */
    public final Object argument;
    /**
     * Fixed by whichever constructor was used; it selects the branch in both callbacks.
     */
    public final int mode;

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Only the mode 2 branch uses this: items that open a plain activity assign it, and a
        // single startActivity after the inner switch launches it.
        Intent intent;
        // Mode 3 has no case here and falls into default, so an instance built for a
        // TopicSubscriber must only be registered as a completion listener, never as a navigation
        // listener.
        switch (this.mode) {
            case 0: {
                HospitalAdminDashboard dashboard = (HospitalAdminDashboard) this.owner;
                AppDataManager navigationOperations = (AppDataManager) this.argument;
                switch (item.getItemId()) {
                    case R.id.nav_change_password:
                        dashboard.startActivity(new Intent(dashboard, EmployeeChangePasswordActivity.class));
                        break;
                    // The language item hands control to AppDataManager.openMainActivity instead
                    // of starting an activity from this screen.
                    case R.id.nav_language:
                        navigationOperations.openMainActivity();
                        break;
                    case R.id.nav_logout: {
                        // Logout is only confirmed here. What happens on "yes" is left to the
                        // DialogClickHandler built with this screen, while "no", back or an
                        // outside tap just dismisses the dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(dashboard);
                        builder.setTitle(dashboard.getString(R.string.are_you_sure_you_want__to_logout));
                        builder.setCancelable(true);
                        builder.setIcon(R.drawable.ic_logout);
                        builder.setPositiveButton(dashboard.getString(R.string.yes), new DialogClickHandler(dashboard));
                        // The hospital screen's "no" button uses DialogButtonListener.CANCEL,
                        // while the other two screens pass their own no-op listeners.
                        builder.setNegativeButton(dashboard.getString(R.string.no), DialogButtonListener.CANCEL);
                        AlertDialog dialog = builder.create();
                        dialog.setCancelable(true);
                        dialog.show();
                        break;
                    }
                    case R.id.nav_update_bed_status:
                        // Passes requestFrom 3 with requestWeb 24 to MainActivity; the mode 2
                        // traveller registration item sends requestFrom 3 with requestWeb 18
                        // instead.
                        dashboard.startActivity(new Intent(dashboard, MainActivity.class).putExtra("requestFrom", 3)
                                .putExtra("requestWeb", 24));
                        break;
                    default:
                        break;
                }
                // Every path returns false, which tells the NavigationView not to mark the tapped
                // item as selected.
                return false;
            }
            case 1: {
                HrmsDashFrame hrmsFrame = (HrmsDashFrame) this.owner;
                AppDataManager navigationOperations = (AppDataManager) this.argument;
                switch (item.getItemId()) {
                    case R.id.nav_change_password:
                        hrmsFrame.startActivity(new Intent(hrmsFrame, EmployeeChangePasswordActivity.class));
                        break;
                    case R.id.nav_language:
                        navigationOperations.openMainActivity();
                        break;
                    case R.id.nav_logout: {
                        AlertDialog.Builder builder = new AlertDialog.Builder(hrmsFrame);
                        builder.setTitle(hrmsFrame.getString(R.string.are_you_sure_you_want__to_logout));
                        builder.setCancelable(true);
                        builder.setIcon(R.drawable.ic_logout);
                        builder.setPositiveButton(hrmsFrame.getString(R.string.yes), new DialogClickHandler(hrmsFrame));
                        builder.setNegativeButton(hrmsFrame.getString(R.string.no), NoOpClickListener.INSTANCE);
                        AlertDialog dialog = builder.create();
                        dialog.setCancelable(true);
                        dialog.show();
                        break;
                    }
                    case R.id.nav_mark_attendance:
                        // ACCESS_BACKGROUND_LOCATION exists only from API 29, and from 30 a request
                        // that holds it with the others is ignored, so other devices are asked for
                        // coarse and fine location only. The callback decides what
                        // happens once permission is granted or denied.
                        Permissions.check(hrmsFrame,
                                Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
                                ? new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_BACKGROUND_LOCATION"}
                                : new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_FINE_LOCATION"}, null, null, new HrmsAttendancePermissionCallback(hrmsFrame));
                        break;
                    case R.id.nav_view_attendance:
                        // Attaches the employee JSON built from this screen's preferences by
                        // HrmsAttendancePermissionCallback.employeeJson as the "data" extra. The
                        // slide transition is set right after startActivity, which is when the
                        // platform applies it.
                        hrmsFrame.startActivity(new Intent(hrmsFrame, ViewAttendanceFrame.class).putExtra("data", HrmsAttendancePermissionCallback.employeeJson(hrmsFrame.getPrefs())));
                        hrmsFrame.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                        break;
                    default:
                        break;
                }
                return false;
            }
            default: {
                PCDashboardFrame pcFrame = (PCDashboardFrame) this.owner;
                AppDataManager navigationOperations = (AppDataManager) this.argument;
                switch (item.getItemId()) {
                    case R.id.nav_change_password:
                        // Change password, mark completed, traveller list and traveller
                        // registration only build the intent here; the shared startActivity after
                        // the switch launches it.
                        intent = new Intent(pcFrame, EmployeeChangePasswordActivity.class);
                        break;
                    // Items that do their own work return at once, skipping the shared
                    // startActivity that would otherwise need an assigned intent.
                    case R.id.nav_inspection:
                        pcFrame.startActivity(new Intent(pcFrame, InspectionFrame.class));
                        return false;
                    case R.id.nav_language:
                        navigationOperations.openMainActivity();
                        return false;
                    case R.id.nav_logout: {
                        AlertDialog.Builder builder = new AlertDialog.Builder(pcFrame);
                        builder.setTitle(pcFrame.getString(R.string.are_you_sure_you_want__to_logout));
                        builder.setCancelable(true);
                        builder.setIcon(R.drawable.ic_logout);
                        builder.setPositiveButton(pcFrame.getString(R.string.yes), new DialogClickHandler(pcFrame));
                        builder.setNegativeButton(pcFrame.getString(R.string.no), PCDashboardNoOpClickListener.INSTANCE);
                        AlertDialog dialog = builder.create();
                        dialog.setCancelable(true);
                        dialog.show();
                        return false;
                    }
                    case R.id.nav_mark_completed:
                        intent = new Intent(pcFrame, MarkCompletedFrame.class);
                        break;
                    case R.id.nav_registration:
                        // Registration first asks for the camera permission, and
                        // PassCameraPermissionHandler receives the grant or denial.
                        Permissions.check(pcFrame, new String[]{"android.permission.CAMERA"}, null, null, new PassCameraPermissionHandler(pcFrame));
                        return false;
                    case R.id.nav_traveller_list:
                        intent = new Intent(pcFrame, RegisteredTravellersFrame.class);
                        break;
                    case R.id.nav_traveller_reg:
                        intent = new Intent(pcFrame, MainActivity.class).putExtra("requestFrom", 3)
                                .putExtra("requestWeb", 18);
                        break;
                    default:
                        // Unknown ids return here, so intent is assigned on every path that
                        // reaches startActivity.
                        return false;
                }
                pcFrame.startActivity(intent);
                return false;
            }
        }
    }

    @Override
    public void onComplete(Task<Void> it) {
        // Valid only for an instance built with the TopicSubscriber constructor (mode 3), where argument is
        // the topic name.
        TopicSubscriber fragment=(TopicSubscriber) this.owner;
        String topic=(String) this.argument;


        // On failure only a log line is written, and the topic's preference key is left unwritten.
        if (!it.isSuccessful()){
            AppUtils.logWithTag((String) fragment.logTag,"Unable to Subscribe topic for notifications");
            return;
        }
        AppUtils.logWithTag((String) fragment.logTag,"Topic Subscription Success");
        // The subscriber's preferences are held as an Object and cast here. The topic name itself
        // becomes the boolean key, so each topic gets its own flag, and apply writes to disk
        // asynchronously.
        SharedPreferences.Editor editor=((SharedPreferences)fragment.preferences).edit();
        editor.putBoolean(topic,true);
        editor.apply();
    }

    /**
     * For use as a task completion listener: the argument is the topic name whose flag is set when
     * the subscription succeeds.
     */
    public NavigationItemListener(TopicSubscriber owner, String argument) {
        this.mode = 3;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Serves as the hospital admin drawer listener; the argument supplies openMainActivity for the
     * language item.
     */
    public NavigationItemListener(HospitalAdminDashboard owner, AppDataManager argument) {
        this.mode = 0;
        this.owner = owner;
        this.argument = argument;
    }

    public NavigationItemListener(HrmsDashFrame owner, AppDataManager argument) {
        this.mode = 1;
        this.owner = owner;
        this.argument = argument;
    }

    public NavigationItemListener(PCDashboardFrame owner, AppDataManager argument) {
        this.mode = 2;
        this.owner = owner;
        this.argument = argument;
    }
}
