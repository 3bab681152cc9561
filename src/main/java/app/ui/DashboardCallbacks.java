/*
 * Receives the dashboard's user events for one DashboardFrameN and turns each into a screen change
 * or a data update. Tapping a map marker's info window opens its coordinates through
 * AppUtils.openLocationInMaps. Choosing a drawer item starts an activity, an external VIEW intent,
 * a permission request or a helper on the frame's navigator. Pulling to refresh stops the spinner
 * and reloads the statistics, and a finished instance-ID task stores the token in the frame's
 * userId. All four handlers act on the same frame, so one instance can serve every listener role,
 * and most drawer items need dashboard.navigator to be set first.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;

import com.google.firebase.iid.InstanceIdResult;
import app.data.AppDataManager;
import com.fondesa.kpermissions.builder.PermissionRequestBuilder;
import com.fondesa.kpermissions.extension.PermissionsBuilderKt;
import com.fondesa.kpermissions.request.PermissionRequest;
import app.util.AppUtils;
import in.gov.almerel.cova.Activities.ReportInterStateTravel;
import in.gov.almerel.cova.Activities.SettingsFrame;
import in.gov.almerel.cova.Frames.DashboardFrameN;
import in.gov.almerel.cova.Frames.EPass.GenerateEPassFrame;
import in.gov.almerel.cova.Frames.FormVolunteerPlasmaFrame;
import in.gov.almerel.cova.Frames.HealthStatus.TestStatusFrame;
import in.gov.almerel.cova.Frames.HomeLocationFrame;
import in.gov.almerel.cova.Frames.SelfInspectionFrame;
import in.gov.almerel.cova.Frames.ValvaVelFrame;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.OverviewSwipeRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

// Listeners of the dashboard; kind selects the variant of the location callback

public final class DashboardCallbacks implements SwipeRefreshLayout.OnRefreshListener,
        GoogleMap.OnInfoWindowClickListener, NavigationView.OnNavigationItemSelectedListener, OnCompleteListener<InstanceIdResult> {

    /**
     * Frame whose views, navigator, lastTrackingStatus and userId the handlers read or write; it
     * is fixed for the life of this listener.
     */
    public final DashboardFrameN dashboard;

    /**
     * Only onInfoWindowClick reads kind.
     */
    public DashboardCallbacks(final DashboardFrameN dashboard, final int kind) {
        this.kind = kind;
        this.dashboard = dashboard;
    }

    /**
     * Any int is accepted: 1 and 2 pick their own branch, every other value picks the default one,
     * and none is rejected.
     */
    public final int kind;

    @Override
    public void onInfoWindowClick(final Marker dialog) {
        // Every kind passes the marker's coordinates to openLocationInMaps the same way.
        switch (this.kind) {
            case 1:
                DashboardFrameN dashboard1 = this.dashboard;
                boolean pendingPrompt = DashboardFrameN.pendingTrackingPrompt;
                // Fails at once if the frame is null, before the marker is read; the frame itself,
                // an activity, is what openLocationInMaps receives.
                Intrinsics.checkNotNullParameter(dashboard1, "this$0");
                LatLng position = dialog.getPosition();
                // With no position on the marker, String.valueOf sends the text "null" for each
                // coordinate. getPosition is read once per coordinate.
                String latitude = String.valueOf(position == null ? null : Double.valueOf(position.latitude));
                LatLng position1 = dialog.getPosition();
                // Example: a marker at 12.5, 77.25 sends "12.5" and "77.25". Double.toString is
                // used, so a value below 0.001 such as 0.0001 arrives in exponent form as
                // "1.0E-4".
                AppUtils.openLocationInMaps(dashboard1, latitude, String.valueOf(position1 != null ? Double.valueOf(position1.longitude) : null));
                break;
            // Case 2 repeats case 1 step for step on the same frame and marker.
            case 2:
                DashboardFrameN dashboard2 = this.dashboard;
                boolean pendingPrompt2 = DashboardFrameN.pendingTrackingPrompt;
                Intrinsics.checkNotNullParameter(dashboard2, "this$0");
                LatLng position2 = dialog.getPosition();
                String latitude2 = String.valueOf(position2 == null ? null : Double.valueOf(position2.latitude));
                LatLng position3 = dialog.getPosition();
                AppUtils.openLocationInMaps(dashboard2, latitude2, String.valueOf(position3 != null ? Double.valueOf(position3.longitude) : null));
                break;
            // Values other than 1 and 2, such as 0, also arrive here and open the same
            // coordinates.
            default:
                DashboardFrameN dashboard3 = this.dashboard;
                boolean pendingPrompt3 = DashboardFrameN.pendingTrackingPrompt;
                Intrinsics.checkNotNullParameter(dashboard3, "this$0");
                LatLng position4 = dialog.getPosition();
                String latitude3 = String.valueOf(position4 == null ? null : Double.valueOf(position4.latitude));
                LatLng position5 = dialog.getPosition();
                AppUtils.openLocationInMaps(dashboard3, latitude3, String.valueOf(position5 != null ? Double.valueOf(position5.longitude) : null));
                break;
        }
    }

    // menu related events
    @Override
    public boolean onNavigationItemSelected(final MenuItem menuItem) {
        // Every listed item returns false, and so do unlisted ids and caught failures, so the
        // NavigationView never marks the tapped item as selected.
        DashboardFrameN dashboard = this.dashboard;
        boolean pendingPrompt = DashboardFrameN.pendingTrackingPrompt;
        Intrinsics.checkNotNullParameter(dashboard, "this$0");
        // This check sits before the try, so a null item is thrown out of the listener instead of
        // being logged.
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The catch takes every Exception from the branches, including the uninitialized-navigator
        // error and ActivityNotFoundException when no app can handle an intent. It logs only the
        // message and lets the method return false.
        try {
            switch (menuItem.getItemId()) {
                case R.id.nav_about:
                    // When navigator is still null, the branch throws
                    // UninitializedPropertyAccessException and the catch below logs it, so the tap
                    // then does nothing. The same guard repeats in every navigator branch, and the
                    // throw null after it is never reached.
                    AppDataManager appDataManager = dashboard.navigator;
                    if (appDataManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                        throw null;
                    }
                    Context context = appDataManager.context;
                    // Internal pages reopen MainActivity from the navigator's context; the targets
                    // in this switch differ only in the requestFrom and requestWeb extras they
                    // carry.
                    Intent intent = new Intent(appDataManager.context, MainActivity.class);
                    // requestFrom 8 is sent alone, while the requestFrom 3 entries below each pair
                    // it with a distinct requestWeb value: 23, 10, 20, 4, 2, 3, 1 and 15.
                    intent.putExtra("requestFrom", 8);
                    context.startActivity(intent);
                    return false;
                case R.id.nav_bed_availability:
                    AppDataManager appDataManager2 = dashboard.navigator;
                    if (appDataManager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                        throw null;
                    }
                    Context context2 = appDataManager2.context;
                    Intent intent2 = new Intent(appDataManager2.context, MainActivity.class);
                    intent2.putExtra("requestFrom", 3);
                    intent2.putExtra("requestWeb", 23);
                    context2.startActivity(intent2);
                    return false;
                case R.id.nav_call:
                    AppDataManager appDataManager3 = dashboard.navigator;
                    if (appDataManager3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                        throw null;
                    }
                    Context context3 = appDataManager3.context;
                    Intent intent3 = new Intent(appDataManager3.context, MainActivity.class);
                    intent3.putExtra("requestFrom", 3);
                    intent3.putExtra("requestWeb", 10);
                    context3.startActivity(intent3);
                    return false;
                case R.id.nav_check_status_srf:
                    AppDataManager appDataManager4 = dashboard.navigator;
                    if (appDataManager4 != null) {
                        // Screen entries such as this one start their activity class directly,
                        // with no extras.
                        appDataManager4.context.startActivity(new Intent(appDataManager4.context, TestStatusFrame.class));
                        return false;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                    throw null;
                case R.id.nav_covid_response:
                    AppDataManager appDataManager5 = dashboard.navigator;
                    if (appDataManager5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                        throw null;
                    }
                    Context context4 = appDataManager5.context;
                    Intent intent4 = new Intent(appDataManager5.context, MainActivity.class);
                    intent4.putExtra("requestFrom", 3);
                    intent4.putExtra("requestWeb", 20);
                    context4.startActivity(intent4);
                    return false;
                case R.id.nav_doctor_call:
                    AppDataManager appDataManager6 = dashboard.navigator;
                    if (appDataManager6 != null) {
                        // ACTION_VIEW with a tel: URI opens the dialer with the number filled in
                        // rather than placing the call, so no call permission is requested.
                        appDataManager6.context.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse("tel:5550100")));
                        return false;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                    throw null;
                case R.id.nav_donate:
                    AppDataManager appDataManager7 = dashboard.navigator;
                    if (appDataManager7 != null) {
                        // Donate, language, employee and share hand the whole action to a
                        // navigator helper; this method only guards against a null navigator.
                        appDataManager7.openWebActivity();
                        return false;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                    throw null;
                case R.id.nav_eSanjeevani:
                    AppDataManager appDataManager8 = dashboard.navigator;
                    if (appDataManager8 != null) {
                        // External links go out as ACTION_VIEW with a web URI, so the user's
                        // browser or a matching app opens them. If nothing can handle the intent,
                        // the thrown exception is logged by the catch.
                        appDataManager8.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://esanjeevaniopd.in/")));
                        return false;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                    throw null;
                case R.id.nav_employee:
                    AppDataManager appDataManager9 = dashboard.navigator;
                    if (appDataManager9 != null) {
                        // The frame's appSettings is passed along with the call.
                        appDataManager9.openHrmsDashboard(dashboard.appSettings);
                        return false;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                    throw null;
                case R.id.nav_ex_gratia:
                    AppDataManager appDataManager10 = dashboard.navigator;
                    if (appDataManager10 != null) {
                        appDataManager10.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://relief.example/")));
                        return false;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                    throw null;
                case R.id.nav_faq:
                    AppDataManager appDataManager11 = dashboard.navigator;
                    if (appDataManager11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                        throw null;
                    }
                    Context context5 = appDataManager11.context;
                    Intent intent5 = new Intent(appDataManager11.context, MainActivity.class);
                    intent5.putExtra("requestFrom", 3);
                    intent5.putExtra("requestWeb", 4);
                    context5.startActivity(intent5);
                    return false;
                case R.id.nav_feedback:
                    AppDataManager appDataManager12 = dashboard.navigator;
                    if (appDataManager12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                        throw null;
                    }
                    // Feedback needs the frame's drawer and its fragment manager. A missing drawer
                    // view fails the check here and the catch logs it, so postAfterDrawer is not
                    // called.
                    DrawerLayout drawerLayout = (DrawerLayout) dashboard.findViewById(R.id.drawer_layout);
                    Intrinsics.checkNotNullExpressionValue(drawerLayout, "drawer_layout");
                    FragmentManager supportFragmentManager = dashboard.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    appDataManager12.postAfterDrawer(drawerLayout, supportFragmentManager);
                    return false;
                case R.id.nav_govt_order:
                    AppDataManager appDataManager13 = dashboard.navigator;
                    if (appDataManager13 != null) {
                        appDataManager13.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://orders.example/state-orders/")));
                        return false;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                    throw null;
                case R.id.nav_hospitals:
                    AppDataManager appDataManager14 = dashboard.navigator;
                    if (appDataManager14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                        throw null;
                    }
                    Context context6 = appDataManager14.context;
                    Intent intent6 = new Intent(appDataManager14.context, MainActivity.class);
                    intent6.putExtra("requestFrom", 4);
                    context6.startActivity(intent6);
                    return false;
                case R.id.nav_hygiene:
                    AppDataManager appDataManager15 = dashboard.navigator;
                    if (appDataManager15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                        throw null;
                    }
                    Context context7 = appDataManager15.context;
                    Intent intent7 = new Intent(appDataManager15.context, MainActivity.class);
                    intent7.putExtra("requestFrom", 3);
                    intent7.putExtra("requestWeb", 2);
                    context7.startActivity(intent7);
                    return false;
                case R.id.nav_id_home_location:
                    AppDataManager appDataManager16 = dashboard.navigator;
                    if (appDataManager16 != null) {
                        appDataManager16.context.startActivity(new Intent(appDataManager16.context, HomeLocationFrame.class));
                        return false;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                    throw null;
                case R.id.nav_language:
                    AppDataManager appDataManager17 = dashboard.navigator;
                    if (appDataManager17 != null) {
                        appDataManager17.openMainActivity();
                        return false;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                    throw null;
                case R.id.nav_lockdown_pass:
                    AppDataManager appDataManager18 = dashboard.navigator;
                    if (appDataManager18 != null) {
                        appDataManager18.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://permits.example")));
                        return false;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                    throw null;
                case R.id.nav_logout:
                    // Logout, and the entries further down that start activities from dashboard
                    // itself, never read navigator, so they still work while it is unset.
                    dashboard.showLogoutDialog();
                    return false;
                case R.id.nav_mass_gathering:
                    // Asks for coarse and fine location in one request.
                    // MassGatheringPermissionCallback gets the result and is attached before
                    // send() so it is in place when the answer arrives. This method returns at
                    // once, before the user answers.
                    PermissionRequestBuilder builder = (PermissionRequestBuilder) PermissionsBuilderKt.permissionsBuilder(dashboard, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
                    PermissionRequest permissionRequest = builder.build();
                    permissionRequest.addListener(new MassGatheringPermissionCallback(permissionRequest, dashboard));
                    permissionRequest.send();
                    return false;
                case R.id.nav_products:
                    AppDataManager appDataManager19 = dashboard.navigator;
                    if (appDataManager19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                        throw null;
                    }
                    Context context8 = appDataManager19.context;
                    Intent intent8 = new Intent(appDataManager19.context, MainActivity.class);
                    intent8.putExtra("requestFrom", 3);
                    intent8.putExtra("requestWeb", 3);
                    context8.startActivity(intent8);
                    return false;
                case R.id.nav_report_inter_state_travel:
                    AppDataManager appDataManager20 = dashboard.navigator;
                    if (appDataManager20 != null) {
                        appDataManager20.context.startActivity(new Intent(appDataManager20.context, ReportInterStateTravel.class));
                        return false;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                    throw null;
                case R.id.nav_self_inspection:
                    AppDataManager appDataManager21 = dashboard.navigator;
                    if (appDataManager21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                        throw null;
                    }
                    // lastTrackingStatus gates the screen: null or -1 does nothing, 0 shows the
                    // quarantine-only toast, and any other value, for example 1, opens
                    // SelfInspectionFrame.
                    Integer num = dashboard.lastTrackingStatus;
                    if (num == null || num.intValue() == -1) {
                        return false;
                    }
                    if (num.intValue() == 0) {
                        String string = appDataManager21.context.getString(R.string.self_inspection_home_quarantined_only);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.self_inspection_home_quarantined_only)");
                        AppUtils.showToast(string, appDataManager21.context);
                        return false;
                    }
                    appDataManager21.context.startActivity(new Intent(appDataManager21.context, SelfInspectionFrame.class));
                    return false;
                case R.id.nav_sewa_kendra_appt:
                    dashboard.startActivity(new Intent(dashboard, MainActivity.class).putExtra("requestFrom", 13).putExtra("requestWeb", 19));
                    return false;
                case R.id.nav_epass:
                    dashboard.startActivity(new Intent(dashboard, GenerateEPassFrame.class));
                    return false;
                case R.id.nav_curfew_pass:
                    dashboard.startActivity(new Intent(dashboard, ValvaVelFrame.class));
                    return false;
                case R.id.nav_settings:
                    dashboard.startActivity(new Intent(dashboard, SettingsFrame.class));
                    return false;
                case R.id.nav_train_booking:
                    dashboard.startActivity(new Intent(dashboard, MainActivity.class).putExtra("requestFrom", 15));
                    return false;
                case R.id.nav_share:
                    AppDataManager appDataManager22 = dashboard.navigator;
                    if (appDataManager22 != null) {
                        appDataManager22.shareAppLink();
                        return false;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                    throw null;
                case R.id.nav_shop_reg:
                    AppDataManager appDataManager23 = dashboard.navigator;
                    if (appDataManager23 != null) {
                        appDataManager23.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://shops.example/LicenceDescriptions/Details/5")));
                        return false;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                    throw null;
                case R.id.nav_travelling_inst:
                    AppDataManager appDataManager24 = dashboard.navigator;
                    if (appDataManager24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                        throw null;
                    }
                    Context context9 = appDataManager24.context;
                    Intent intent9 = new Intent(appDataManager24.context, MainActivity.class);
                    intent9.putExtra("requestFrom", 3);
                    intent9.putExtra("requestWeb", 1);
                    context9.startActivity(intent9);
                    return false;
                case R.id.nav_vaccine_reg:
                    // Camera, write-storage and read-storage permissions are requested together.
                    // MainNavigationPermissionCallback decides what follows once the user answers,
                    // and it is attached before send().
                    PermissionRequestBuilder builder2 = (PermissionRequestBuilder) PermissionsBuilderKt.permissionsBuilder(dashboard, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                    PermissionRequest permissionRequest2 = builder2.build();
                    permissionRequest2.addListener(new MainNavigationPermissionCallback(permissionRequest2, dashboard));
                    permissionRequest2.send();
                    return false;
                case R.id.nav_volunteer:
                    AppDataManager appDataManager25 = dashboard.navigator;
                    if (appDataManager25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                        throw null;
                    }
                    Context context10 = appDataManager25.context;
                    Intent intent10 = new Intent(appDataManager25.context, MainActivity.class);
                    intent10.putExtra("requestFrom", 3);
                    intent10.putExtra("requestWeb", 15);
                    context10.startActivity(intent10);
                    return false;
                case R.id.nav_volunteer_plasma:
                    AppDataManager appDataManager26 = dashboard.navigator;
                    if (appDataManager26 != null) {
                        appDataManager26.context.startActivity(new Intent(appDataManager26.context, FormVolunteerPlasmaFrame.class));
                        return false;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("navigationOperations");
                    throw null;
            }
        } catch (Exception e) {
            // String.valueOf writes a null message as the text "null", so logging never fails on
            // an exception that has no message.
            AppUtils.logDebug(String.valueOf(e.getMessage()));
        }
        return false;
    }

    @Override
    public void onRefresh() {
        // The refresh spinner is stopped at once, before loadDashboardStats runs, so the spinner
        // does not follow the reload; the false argument is passed through as is.
        DashboardFrameN dashboard = this.dashboard;
        boolean pendingPrompt = DashboardFrameN.pendingTrackingPrompt;
        Intrinsics.checkNotNullParameter(dashboard, "this$0");
        ((OverviewSwipeRefreshLayout) dashboard.findViewById(R.id.swipeRefreshDashboard)).setRefreshing(false);
        dashboard.loadDashboardStats(false);
    }

    @Override
    public void onComplete(Task<InstanceIdResult> resultEvent) {
        DashboardFrameN dashboard = this.dashboard;
        boolean pendingPrompt = DashboardFrameN.pendingTrackingPrompt;
        Intrinsics.checkNotNullParameter(dashboard, "this$0");
        // Only a successful task sets userId; on failure the exception text is logged and userId
        // keeps its previous value.
        if (resultEvent.isSuccessful()) {
            InstanceIdResult tokenResult = (InstanceIdResult) resultEvent.getResult();
            // A null result is stored as the text "null", never as null, because String.valueOf
            // always returns a string; for that reason the check on the next line always passes.
            String token = String.valueOf(tokenResult == null ? null : tokenResult.getToken());
            Intrinsics.checkNotNullParameter(token, "<set-?>");
            dashboard.userId = token;
            return;
        }
        // getException is read only on the unsuccessful path, where the task carries the failure.
        AppUtils.logDebug(resultEvent.getException().toString());
    }
}
