/*
 * HRMS dashboard that sets up the navigation drawer, swipe-to-refresh and menu button, sends a
 * token refresh handled by TokenInitCallback, and loads case statistics when the device is online.
 * loadDashboardStats shows a progress dialog that both callbacks dismiss first. A successful reply
 * fills the Punjab, India and Global views, and an HTTP 401 calls logout. logout clears the
 * session keys in shared preferences, the same preferences every request reads its bearer token
 * from, and returns to MainActivity.
 */
package in.gov.almerel.cova.Frames.Employee.Hrms;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import android.widget.Toast;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import authmodel.RefreshTokenRequest;
import app.data.AppDataManager;
import app.dashboard2.NavigationItemListener;
import app.listeners.HeaderHelper;
import app.listeners.ViewClickListener;
import app.login.DashboardCallback;
import app.session.TokenInitCallback;
import app.model2.DashboardStats;
import app.util.AppUtils;

import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.OverviewSwipeRefreshLayout;

import java.nio.charset.StandardCharsets;
import java.util.List;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.androidnetworking.error.ANError;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

import base.BaseActivity;

public final class HrmsDashFrame extends BaseActivity {
	public static final int DEFAULT_CODE = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frame_hrms_dash);
		AppDataManager appDataManager = new AppDataManager(this, 5);
		((NavigationView) findViewById(R.id.navigationView)).setNavigationItemSelectedListener(new NavigationItemListener(this, appDataManager));
		SharedPreferences sharedPreferences = getPrefs();
		// The refresh body is a RefreshTokenRequest with type "E", serialized to UTF-8 JSON. Its
		// reply arrives asynchronously, so the stats request below may still carry the old
		// userToken.
		RefreshTokenRequest requestBody = new RefreshTokenRequest(null, 1);
		requestBody.setType("E");
		ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>("https://backend.example/api/cova/employee/auth/v1/refresh-token");
		HeaderHelper.addPrefHeader(sharedPreferences, "userToken", "", "Bearer ", builder, "Authorization");
		// The tag lets the networking library find this request by name, for example to cancel it.
		builder.setTag("refreshToken");
		builder.setContentType("application/json");
		String json = new Gson().toJson(requestBody);
		byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
		builder.addByteBody(bytes);
		builder.setPriority(Priority.HIGH);
		new ANRequest<>(builder).getAsJSONObject(new TokenInitCallback(sharedPreferences));
		((OverviewSwipeRefreshLayout) findViewById(R.id.swipeRefreshDashboard)).setOnRefreshListener(new DashboardCallback(this));
		((ImageView) findViewById(R.id.imgMenu)).setOnClickListener(new ViewClickListener(this));
		// Offline, it shows a toast and skips the stats load, but the swipe and menu listeners are
		// already attached.
		if (!AppUtils.isNetworkAvailable(this)) {
			String string = getString(R.string.not_connected_to_internet);
			AppUtils.showToast(string, this, Toast.LENGTH_LONG);
			return;
		}
		loadDashboardStats();
	}

	/**
	 * It reads userToken at call time, defaulting to "", so an absent token sends just "Bearer ".
	 */
	public final void loadDashboardStats() {
		getProgressDialog().show();
		ANRequest.GetRequestBuilder headers = new ANRequest.GetRequestBuilder<>("https://backend.example/api/cova/citizen/services/v1/get-globally-stats");
		headers.addHeaders("Authorization", "Bearer " + getPrefs().getString("userToken", ""));
		headers.setPriority(Priority.HIGH);
		new ANRequest<>(headers).getAsJSONObject(
				new JSONObjectRequestListener() {
					@Override
					public void onError(ANError error) {
						try {
							getProgressDialog().dismiss();
							// The identifier stays 1 only for a non-null error with code 401. Any
							// other code, such as 500, only dismisses the dialog, while a 401 logs
							// the user out.
							int identifier=1;
							if (error != null) {
								String string = error.getMessage();
								if (string != null) {
									AppUtils.logDebug(string);
								}
							}
							if (error == null || error.getErrorCode() != 401) {
								identifier = 0;
							}
							if (identifier != 0) {
								logout();
							}
						} catch (Exception e) {
							AppUtils.logDebug(e.toString());
						}
					}

					@Override
					@SuppressLint("SetTextI18n")
					public void onResponse(JSONObject jSONObject) {
						try {
							getProgressDialog().dismiss();
							AppUtils.logDebug(String.valueOf(jSONObject));
							// i becomes 1 only when the reply exists and its "response" is 1. A
							// missing "response" key throws and is handled by the catch below.
							int i = 0;
							if (jSONObject != null && jSONObject.getInt("response") == 1) {
								i = 1;
							}
							if (i != 0) {
								JSONArray jSONArray = jSONObject.getJSONArray("data");
								// The TypeToken subclass carries the list's element type to Gson,
								// which re-parses the array from its string form.
								Object parsed = new Gson().fromJson(jSONArray.toString(), new HrmsDashStatsType().getType());
								Iterable<DashboardStats> arrayList = (List) parsed;
								HrmsDashFrame LoginFrame = HrmsDashFrame.this;
								for (DashboardStats dashboardStats : arrayList) {
									// Entries are matched case-insensitively on getCType, and
									// unmatched types are ignored. If two entries share a type,
									// the later one overwrites the views. Punjab fills six
									// counters, while India and Global fill confirmed, deaths and
									// source text.
									if ("Punjab".equalsIgnoreCase(dashboardStats.getCType())) {
										((TextView) LoginFrame.findViewById(R.id.txtCasesConfirmed)).setText(AppUtils.formatIndianNumber(dashboardStats.getConfirmedCases()));
										((TextView) LoginFrame.findViewById(R.id.txtDeathsCount)).setText(AppUtils.formatIndianNumber(dashboardStats.getDeathCases()));
										((TextView) LoginFrame.findViewById(R.id.txtRecoveredCount)).setText(AppUtils.formatIndianNumber(dashboardStats.getRecoveredCases()));
										((TextView) LoginFrame.findViewById(R.id.txtSuspectsCount)).setText(AppUtils.formatIndianNumber(dashboardStats.getTestedCases()));
										((TextView) LoginFrame.findViewById(R.id.txtQuarantinedCount)).setText(AppUtils.formatIndianNumber(dashboardStats.getQuarantinedCount()));
										((TextView) LoginFrame.findViewById(R.id.txtHospitalizedQuarantined)).setText(AppUtils.formatIndianNumber(dashboardStats.getActiveCases()));
									}
									if ("India".equalsIgnoreCase(dashboardStats.getCType())) {
										((TextView) LoginFrame.findViewById(R.id.txtIndiaConfirmed)).setText(AppUtils.formatIndianNumber(dashboardStats.getConfirmedCases()));
										((TextView) LoginFrame.findViewById(R.id.txtIndiaDeaths)).setText(AppUtils.formatIndianNumber(dashboardStats.getDeathCases()));
										((TextView) LoginFrame.findViewById(R.id.txtUpdateInfoIndia)).setText(dashboardStats.getSourceInfo());
									}
									if ("Global".equalsIgnoreCase(dashboardStats.getCType())) {
										((TextView) LoginFrame.findViewById(R.id.txtWorldConfirmed)).setText(AppUtils.formatIndianNumber(dashboardStats.getConfirmedCases()));
										((TextView) LoginFrame.findViewById(R.id.txtWorldDeaths)).setText(AppUtils.formatIndianNumber(dashboardStats.getDeathCases()));
										((TextView) LoginFrame.findViewById(R.id.txtUpdateInfoWorld)).setText(dashboardStats.getSourceInfo());
									}
								}
							} else if (jSONObject != null) {
								// getString throws if "sys_message" is absent; that case is caught
								// and logged rather than shown.
								String string = jSONObject.getString("sys_message");
								if (string != null) {
									AppUtils.showToast(string, HrmsDashFrame.this, Toast.LENGTH_LONG);
								}
							}
						} catch (Exception e) {
							// Any parse or view error is sent to Crashlytics instead of crashing
							// the screen.
							FirebaseCrashlytics.getInstance().log(e.toString());
						}
					}
				});
	}


	/**
	 * It removes the session keys and commits them asynchronously with apply. The activity
	 * finishes, then MainActivity starts with requestFrom set to 2 and a slide transition.
	 */
	public final void logout() {
		SharedPreferences.Editor edit = getPrefs().edit();
		edit.remove("isLoggedIn");
		edit.remove("userToken");
		edit.remove("roleId");
		edit.remove("empMobile");
		edit.remove("empEmail");
		edit.remove("empName");
		edit.remove("isLoggedIn");
		edit.remove("isEmployee");
		edit.apply();
		String string = getString(R.string.logout_successful);
		AppUtils.showToast(string, this);
		finish();
		startActivity(new Intent(this, MainActivity.class).putExtra("requestFrom", 2));
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}

}
