/*
 * Hospital-admin home screen that sets up the navigation drawer, swipe-to-refresh and menu button,
 * then sends a token refresh whose reply goes to TokenInitCallback. When the device is online it
 * loads case statistics and fills the drawer header with the employee's name and role. The name
 * and role are fetched from the server only when one of them is missing from preferences.
 * loadDashboardStats hides the progress dialog on both success and error, writes the Punjab, India
 * and Global figures into their views, and calls logout on an HTTP 401. logout clears the stored
 * session keys that every request reads the bearer token from.
 */
package in.gov.almerel.cova.Frames.Employee.HA;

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

import authmodel.RefreshTokenRequest;
import app.data.AppDataManager;
import app.dashboard2.DashboardResponseCallback;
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

public final class HospitalAdminDashboard extends BaseActivity {
	public static final int DEFAULT_CODE = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hospital_admin_dashboard);

		AppDataManager appDataManager = new AppDataManager(this, 5);
		AppUtils.setAppLocale("en", this);

		((NavigationView) findViewById(R.id.navigationView)).setNavigationItemSelectedListener(new NavigationItemListener(this, appDataManager));
		SharedPreferences sharedPreferences = getPrefs();
		// The refresh body is a RefreshTokenRequest with type "E", serialized by Gson and sent as
		// UTF-8 bytes. The stats request below does not wait for this reply, so it uses whatever
		// userToken is stored at that moment.
		RefreshTokenRequest requestBody = new RefreshTokenRequest(null, 1);
		requestBody.setType("E");
		ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>("https://backend.example/api/cova/employee/auth/v1/refresh-token");
		// HeaderHelper builds the Authorization header from the stored userToken, with a "Bearer "
		// prefix and an empty default.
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

		// When offline it shows a toast and returns before any stats or header requests are sent.
		// The listeners attached above stay in place, so a later swipe still reaches
		// DashboardCallback.
		if (!AppUtils.isNetworkAvailable(this)) {
			String string = getString(R.string.not_connected_to_internet);
			AppUtils.showToast(string, this, Toast.LENGTH_LONG);
			return;
		}
		loadDashboardStats();
		// Name and role come from preferences and default to "". If either is empty, for example
		// empName "X" with roleName "", the employee details are requested and
		// DashboardResponseCallback handles the reply; otherwise the cached pair is shown
		// directly.
		String EmpName = getPrefs().getString("empName", "");
		String designation = getPrefs().getString("roleName", "");
		Boolean isNameEmpty = (EmpName == null) ? null : EmpName.length() == 0;
		boolean booleanValue = isNameEmpty.booleanValue();
		Boolean isDesignationEmpty = (designation == null) ? null : designation.length() == 0;
		// The non-short-circuit | still yields true when only one of the two is empty.
		if (isDesignationEmpty.booleanValue() | booleanValue) {
			ANRequest.GetRequestBuilder headers = new ANRequest.GetRequestBuilder<>("https://backend.example/api/cova/employee/auth/v1/fetch-emp-details");
			headers.addHeaders("Authorization", "Bearer " + getPrefs().getString("userToken", ""));
			headers.setPriority(Priority.HIGH);
			new ANRequest<>(headers).getAsJSONObject(new DashboardResponseCallback(this));
		} else {
			showUserInfo(EmpName, designation);
		}
	}

	/**
	 * The progress dialog shown here is dismissed as the first step of both callbacks, so it
	 * closes whether the request succeeds or fails.
	 */
	public final void loadDashboardStats() {
		getProgressDialog().show();
		ANRequest.GetRequestBuilder headers = new ANRequest.GetRequestBuilder<>("https://backend.example/api/cova/citizen/services/v1/get-globally-stats");
		headers.addHeaders("Authorization", "Bearer " + getPrefs().getString("userToken", ""));
		headers.setPriority(Priority.HIGH);
		new ANRequest<>(headers).getAsJSONObject(
			new JSONObjectRequestListener() {

			@Override
			@SuppressLint("SetTextI18n")
			public void onResponse(JSONObject jsonObject) {
				try {
					HospitalAdminDashboard.this.getProgressDialog().dismiss();
					AppUtils.logDebug(String.valueOf(jsonObject));
					// Only a "response" value of 1 counts as success. A missing key makes getInt
					// throw, which lands in the catch below after the dialog has already been
					// closed.
					if (jsonObject != null && jsonObject.getInt("response") == 1) {
						JSONArray jsonArray = jsonObject.getJSONArray("data");
						// Gson needs the TypeToken subclass to know the list's element type. The
						// array is re-parsed from its string form.
						Object objFromJson = new Gson().fromJson(jsonArray.toString(), new HospitalAdminStatsType().getType());
						Iterable<DashboardStats> iterable = (List) objFromJson;
						HospitalAdminDashboard activity = HospitalAdminDashboard.this;
						for (DashboardStats dashboardStats : iterable) {
							// Entries are matched case-insensitively on getCType, so "PUNJAB" also
							// matches. Unmatched types are ignored, and if two entries share a
							// type the later one overwrites the views. The Punjab entry fills six
							// counters, while India and Global below fill only confirmed, deaths
							// and source text.
							if ("Punjab".equalsIgnoreCase(dashboardStats.getCType())) {
								((TextView) activity.findViewById(R.id.txtCasesConfirmed)).setText(AppUtils.formatIndianNumber(dashboardStats.getConfirmedCases()));
								((TextView) activity.findViewById(R.id.txtDeathsCount)).setText(AppUtils.formatIndianNumber(dashboardStats.getDeathCases()));
								((TextView) activity.findViewById(R.id.txtRecoveredCount)).setText(AppUtils.formatIndianNumber(dashboardStats.getRecoveredCases()));
								((TextView) activity.findViewById(R.id.txtSuspectsCount)).setText(AppUtils.formatIndianNumber(dashboardStats.getTestedCases()));
								((TextView) activity.findViewById(R.id.txtQuarantinedCount)).setText(AppUtils.formatIndianNumber(dashboardStats.getQuarantinedCount()));
								((TextView) activity.findViewById(R.id.txtHospitalizedQuarantined)).setText(AppUtils.formatIndianNumber(dashboardStats.getActiveCases()));
							}
							if ("India".equalsIgnoreCase(dashboardStats.getCType())) {
								((TextView) activity.findViewById(R.id.txtIndiaConfirmed)).setText(AppUtils.formatIndianNumber(dashboardStats.getConfirmedCases()));
								((TextView) activity.findViewById(R.id.txtIndiaDeaths)).setText(AppUtils.formatIndianNumber(dashboardStats.getDeathCases()));
								((TextView) activity.findViewById(R.id.txtUpdateInfoIndia)).setText(dashboardStats.getSourceInfo());
							}
							if ("Global".equalsIgnoreCase(dashboardStats.getCType())) {
								((TextView) activity.findViewById(R.id.txtWorldConfirmed)).setText(AppUtils.formatIndianNumber(dashboardStats.getConfirmedCases()));
								((TextView) activity.findViewById(R.id.txtWorldDeaths)).setText(AppUtils.formatIndianNumber(dashboardStats.getDeathCases()));
								((TextView) activity.findViewById(R.id.txtUpdateInfoWorld)).setText(dashboardStats.getSourceInfo());
							}
						}
					} else if (jsonObject != null) {
						// getString throws if "sys_message" is absent; that case is caught and
						// logged instead of shown.
						String stringMessage = jsonObject.getString("sys_message");
						if (stringMessage != null) {
							AppUtils.showToast(stringMessage, HospitalAdminDashboard.this, Toast.LENGTH_LONG);
						}
					}
				} catch (Exception e) {
					// Parse and view errors are sent to Crashlytics rather than crashing the
					// screen.
					FirebaseCrashlytics.getInstance().log(e.toString());
				}
			}

			@Override
			public void onError(ANError error) {
				try {
					// The flag starts true and is cleared unless the error exists and has code
					// 401. A 500, for example, only dismisses the dialog, while a 401 ends the
					// session.
					boolean unauthorizedError = true;
					HospitalAdminDashboard.this.getProgressDialog().dismiss();
					if (error != null) {
						String errorMessage = error.getMessage();
						if (errorMessage != null) {
							AppUtils.logDebug(errorMessage);
						}
					}
					if (error == null || error.getErrorCode() != 401) {
						unauthorizedError = false;
					}
					if (unauthorizedError) {
						HospitalAdminDashboard.this.logout();
					}
				} catch (Exception e) {
					AppUtils.logDebug(e.toString());
				}
			}
		});
	}

	/**
	 * It removes the session keys and commits them asynchronously with apply. The activity is
	 * finished before MainActivity is started with requestFrom set to 2, and the transition slides
	 * the new screen in from the left.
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
		String string = getString(R.string.logout_successful);
		AppUtils.showToast(string, this);
		finish();
		startActivity(new Intent(this, MainActivity.class).putExtra("requestFrom", 2));
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}

	/**
	 * The header view is looked up again before each change. The text is joined as "name,
	 * designation", so ("X", "Admin") shows "X, Admin". After the text is set, the line and its
	 * separator are made visible.
	 */
	public final void showUserInfo(String empName, String designation) {
		View headerView = ((NavigationView) findViewById(R.id.navigationView)).getHeaderView(0);
		((TextView) headerView.findViewById(R.id.tvUserInfo)).setText(empName + ", " + designation);
		headerView = ((NavigationView) findViewById(R.id.navigationView)).getHeaderView(0);
		((TextView) headerView.findViewById(R.id.tvUserInfo)).setVisibility(View.VISIBLE);
		headerView = ((NavigationView) findViewById(R.id.navigationView)).getHeaderView(0);
		((TextView) headerView.findViewById(R.id.tvSeparator)).setVisibility(View.VISIBLE);
	}

}
