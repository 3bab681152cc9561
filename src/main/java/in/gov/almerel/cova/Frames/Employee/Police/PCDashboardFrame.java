/*
 * Shows the police employee dashboard: case counts for three regions and the signed-in employee's
 * name and role in the navigation header. onCreate first sends a token refresh. Then, only when
 * the network is up, it loads the statistics and either fetches the employee details or shows the
 * cached name and role. Every request carries the stored userToken as a Bearer header. A 401 from
 * the statistics request triggers logout, which clears the session keys and returns to
 * MainActivity.
 */
package in.gov.almerel.cova.Frames.Employee.Police;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.widget.Toast;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.OverviewSwipeRefreshLayout;

import java.lang.reflect.Type;
import java.util.List;

import authmodel.RefreshTokenRequest;

import app.data.AppDataManager;

import app.dashboard2.NavigationItemListener;

import app.listeners.HeaderHelper;
import app.listeners.ViewClickListener;

import app.login.DashboardCallback;

import app.model2.DashboardStats;

import app.police.callbacks.PCDashboardLoadCallback;

import app.session.TokenInitCallback;

import app.util.AppUtils;

import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import base.BaseActivity;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class PCDashboardFrame extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.frame_pc_dashboard);
        AppDataManager appDataManager = new AppDataManager(this, 5);

        // The locale is set before the navigation and text views are filled, so the strings read
        // below come from the English resources.
        AppUtils.setAppLocale("en", this);

        ((NavigationView) findViewById(R.id.navigationView)).setNavigationItemSelectedListener(new NavigationItemListener(this, appDataManager));
        // The refresh-token call goes out before the network check below, so it is sent even when
        // the statistics load is skipped. Its body is a RefreshTokenRequest of type "E",
        // serialised to JSON and sent as UTF-8 bytes, and TokenInitCallback receives the same
        // preferences object.
        SharedPreferences preferences = getPrefs();
        Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
        RefreshTokenRequest refreshTokenReq = new RefreshTokenRequest(null, 1);
        refreshTokenReq.setType("E");
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>("https://api.example/api/app/employee/auth/v1/refresh-token");
        HeaderHelper.addPrefHeader(preferences,
               "userToken",
               "",
               "Bearer ",
                requestBuilder,
        "Authorization");
        requestBuilder.setTag("refreshToken");
        requestBuilder.setContentType("application/json");
        String refreshReq = new Gson().toJson(refreshTokenReq);
        Intrinsics.checkNotNullExpressionValue(refreshReq, "Gson().toJson(requestBody)");
        byte[] bytes = refreshReq.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        requestBuilder.addByteBody(bytes);
        requestBuilder.setPriority(Priority.HIGH);
        new ANRequest(requestBuilder).getAsJSONObject(new TokenInitCallback(preferences));

        ((OverviewSwipeRefreshLayout) findViewById(R.id.swipeRefreshDashboard)).setOnRefreshListener(new DashboardCallback(this));
        ((ImageView) findViewById(R.id.imgMenu)).setOnClickListener(new ViewClickListener(this));
        String noInternetMessage;
        // With no network, a long toast is shown and onCreate returns early, so neither the
        // statistics nor the user info are loaded. The swipe-refresh and menu listeners above are
        // already attached at that point.
        if (!AppUtils.isNetworkAvailable(this)) {
            noInternetMessage = getString(R.string.not_connected_to_internet);
            Intrinsics.checkNotNullExpressionValue(noInternetMessage, "getString(R.string.not_connected_to_internet)");
            AppUtils.showToast(noInternetMessage, this, Toast.LENGTH_LONG);
            return;
        }
        loadGlobalStats();
        // Both values default to "", which the checks below treat as missing. checkNotNull would
        // throw only if getString returned null.
        String empName = getPrefs().getString("empName", "");
        String roleName = getPrefs().getString("roleName", "");
        Boolean empNameValue = null;
        if (empName == null) {
            empNameValue = null;

        } else {
            // Each flag is true when the cached string is empty; for example, an empName of ""
            // gives true.
            empNameValue = empName.length() == 0;
        }
        Intrinsics.checkNotNull(empNameValue);
        boolean z = empNameValue;
        boolean roleNameValue;
        Boolean roleNameBoolean;
        if (roleName == null) {
            roleNameBoolean = null;
        } else {
            roleNameValue = roleName.length() == 0;
            roleNameBoolean = roleNameValue;
        }
        Intrinsics.checkNotNull(roleNameBoolean);
        boolean z2 = roleNameBoolean;
        // Fetch the employee details when either cached value is missing
        if (z2 | z) {
            // This branch runs when either the name or the role is empty, and
            // PCDashboardLoadCallback handles the reply. When both are cached, for example "A" and
            // "Inspector", the header shows "A, Inspector" at once without a request.
            ANRequest.GetRequestBuilder requestWithHeaders = new ANRequest.GetRequestBuilder<>("https://api.example/api/app/employee/auth/v1/fetch-emp-details");
            requestWithHeaders.addHeaders("Authorization", Intrinsics.stringPlus("Bearer ", getPrefs().getString("userToken", "")));
            requestWithHeaders.setPriority(Priority.HIGH);
            new ANRequest(requestWithHeaders).getAsJSONObject(new PCDashboardLoadCallback(this));
        } else {
            showUserInfo(empName, roleName);
        }
    }

    /**
     * Shows the progress dialog and requests the regional statistics. Both callbacks dismiss the
     * dialog first, so it closes on a success, on a failure and on a reply that is not a success.
     */
    public final void loadGlobalStats() {
        getProgressDialog().show();
        ANRequest.GetRequestBuilder requestWithHeaders = new ANRequest.GetRequestBuilder<>("https://api.example/api/app/citizen/services/v1/get-globally-stats");
        requestWithHeaders.addHeaders("Authorization", Intrinsics.stringPlus("Bearer ", getPrefs().getString("userToken", "")));
        requestWithHeaders.setPriority(Priority.HIGH);
        new ANRequest(requestWithHeaders).getAsJSONObject(new JSONObjectRequestListener() {

            @Override
            public void onError(ANError apiError) {
                try {
                    getProgressDialog().dismiss();
                    if (apiError != null) {
                        // The error body, when present, is only written to the debug log.
                        String message = apiError.getErrorBody();
                        if (message != null) {
                            AppUtils.logDebug(message);
                        }
                    }
                    // Logout happens only when the error code equals 401. Every other error is only logged.
                    boolean isUnauthorized = false;
                    if (apiError != null && apiError.getErrorCode() == 401) {
                        isUnauthorized = true;
                    }

                    if (isUnauthorized) {
                        logout();
                    }
                } catch (Exception e) {
                    AppUtils.logDebug(e.toString());
                }
            }

            @SuppressLint({"SetTextI18n"})
            @Override
            public void onResponse(JSONObject jSONObject) {

                try {
                    getProgressDialog().dismiss();
                    AppUtils.logDebug(String.valueOf(jSONObject));
                    boolean isSuccess;
                    // Success means a non-null body whose "response" integer is 1. If that key is
                    // missing, getInt throws; the catch below then records the failure and the
                    // views stay unchanged.
                    if (jSONObject != null && jSONObject.getInt("response") == 1) {
                        isSuccess = true;
                    } else {
                        isSuccess = false;
                    }

                    if (isSuccess) {
                        JSONArray dataArray = jSONObject.getJSONArray("data");
                        Intrinsics.checkNotNullExpressionValue(dataArray, "response.getJSONArray(Constants.csData)");
                        // The TypeToken subclass keeps the element type at runtime, so Gson builds
                        // DashboardStats objects rather than generic maps.
                        Type type = (new DashboardStatsListType()).getType();
                        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<RDashboardStats>>() {}.type");
                        List dataList = (List) (new Gson()).fromJson(dataArray.toString(), type);
                        Intrinsics.checkNotNullExpressionValue(dataList, "Gson().fromJson(dataArray.toString(), type)");

                        // Each entry is matched to a region by comparing cType with the region
                        // name, ignoring case; for example, "punjab" fills the Punjab views.
                        // Entries with any other cType are skipped, and if two entries share a
                        // cType, the later entry's values are the ones left on screen.
                        for (DashboardStats data : (Iterable<DashboardStats>) dataList) {

                            // Punjab fills six views: tested cases go into the suspects view and
                            // active cases into the hospitalized view. India and Global each fill
                            // confirmed cases, deaths and the source note.
                            if (kotlin.text.StringsKt.equals(data.getCType(), "Punjab", true)) {
                                ((TextView) PCDashboardFrame.this.findViewById(R.id.txtCasesConfirmed)).setText(AppUtils.formatIndianNumber(data.getConfirmedCases()));
                                ((TextView) PCDashboardFrame.this.findViewById(R.id.txtDeathsCount)).setText(AppUtils.formatIndianNumber(data.getDeathCases()));
                                ((TextView) PCDashboardFrame.this.findViewById(R.id.txtRecoveredCount)).setText(AppUtils.formatIndianNumber(data.getRecoveredCases()));
                                ((TextView) PCDashboardFrame.this.findViewById(R.id.txtSuspectsCount)).setText(AppUtils.formatIndianNumber(data.getTestedCases()));
                                ((TextView) PCDashboardFrame.this.findViewById(R.id.txtQuarantinedCount)).setText(AppUtils.formatIndianNumber(data.getQuarantinedCount()));
                                ((TextView) PCDashboardFrame.this.findViewById(R.id.txtHospitalizedQuarantined)).setText(AppUtils.formatIndianNumber(data.getActiveCases()));
                            }

                            if (kotlin.text.StringsKt.equals(data.getCType(), "India", true)) {
                                ((TextView) PCDashboardFrame.this.findViewById(R.id.txtIndiaConfirmed)).setText(AppUtils.formatIndianNumber(data.getConfirmedCases()));
                                ((TextView) PCDashboardFrame.this.findViewById(R.id.txtIndiaDeaths)).setText(AppUtils.formatIndianNumber(data.getDeathCases()));
                                ((TextView) PCDashboardFrame.this.findViewById(R.id.txtUpdateInfoIndia)).setText(data.getSourceInfo());
                            }

                            if (kotlin.text.StringsKt.equals(data.getCType(), "Global", true)) {
                                ((TextView) PCDashboardFrame.this.findViewById(R.id.txtWorldConfirmed)).setText(AppUtils.formatIndianNumber(data.getConfirmedCases()));
                                ((TextView) PCDashboardFrame.this.findViewById(R.id.txtWorldDeaths)).setText(AppUtils.formatIndianNumber(data.getDeathCases()));
                                ((TextView) PCDashboardFrame.this.findViewById(R.id.txtUpdateInfoWorld)).setText(data.getSourceInfo());
                            }
                        }
                    } else if (jSONObject != null) {
                        // A reply that is not a success shows its sys_message as a long toast. If
                        // that key is absent, getString throws, and the failure is recorded in the
                        // catch instead of being shown.
                        String message = jSONObject.getString("sys_message");
                        if (message != null) {
                            AppUtils.showToast(message, PCDashboardFrame.this, Toast.LENGTH_LONG);
                        }
                    }
                } catch (Exception e) {
                    // Failures in the success path go to the Crashlytics log, not to the debug log
                    // that onError uses.
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(e.toString());
                }
            }
        });
    }

    /**
     * Removes the session keys, including the token and the cached empName, shows a toast, then
     * closes this screen and opens MainActivity with requestFrom set to 2 and a slide animation.
     * apply updates the in-memory preferences at once and writes to disk in the background, so the
     * keys are already gone when MainActivity starts.
     */
    public final void logout() {
        SharedPreferences.Editor editor = getPrefs().edit();
        Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
        editor.remove("isLoggedIn");
        editor.remove("userToken");
        editor.remove("roleId");
        editor.remove("empMobile");
        editor.remove("empEmail");
        editor.remove("empName");
        editor.remove("isLoggedIn");
        editor.remove("isEmployee");
        editor.apply();
        String logoutSuccessful = getString(R.string.logout_successful);
        Intrinsics.checkNotNullExpressionValue(logoutSuccessful, "getString(R.string.logout_successful)");
        AppUtils.showToast(logoutSuccessful, this);
        finish();
        startActivity((new Intent(this, MainActivity.class)).putExtra("requestFrom", 2));
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * Fills the first navigation header view: tvUserInfo gets "name, role", so "A" and "Inspector"
     * become "A, Inspector", and both tvUserInfo and tvSeparator are made visible. A null argument
     * is printed as "null" by string concatenation.
     */
    public final void showUserInfo(String empName, String roleName) {
        ((TextView) ((NavigationView) findViewById(R.id.navigationView)).getHeaderView(0).findViewById(R.id.tvUserInfo)).setText(empName + ", " + roleName);
        ((TextView) ((NavigationView) findViewById(R.id.navigationView)).getHeaderView(0).findViewById(R.id.tvUserInfo)).setVisibility(View.VISIBLE);
        ((TextView) ((NavigationView) findViewById(R.id.navigationView)).getHeaderView(0).findViewById(R.id.tvSeparator)).setVisibility(View.VISIBLE);


    }
}
