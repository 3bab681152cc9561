/*
 * Packs fourteen different deferred actions into one Runnable. Each constructor stores a numeric
 * kind together with the object to act on. run switches on that kind, casts target back to the
 * matching type and performs one step. The steps are: showing the advertising ID, swapping in a
 * login fragment, showing a styled Bluetooth snackbar, starting an activity, opening a navigation
 * drawer, logging an exception, counting retries, scheduling a refresh, broadcasting an
 * advertising failure and showing a feedback dialog. Only kind 0 hands part of its work to the UI
 * thread itself; every other branch does all its work on whatever thread calls run.
 */
package app.actions;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import androidx.core.content.ContextCompat;
import app.listeners.ViewClickListener;
import app.login.LoginFragment;
import app.ui.FeedbackDialog;
import app.ui.HospitalListFragment;
import app.util.AppUtils;
import in.gov.almerel.cova.Activities.SettingsFrame;
import in.gov.almerel.cova.Frames.DashboardFrameN;
import in.gov.almerel.cova.Frames.EPass.GenerateEPassFrame;
import in.gov.almerel.cova.Frames.EPass.ViewEPassFrame;
import in.gov.almerel.cova.Frames.Employee.BLO.BLODashboardFrame;
import in.gov.almerel.cova.Frames.Employee.HA.HospitalAdminDashboard;
import in.gov.almerel.cova.Frames.Employee.Hrms.HrmsDashFrame;
import in.gov.almerel.cova.Frames.Employee.Police.PCDashboardFrame;
import in.gov.almerel.cova.Frames.Employee.Tester.TesterDashboardFrame;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.CovaTracker.AdvertiserService;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.IOException;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run. Each constructor sets a distinct value from 0 to 13 and pairs it
     * with its own target type, so the cast in the chosen branch always matches.
     */
    public final int kind;
    /**
     * The object the action works on. It is held as Object and cast back in run according to kind,
     * and this runnable keeps a strong reference to it for as long as the runnable lives.
     */
    public final Object target;

    /**
     * Used for kind 2, the Bluetooth snackbar. Java picks the most specific overload from the
     * argument's static type, so an expression typed as FragmentActivity selects kind 11 instead,
     * while the same object passed as a plain Context selects this one.
     */
    public ActionRunnable(Context target) {
        this.kind = 2;
        this.target = target;
    }

    public ActionRunnable(FragmentManager target) {
        this.kind = 13;
        this.target = target;
    }

    /**
     * Kind 11 only checks the Bluetooth state; see the branch in run.
     */
    public ActionRunnable(FragmentActivity target) {
        this.kind = 11;
        this.target = target;
    }

    public ActionRunnable(SettingsFrame target) {
        this.kind = 0;
        this.target = target;
    }

    public ActionRunnable(GenerateEPassFrame target) {
        this.kind = 3;
        this.target = target;
    }

    public ActionRunnable(BLODashboardFrame target) {
        this.kind = 4;
        this.target = target;
    }

    public ActionRunnable(HospitalAdminDashboard target) {
        this.kind = 5;
        this.target = target;
    }

    public ActionRunnable(HrmsDashFrame target) {
        this.kind = 6;
        this.target = target;
    }

    public ActionRunnable(PCDashboardFrame target) {
        this.kind = 8;
        this.target = target;
    }

    public ActionRunnable(TesterDashboardFrame target) {
        this.kind = 9;
        this.target = target;
    }

    public ActionRunnable(AdvertiserService target) {
        this.kind = 12;
        this.target = target;
    }

    /**
     * Kind 7 only logs the message of the given exception, so this turns a caught exception into a
     * deferred log call.
     */
    public ActionRunnable(Exception target) {
        this.kind = 7;
        this.target = target;
    }

    /**
     * Kind 10 mutates the fragment's attempts counter on every run, so running the same instance
     * repeatedly counts one attempt each time.
     */
    public ActionRunnable(HospitalListFragment target) {
        this.kind = 10;
        this.target = target;
    }

    public ActionRunnable(LoginFragment target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case returns right after its action, and there is no default branch because the
        // constructors only produce kinds 0 to 13.
        switch (this.kind) {
            case 0: {
                SettingsFrame settingsFrame = (SettingsFrame) this.target;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (GooglePlayServicesNotAvailableException) null;
                    }
                    // The advertising ID lookup happens on the thread that calls run. Only the
                    // TextView update below is posted through runOnUiThread, because views may
                    // only be changed on the main thread.
                    String advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(settingsFrame).getId();
                    // String.valueOf makes a null ID appear in the log as the text "null".
                    Log.d("##", String.valueOf(advertisingId));
                    settingsFrame.runOnUiThread(() -> ((TextView) settingsFrame.findViewById(R.id.txtAdvertisingId)).setText(advertisingId));
                } catch (IOException ioException) {
                } catch (GooglePlayServicesNotAvailableException servicesException) {
                    // Only this failure is logged; an IOException is caught and dropped. After
                    // either exception the TextView keeps its previous text.
                    Log.d("##", servicesException.toString());
                }
                return;
            }
            case 1: {
                LoginFragment loginFragment = (LoginFragment) this.target;
                // If the manager is null, nothing happens and the runnable simply returns.
                FragmentManager fragmentManager = loginFragment.getParentFragmentManager();
                if (fragmentManager != null) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    // Puts a new employee.login.LoginFragment into frame_container. That is a
                    // different class from the app.login.LoginFragment this runnable was built
                    // with. commit throws IllegalStateException if the manager has already saved
                    // its state, so this must run before that happens.
                    transaction.replace(R.id.frame_container, new employee.login.LoginFragment());
                    transaction.commit();
                }
                return;
            }
            case 2: {
                Context context = (Context) this.target;
                // The snackbar anchors on the static DashboardFrameN.rootContent rather than on a
                // view of context, so context only supplies strings, colours and the click
                // listener.
                View view = DashboardFrameN.rootContent;
                // 1000 is the duration in milliseconds. Snackbar.make throws
                // IllegalArgumentException when the static view has no suitable parent, so
                // rootContent must be set and attached before this runs.
                Snackbar snackbar = Snackbar.make(view, context.getString(R.string.snackbar_info_bluetooth), 1000);
                ViewGroup snackbarView = (ViewGroup) snackbar.getView();
                ColorStateList list = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                snackbarView.setBackgroundTintList(list);
                int messageColor = ContextCompat.getColor(context, android.R.color.white);
                ((SnackbarContentLayout) snackbarView.getChildAt(0)).getMessageView().setTextColor(messageColor);
                String actionText = context.getString(R.string.enable_);
                // Clicking the Enable action goes to a ViewClickListener built from the same
                // context.
                ViewClickListener listener = new ViewClickListener(context);
                snackbar.setAction(actionText, listener);
                int actionColor = ContextCompat.getColor(context, android.R.color.white);
                ((SnackbarContentLayout) snackbarView.getChildAt(0)).getActionView().setTextColor(actionColor);
                ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setPadding(3, 3, 3, 3);
                ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setMaxLines(5);
                snackbar.show();
                return;
            }
            case 3: {
                GenerateEPassFrame generateEPassFrame = (GenerateEPassFrame) this.target;
                // An explicit intent starts ViewEPassFrame, with the generate frame itself serving
                // as the Context.
                generateEPassFrame.startActivity(new Intent(generateEPassFrame, ViewEPassFrame.class));
                return;
            }
            case 4: {
                // Kinds 4, 5, 6, 8 and 9 do the same thing on their own dashboard: they find the
                // DrawerLayout with id drawer_layout and open its start-edge drawer. Each
                // dashboard's layout must therefore contain that id.
                BLODashboardFrame bloDashboard = (BLODashboardFrame) this.target;
                // 8388611 is Gravity.START
                ((DrawerLayout) bloDashboard.findViewById(R.id.drawer_layout)).openDrawer(8388611);
                return;
            }
            case 5: {
                HospitalAdminDashboard hospitalAdminDashboard = (HospitalAdminDashboard) this.target;
                ((DrawerLayout) hospitalAdminDashboard.findViewById(R.id.drawer_layout)).openDrawer(8388611);
                return;
            }
            case 6: {
                HrmsDashFrame hrmsDashboard = (HrmsDashFrame) this.target;
                ((DrawerLayout) hrmsDashboard.findViewById(R.id.drawer_layout)).openDrawer(8388611);
                return;
            }
            case 7: {
                Exception exception = (Exception) this.target;
                // A null exception message is passed on as the text "null".
                AppUtils.logDebug(String.valueOf(exception.getMessage()));
                return;
            }
            case 8: {
                PCDashboardFrame pcDashboard = (PCDashboardFrame) this.target;
                ((DrawerLayout) pcDashboard.findViewById(R.id.drawer_layout)).openDrawer(8388611);
                return;
            }
            case 9: {
                TesterDashboardFrame testerDashboard = (TesterDashboardFrame) this.target;
                ((DrawerLayout) testerDashboard.findViewById(R.id.drawer_layout)).openDrawer(8388611);
                return;
            }
            case 10: {
                HospitalListFragment hospitalListFragment = (HospitalListFragment) this.target;
                // The pre-increment updates the fragment's field before both the log and the
                // check. Starting from 0, runs 1 and 2 call retry and run 3 calls
                // onAttemptLimitReached.
                AppUtils.logDebug(String.valueOf(++hospitalListFragment.attempts));
                if (hospitalListFragment.attempts == 3) {
                    hospitalListFragment.onAttemptLimitReached();
                } else {
                    hospitalListFragment.retry();
                }
                return;
            }
            case 11: {
                FragmentActivity activity = (FragmentActivity) this.target;
                // 12 is BluetoothAdapter.STATE_ON
                if (BluetoothAdapter.getDefaultAdapter().getState() != 12) {
                    DashboardFrameN.Companion.scheduleRefreshDelayed(activity);
                }
                return;
            }
            case 12: {
                AdvertiserService advertiserService = (AdvertiserService) this.target;
                // failureCode is read when run executes, so it carries whatever value the service
                // holds at that moment.
                int failureCode = advertiserService.failureCode;
                Intent intent = new Intent();
                // Receivers must register for exactly this action string and read the int extra
                // named "failureCode".
                intent.setAction("com.example.android.bluetoothadvertisements.advertising_failed");
                intent.putExtra("failureCode", failureCode);
                advertiserService.sendBroadcast(intent);
                // The failure is broadcast first, then the service stops itself.
                advertiserService.stopSelf();
                return;
            }
            case 13: {
                FragmentManager fragmentManager = (FragmentManager) this.target;
                // Shows the dialog under the tag "FeedbackFrame", which findFragmentByTag can use
                // later to find it. show commits a transaction, so the manager must not have saved
                // its state yet.
                new FeedbackDialog().show(fragmentManager, "FeedbackFrame");
                return;
            }
        }
    }
}
