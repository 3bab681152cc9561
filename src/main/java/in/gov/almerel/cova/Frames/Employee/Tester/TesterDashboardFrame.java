/*
 * Shows a tester employee's dashboard with case counts and the signed-in user's name and role.
 * onCreate sends an asynchronous token refresh handled by TokenInitCallback, then wires the
 * navigation drawer, swipe-to-refresh and menu button. Only when a network is available does it
 * call fetchGlobalStats and then either show the stored name and role or request them.
 * fetchGlobalStats fills the Punjab, India and Global counters from one response. A 401 error
 * there calls logout, which clears the stored session keys and returns to MainActivity. The stats
 * and details requests read the bearer token from the "userToken" preference.
 */
package in.gov.almerel.cova.Frames.Employee.Tester;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.widget.Toast;
import authmodel.RefreshTokenRequest;

import base.BaseActivity;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.OverviewSwipeRefreshLayout;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.listeners.HeaderHelper;
import app.listeners.ViewClickListener;

import app.model2.DashboardStats;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

import com.androidnetworking.error.ANError;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.session.TokenInitCallback;

import app.tester.DashboardNavListener;
import tester.EmployeeDetailsCallback;

import app.util.AppUtils;

public final class TesterDashboardFrame extends BaseActivity {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_tester_dashboard_frame);
        NavigationView navigationView = (NavigationView) findViewById(R.id.navigationView);
        // DashboardNavListener gets this activity and 0 here; the swipe-refresh layout below gets
        // another instance of the same class with 1.
        navigationView.setNavigationItemSelectedListener(new DashboardNavListener(this, 0));
        SharedPreferences preferences = getPrefs();
        RefreshTokenRequest requestBody = new RefreshTokenRequest(null, 1);
        // The type has to be set before Gson serializes the object below, because the JSON is
        // produced once and sent as fixed bytes.
        requestBody.setType("E");
        ANRequest.PostRequestBuilder refreshBuilder = new ANRequest.PostRequestBuilder<>(
                "https://api.health-service.example/api/cova/employee/auth/v1/refresh-token");
        // HeaderHelper is handed the preferences, the "userToken" key with an empty default, the
        // "Bearer " prefix, this builder and the "Authorization" header name, so the refresh goes
        // out with the currently stored token.
        HeaderHelper.addPrefHeader(preferences, "userToken", "", "Bearer ", refreshBuilder, "Authorization");
        refreshBuilder.setTag("refreshToken");
        refreshBuilder.setContentType("application/json");
        String json = new Gson().toJson(requestBody);
        // The JSON is encoded as UTF-8 bytes and sent as the raw body, matching the JSON content
        // type set just above.
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        refreshBuilder.addByteBody(bytes);
        // This HIGH priority is reused for the details request later in this method.
        Priority priority = Priority.HIGH;
        refreshBuilder.setPriority(priority);
        // The call returns at once, so the stats and details requests below can go out before
        // TokenInitCallback has handled the refresh reply, still carrying the token stored before
        // it.
        new ANRequest<>(refreshBuilder).getAsJSONObject(new TokenInitCallback(preferences));
        ((OverviewSwipeRefreshLayout) findViewById(R.id.swipeRefreshDashboard))
                .setOnRefreshListener(new DashboardNavListener(this, 1));
        ((ImageView) findViewById(R.id.imgMenu)).setOnClickListener(new ViewClickListener(this));
        // With no connection the method shows a long toast and returns after the listeners are
        // attached, so neither stats nor name and role are loaded on this creation.
        if (!AppUtils.isNetworkAvailable(this)) {
            String message = getString(R.string.not_connected_to_internet);
            AppUtils.showToast(message, this, Toast.LENGTH_LONG);
            return;
        }
        fetchGlobalStats();
        String empName = getPrefs().getString("empName", "");
        String roleName = getPrefs().getString("roleName", "");
        // Each flag is true for an empty stored string and false otherwise; for example empName ""
        // and roleName "Tester" give nameEmpty true, and the non-short-circuit | below then sends
        // the details request.
        Boolean isNameEmpty;
        if (empName == null) {
            isNameEmpty = null;
        } else {
            isNameEmpty = empName.length() == 0;
        }
        boolean nameEmpty = isNameEmpty;
        Boolean isRoleEmpty = null;
        if (roleName != null) {
            isRoleEmpty = roleName.length() == 0;
        }
        // Details are fetched from the server only when they are not stored yet
        if (isRoleEmpty | nameEmpty) {
            // This GET carries the stored bearer token and the HIGH priority chosen above;
            // EmployeeDetailsCallback receives this activity.
            ANRequest.GetRequestBuilder detailsBuilder = new ANRequest.GetRequestBuilder<>(
                    "https://api.health-service.example/api/cova/employee/auth/v1/fetch-emp-details");
            detailsBuilder.addHeaders("Authorization", "Bearer " + getPrefs().getString("userToken", ""));
            detailsBuilder.setPriority(priority);
            new ANRequest<>(detailsBuilder).getAsJSONObject(new EmployeeDetailsCallback(this));
        } else {
            // Both values are already stored, so the drawer header is filled without a network
            // call.
            showUserInfo(empName, roleName);
        }
    }

    /**
     * Shows the progress dialog and then asks for the statistics; both callbacks below dismiss it
     * first, so it stays up until the server answers or the request fails.
     */
    public final void fetchGlobalStats() {
        getProgressDialog().show();
        ANRequest.GetRequestBuilder statsBuilder = new ANRequest.GetRequestBuilder<>(
                "https://api.health-service.example/api/cova/citizen/services/v1/get-globally-stats");
        statsBuilder.addHeaders("Authorization", "Bearer " + getPrefs().getString("userToken", ""));
        statsBuilder.setPriority(Priority.HIGH);
        new ANRequest<>(statsBuilder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError error) {
                // Exceptions inside this handler are only logged, so a failure here leaves no
                // message for the user.
                try {
                    TesterDashboardFrame.this.getProgressDialog().dismiss();
                    if (error != null) {
                        String message = error.getMessage();
                        if (message != null) {
                            AppUtils.logDebug(message);
                        }
                    }
                    // A 401 means the server refused the bearer token, so the session is cleared
                    // through logout; any other error only reaches the debug log.
                    if (error != null && error.getErrorCode() == 401) {
                        TesterDashboardFrame.this.logout();
                        return;
                    }
                } catch (Exception e) {
                    AppUtils.logDebug(e.toString());
                }
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onResponse(JSONObject response) {
                try {
                    TesterDashboardFrame.this.getProgressDialog().dismiss();
                    AppUtils.logDebug(String.valueOf(response));
                    // A "response" of 1 marks success; if the key is absent, getInt throws
                    // JSONException and control ends in the catch below.
                    if (response != null && response.getInt("response") == 1) {
                        JSONArray dataArray = response.getJSONArray("data");
                        // The TypeToken subclass supplies the full generic list type that Gson
                        // needs at run time, which a plain List.class could not give.
                        Type type = new DashboardStatsTypeToken().getType();
                        Object parsed = new Gson().fromJson(dataArray.toString(), type);
                        List<DashboardStats> statsList = (List<DashboardStats>) parsed;
                        TesterDashboardFrame frame = TesterDashboardFrame.this;
                        // Entries are matched on getCType ignoring case, so "punjab" and "PUNJAB"
                        // both fill the Punjab group. Entries of any other type are skipped. When
                        // two entries share a type, the later one's numbers overwrite the earlier
                        // ones.
                        for (DashboardStats stats : statsList) {
                            // The six Punjab fields take the confirmed, death, recovered, tested,
                            // quarantined and active counts, each passed through
                            // AppUtils.formatIndianNumber; the suspects label shows the tested
                            // count and the hospitalized label the active count.
                            if ("Punjab".equalsIgnoreCase(stats.getCType())) {
                                ((TextView) frame.findViewById(R.id.txtCasesConfirmed))
                                        .setText(AppUtils.formatIndianNumber(stats.getConfirmedCases()));
                                ((TextView) frame.findViewById(R.id.txtDeathsCount))
                                        .setText(AppUtils.formatIndianNumber(stats.getDeathCases()));
                                ((TextView) frame.findViewById(R.id.txtRecoveredCount))
                                        .setText(AppUtils.formatIndianNumber(stats.getRecoveredCases()));
                                ((TextView) frame.findViewById(R.id.txtSuspectsCount))
                                        .setText(AppUtils.formatIndianNumber(stats.getTestedCases()));
                                ((TextView) frame.findViewById(R.id.txtQuarantinedCount))
                                        .setText(AppUtils.formatIndianNumber(stats.getQuarantinedCount()));
                                ((TextView) frame.findViewById(R.id.txtHospitalizedQuarantined))
                                        .setText(AppUtils.formatIndianNumber(stats.getActiveCases()));
                            }
                            // India and Global set only confirmed and deaths plus the source text,
                            // which is shown as received without number formatting.
                            if ("India".equalsIgnoreCase(stats.getCType())) {
                                ((TextView) frame.findViewById(R.id.txtIndiaConfirmed))
                                        .setText(AppUtils.formatIndianNumber(stats.getConfirmedCases()));
                                ((TextView) frame.findViewById(R.id.txtIndiaDeaths))
                                        .setText(AppUtils.formatIndianNumber(stats.getDeathCases()));
                                ((TextView) frame.findViewById(R.id.txtUpdateInfoIndia)).setText(stats.getSourceInfo());
                            }
                            if ("Global".equalsIgnoreCase(stats.getCType())) {
                                ((TextView) frame.findViewById(R.id.txtWorldConfirmed))
                                        .setText(AppUtils.formatIndianNumber(stats.getConfirmedCases()));
                                ((TextView) frame.findViewById(R.id.txtWorldDeaths))
                                        .setText(AppUtils.formatIndianNumber(stats.getDeathCases()));
                                ((TextView) frame.findViewById(R.id.txtUpdateInfoWorld)).setText(stats.getSourceInfo());
                            }
                        }
                    } else if (response != null) {
                        // On a non-success reply the server's "sys_message" is shown; if that key
                        // is absent getString throws, and the exception goes to the Crashlytics
                        // log instead.
                        String message = response.getString("sys_message");
                        if (message != null) {
                            AppUtils.showToast(message, TesterDashboardFrame.this, Toast.LENGTH_LONG);
                        }
                    }
                } catch (Exception e) {
                    // Parsing and view errors are recorded in Crashlytics and not shown, so the
                    // counters keep whatever text they had before.
                    FirebaseCrashlytics.getInstance().log(e.toString());
                }
            }
        });
    }

    /**
     * Removes the session keys from preferences, confirms with a toast, closes this screen and
     * opens MainActivity with a slide animation.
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
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // later reads through the same preferences already miss these keys.
        editor.apply();
        String message = getString(R.string.logout_successful);
        AppUtils.showToast(message, this);
        finish();
        // Because this activity is finished, going back from MainActivity does not return to the
        // dashboard; MainActivity receives the "requestFrom" extra set to 2.
        startActivity(new Intent(this, MainActivity.class).putExtra("requestFrom", 2));
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * Writes "name, role" into the drawer's first header view, for example "abc, Tester", then
     * makes that text and its separator visible.
     */
    public final void showUserInfo(String empName, String roleName) {
        ((TextView) ((NavigationView) findViewById(R.id.navigationView)).getHeaderView(0).findViewById(R.id.tvUserInfo))
                .setText(empName + ", " + roleName);
        ((TextView) ((NavigationView) findViewById(R.id.navigationView)).getHeaderView(0).findViewById(R.id.tvUserInfo))
                .setVisibility(View.VISIBLE);
        ((TextView) ((NavigationView) findViewById(R.id.navigationView)).getHeaderView(0).findViewById(R.id.tvSeparator))
                .setVisibility(View.VISIBLE);
    }
}
