/*
 * Builds the employee dashboard screen. On creation it wires the navigation menu, the
 * swipe-to-refresh layout and the menu button to listener objects, and posts a refresh-token
 * request whose reply goes to TokenInitCallback. When a network is available it loads statistics
 * through loadGlobalStats and shows the stored employee name and role, or fetches them when either
 * is empty. A 401 error on the statistics request calls logout, which clears stored login keys and
 * returns to MainActivity. Every request reads the bearer token from the shared "userToken"
 * preference at the moment it is built.
 */
package in.gov.almerel.cova.Frames.Employee.BLO;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.widget.Toast;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.OverviewSwipeRefreshLayout;

import authmodel.RefreshTokenRequest;
import app.dashboard.DashboardMenuListener;
import app.dashboard.EmployeeDetailsCallback;
import app.listeners.HeaderHelper;
import app.listeners.ViewClickListener;
import app.model2.DashboardStats;
import app.session.TokenInitCallback;
import app.util.AppUtils;

import kotlin.text.StringsKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import base.BaseActivity;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BLODashboardFrame extends BaseActivity {
    public static final int DEFAULT_CODE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b_l_o_dashboard);

        NavigationView navigationView = findViewById(R.id.navigationView);

        // The same DashboardMenuListener class also serves as the swipe-refresh listener below,
        // with 1 instead of 0 as its second argument.
        navigationView.setNavigationItemSelectedListener(new DashboardMenuListener(this, 0));

        final SharedPreferences sharedPreferences = getPrefs();
        // Gson serializes this object to UTF-8 JSON bytes below; its type field is set to "E"
        // after construction.
        RefreshTokenRequest requestBody = new RefreshTokenRequest(null, 1);
        requestBody.setType("E");
        // The refresh request is sent on every onCreate, before the network check, and nothing
        // waits for its reply, so the requests below are built with whatever token is stored at
        // that moment.
        ANRequest.PostRequestBuilder refreshRequest =
                new ANRequest.PostRequestBuilder<>("https://portal.example/api/app/employee/auth/v1/refresh-token");
        // Adds the "Authorization" header built from the stored user token
        HeaderHelper.addPrefHeader(sharedPreferences, "userToken", "", "Bearer ", refreshRequest, "Authorization");
        // The tag lets the networking library identify this request, for example to cancel it by
        // tag.
        refreshRequest.setTag("refreshToken")
                .setContentType("application/json")
                .addByteBody(new Gson().toJson(requestBody).getBytes(StandardCharsets.UTF_8))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new TokenInitCallback(sharedPreferences));

        OverviewSwipeRefreshLayout swipeRefreshDashboard = findViewById(R.id.swipeRefreshDashboard);

        swipeRefreshDashboard.setOnRefreshListener(new DashboardMenuListener(this, 1));

        ImageView imgMenu = findViewById(R.id.imgMenu);
        imgMenu.setOnClickListener(new ViewClickListener(this));

        // Without a network only a toast is shown; statistics and user info stay unloaded, though
        // the refresh request above is already queued.
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(getString(R.string.not_connected_to_internet), this, Toast.LENGTH_LONG);
        } else {
            // Runs asynchronously; its progress dialog stays up until one of its callbacks
            // dismisses it.
            loadGlobalStats();
            String empName = getPrefs().getString("empName", "");
            String roleName = getPrefs().getString("roleName", "");
            // Null values fail on unboxing below
            Boolean isEmpty = empName == null ? null : empName.length() == 0;
            Boolean isRoleEmpty = roleName == null ? null : roleName.length() == 0;
            // Plain | evaluates and unboxes both Booleans. For example, empName "A" and roleName
            // "" give false | true, so the details are fetched instead of shown.
            if (isRoleEmpty | isEmpty) {
                // Call API to get user details
                new ANRequest.GetRequestBuilder<>("https://portal.example/api/app/employee/auth/v1/fetch-emp-details")
                        .addHeaders("Authorization", "Bearer " + getPrefs().getString("userToken", ""))
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new EmployeeDetailsCallback(this));
            } else {
                // Both values are non-empty here, so the cached name and role are used without a
                // network call.
                showUserInfo(empName, roleName);
            }
        }
    }

    /**
     * Shows the progress dialog and sends an authorized GET. The dialog is dismissed first in both
     * callbacks, so it closes even when the reply cannot be parsed.
     */
    public final void loadGlobalStats() {
        getProgressDialog().show();

        new ANRequest.GetRequestBuilder<>("https://portal.example/api/app/citizen/services/v1/get-globally-stats")
                .addHeaders("Authorization", "Bearer " + getPrefs().getString("userToken", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {
                            getProgressDialog().dismiss();

                            AppUtils.logDebug(String.valueOf(jsonObject));
                            // Only an integer "response" of 1 counts as success; getInt throws if
                            // the field is missing or not numeric, and the catch below logs that.
                            if (jsonObject != null && jsonObject.getInt("response") == 1) {
                                JSONArray dataArray = jsonObject.getJSONArray("data");
                                // The TypeToken subclass keeps the element type, so Gson builds
                                // DashboardStats objects instead of generic maps.
                                Type typeOfList = new DashboardStatsListType().getType();
                                List<DashboardStats> myObjectList = new Gson().fromJson(dataArray.toString(), typeOfList);
                                // Each row is checked against all three names independently, so if
                                // two rows share a cType the later one overwrites the text set by
                                // the earlier.
                                for (DashboardStats rDashboardStats : myObjectList) {
                                    // The third argument makes the match ignore case, so "punjab"
                                    // also matches; a null cType matches none of the three names.
                                    if (StringsKt.equals(rDashboardStats.getCType(), "Punjab", true)) {
                                        ((TextView) findViewById(R.id.txtCasesConfirmed)).setText(AppUtils.formatIndianNumber(rDashboardStats.getConfirmedCases()));
                                        ((TextView) findViewById(R.id.txtDeathsCount)).setText(AppUtils.formatIndianNumber(rDashboardStats.getDeathCases()));
                                        ((TextView) findViewById(R.id.txtRecoveredCount)).setText(AppUtils.formatIndianNumber(rDashboardStats.getRecoveredCases()));
                                        ((TextView) findViewById(R.id.txtSuspectsCount)).setText(AppUtils.formatIndianNumber(rDashboardStats.getTestedCases()));
                                        ((TextView) findViewById(R.id.txtQuarantinedCount)).setText(AppUtils.formatIndianNumber(rDashboardStats.getQuarantinedCount()));
                                        ((TextView) findViewById(R.id.txtHospitalizedQuarantined)).setText(AppUtils.formatIndianNumber(rDashboardStats.getActiveCases()));
                                    }
                                    // The India and Global rows fill only confirmed, deaths and
                                    // the source text, not the other four counts shown for Punjab.
                                    if (StringsKt.equals(rDashboardStats.getCType(), "India", true)) {
                                        ((TextView) findViewById(R.id.txtIndiaConfirmed)).setText(AppUtils.formatIndianNumber(rDashboardStats.getConfirmedCases()));
                                        ((TextView) findViewById(R.id.txtIndiaDeaths)).setText(AppUtils.formatIndianNumber(rDashboardStats.getDeathCases()));
                                        ((TextView) findViewById(R.id.txtUpdateInfoIndia)).setText(rDashboardStats.getSourceInfo());
                                    }
                                    if (StringsKt.equals(rDashboardStats.getCType(), "Global", true)) {
                                        ((TextView) findViewById(R.id.txtWorldConfirmed)).setText(AppUtils.formatIndianNumber(rDashboardStats.getConfirmedCases()));
                                        ((TextView) findViewById(R.id.txtWorldDeaths)).setText(AppUtils.formatIndianNumber(rDashboardStats.getDeathCases()));
                                        ((TextView) findViewById(R.id.txtUpdateInfoWorld)).setText(rDashboardStats.getSourceInfo());
                                    }
                                }
                            } else {
                                // A null reply shows nothing; otherwise sys_message is toasted,
                                // and a missing sys_message throws into the catch.
                                if (jsonObject != null)
                                    AppUtils.showToast(jsonObject.getString("sys_message"), BLODashboardFrame.this, Toast.LENGTH_LONG);
                            }
                        } catch (Exception e) {
                            // Any failure while reading the reply goes to FirebaseCrashlytics instead of
                            // escaping the callback.
                            FirebaseCrashlytics.getInstance().log(e.toString());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        try {
                            getProgressDialog().dismiss();
                            if (anError != null && anError.getErrorBody() != null) {
                                AppUtils.logDebug(anError.getErrorBody());
                            }

                            // Only HTTP 401 leads to logout; any other error just closes the
                            // dialog after logging the body.
                            boolean tokenExpired = anError != null && anError.getErrorCode() == 401;
                            if (tokenExpired) {
                                logout();
                            }
                        } catch (Exception e) {
                            AppUtils.logDebug(e.toString());
                        }
                    }
                });
    }

    /**
     * Removes the stored login keys in one editor; apply() saves them asynchronously, so the keys
     * are gone from the in-memory preferences before MainActivity starts.
     */
    public final void logout() {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.remove("isLoggedIn");
        editor.remove("userToken");
        editor.remove("roleId");
        editor.remove("empMobile");
        editor.remove("empEmail");
        editor.remove("empName");
        editor.remove("isLoggedIn");
        editor.remove("isEmployee");
        editor.apply();

        // This screen is finished before MainActivity starts, so back navigation does not return
        // here.
        AppUtils.showToast(getString(R.string.logout_successful), this);
        finish();
        // The extra requestFrom=2 is passed for MainActivity to read.
        startActivity(new Intent(this, MainActivity.class).putExtra("requestFrom", 2));
        // Slides the new screen in from the left while this one slides out to the right.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * Writes "name, role" into the navigation header, for example "A, B" for empName "A" and
     * roleName "B". It then makes that label and the separator visible.
     */
    public final void showUserInfo(String empName, String roleName) {
        NavigationView navigationView = findViewById(R.id.navigationView);
        TextView tvUserInfo = navigationView.getHeaderView(0).findViewById(R.id.tvUserInfo);
        tvUserInfo.setText(String.format("%s, %s", empName, roleName));

        navigationView.getHeaderView(0).findViewById(R.id.tvUserInfo).setVisibility(View.VISIBLE);
        navigationView.getHeaderView(0).findViewById(R.id.tvSeparator).setVisibility(View.VISIBLE);
    }
}
