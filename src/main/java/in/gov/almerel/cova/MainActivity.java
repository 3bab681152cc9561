package in.gov.almerel.cova;

import ad.i_2;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.b_2;
import androidx.fragment.app.d0_2;
import androidx.fragment.app.o_2;

import app.report.DetailedReportStatsFragment;
import app.report.PatientReportFragment;

import app.ui.AboutFrame;
import app.ui.ForgotPasswordFragment;
import app.ui.GovWebFragment;
import app.ui.HospitalListFragment;
import app.ui.LanguageFragment;
import app.ui.SomethingWentWrongFragment;
import app.ui.SplashFragment;
import app.ui.TrainBookingFragment;

import app.login.LoginFragment;
import app.login.OtpVerificationFragment;
import app.login.RegisterFragment;

import app.frames.HospitalsFragment;
import app.frames.SymptomsFragment;

import app.util.AppUtils;

import java.util.Objects;

import lc.f_2;

import app.base.BaseActivity;
import app.base.DatabaseClient;

/**
 * Hosts every screen in R.id.frame_container. onCreate picks the first fragment from the
 * "requestFrom" extra.
 */
public final class MainActivity extends BaseActivity {


    @Override
    public void onBackPressed() {

        o_2 currentFragment = getSupportFragmentManager().H(R.id.frame_container);
        // Throws NullPointerException when frame_container holds no fragment.
        Objects.requireNonNull(currentFragment);

        // Employee login, register and OTP screens all go back to a new LoginFragment instead of
        // the default back handling.
        if (currentFragment instanceof employee.login.EmployeeLoginFragment) {

            d0_2 fragmentManager = getSupportFragmentManager();
            b_2 fragmentTransaction = new b_2(fragmentManager);
            // Slide-in-left and slide-out-right animations, the same for all three login
            // sub-screens.
            fragmentTransaction.e(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            fragmentTransaction.d(R.id.frame_container, new LoginFragment());
            fragmentTransaction.g();

        } else if (currentFragment instanceof RegisterFragment) {

            d0_2 fragmentManager = getSupportFragmentManager();
            b_2 fragmentTransaction = new b_2(fragmentManager);
            fragmentTransaction.e(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            fragmentTransaction.d(R.id.frame_container, new LoginFragment());
            fragmentTransaction.g();

        } else if (currentFragment instanceof OtpVerificationFragment) {

            d0_2 fragmentManager = getSupportFragmentManager();
            b_2 fragmentTransaction = new b_2(fragmentManager);
            fragmentTransaction.e(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            fragmentTransaction.d(R.id.frame_container, new LoginFragment());
            fragmentTransaction.g();

        } else if (currentFragment instanceof GovWebFragment) {

            // The "/covadonation" page always takes the default back handling and ignores its
            // WebView history.
            if (!"/covadonation".equals(((GovWebFragment) currentFragment).url)) {
                // Otherwise the WebView's own history is walked back first, unless the i_2.p check
                // against the RegisterLabour page holds.
                if (((WebView) ((GovWebFragment) currentFragment).N.findViewById(R.id.webViewGovernmentAdvisory)).canGoBack() && !i_2.p(((GovWebFragment) currentFragment).url, "http://portal.example/web-views/RegisterLabour.aspx", false, 2)) {
                    WebView webView = ((WebView) ((GovWebFragment) currentFragment).N.findViewById(R.id.webViewGovernmentAdvisory));
                    webView.goBack();
                    return;
                }
            }
            // Reached when the WebView has no history to go back to, or for the two excluded
            // pages.
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The locale is applied before super.onCreate and setContentView, so the layout is
            // inflated in the stored language ("en" when none is saved). Mode 0 is MODE_PRIVATE. A
            // failure is only logged and leaves the current locale in place.
            this.sharedPreferences = getSharedPreferences("sharedPrefCova", 0);
            String language = getPrefs().getString("selectedLanguage", "en");
            AppUtils.setAppLocale(language, this);
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
        DatabaseClient cdClient = new DatabaseClient(this);
        Object db = f_2.Y(cdClient.entries);
        System.out.println(db);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // It stays null only when the intent has no extras at all. getInt returns 0 when extras
        // exist without "requestFrom".
        Integer requestFrmPage = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            requestFrmPage = bundle.getInt("requestFrom");
        }

        if (requestFrmPage != null && requestFrmPage == 1) {


            d0_2 fragmentManager = getSupportFragmentManager();
            b_2 fragmentTransaction = new b_2(fragmentManager);
            fragmentTransaction.d(R.id.frame_container, new SomethingWentWrongFragment());
            fragmentTransaction.g();

        } else if (requestFrmPage != null && requestFrmPage == 2) {
            d0_2 fragmentManager = getSupportFragmentManager();
            b_2 fragmentTransaction = new b_2(fragmentManager);
            fragmentTransaction.d(R.id.frame_container, new LoginFragment());
            fragmentTransaction.g();

        } else if (requestFrmPage != null && requestFrmPage == 3) {

            // Passed on as -1 when the caller gave no "requestWeb".
            int reqWebId = getIntent().getIntExtra("requestWeb", -1);
            o_2 searchMarkersFragment = new GovWebFragment();
            Bundle buble = new Bundle();
            buble.putInt("requestWeb", reqWebId);
            searchMarkersFragment.o0(buble);

            d0_2 fragmentManager = getSupportFragmentManager();
            b_2 fragmentTransaction = new b_2(fragmentManager);
            fragmentTransaction.d(R.id.frame_container, searchMarkersFragment);
            fragmentTransaction.g();

        } else if (requestFrmPage != null && requestFrmPage == 4) {

            d0_2 fragmentManager = getSupportFragmentManager();
            b_2 fragmentTransaction = new b_2(fragmentManager);
            fragmentTransaction.d(R.id.frame_container, new HospitalListFragment());
            fragmentTransaction.g();


        } else if (requestFrmPage != null && requestFrmPage == 6) {


            d0_2 fragmentManager = getSupportFragmentManager();
            b_2 fragmentTransaction = new b_2(fragmentManager);
            fragmentTransaction.d(R.id.frame_container, new ForgotPasswordFragment());
            fragmentTransaction.g();

        } else if (requestFrmPage != null && requestFrmPage == 7) {


            d0_2 fragmentManager = getSupportFragmentManager();
            b_2 fragmentTransaction = new b_2(fragmentManager);
            fragmentTransaction.d(R.id.frame_container, new SymptomsFragment());
            fragmentTransaction.g();

        } else if (requestFrmPage != null && requestFrmPage == 8) {


            d0_2 fragmentManager = getSupportFragmentManager();
            b_2 fragmentTransaction = new b_2(fragmentManager);
            fragmentTransaction.d(R.id.frame_container, new AboutFrame());
            fragmentTransaction.g();

        } else if (requestFrmPage != null && requestFrmPage == 9) {


            d0_2 fragmentManager = getSupportFragmentManager();
            b_2 fragmentTransaction = new b_2(fragmentManager);
            fragmentTransaction.d(R.id.frame_container, new DetailedReportStatsFragment());
            fragmentTransaction.g();

        } else if (requestFrmPage != null && requestFrmPage == 10) {


            String districtId = getIntent().getStringExtra("districtId");

            o_2 patientReportFragment = new PatientReportFragment();
            Bundle buble = new Bundle();
            buble.putString("districtId", districtId);
            patientReportFragment.o0(buble);

            d0_2 fragmentManager = getSupportFragmentManager();
            b_2 fragmentTransaction = new b_2(fragmentManager);
            fragmentTransaction.d(R.id.frame_container, patientReportFragment);
            fragmentTransaction.g();

        } else if (requestFrmPage != null && requestFrmPage == 11) {


            d0_2 fragmentManager = getSupportFragmentManager();
            b_2 fragmentTransaction = new b_2(fragmentManager);
            fragmentTransaction.d(R.id.frame_container, new LanguageFragment());
            fragmentTransaction.g();

        } else if (requestFrmPage != null && requestFrmPage == 12) {

            d0_2 fragmentManager = getSupportFragmentManager();
            b_2 fragmentTransaction = new b_2(fragmentManager);
            fragmentTransaction.d(R.id.frame_container, new HospitalsFragment());
            fragmentTransaction.g();

        } else if (requestFrmPage != null && requestFrmPage == 13) {
            //web view from fragment

            int reqWebId = getIntent().getIntExtra("requestWeb", -1);
            // Read from the stored preferences rather than the intent. Each is an empty string
            // when never saved.
            String mobile = getPrefs().getString("userMobile", "");
            String userName = getPrefs().getString("userName", "");

            o_2 searchMarkersFragment = new GovWebFragment();
            Bundle buble = new Bundle();
            buble.putInt("requestWeb", reqWebId);
            buble.putString("mobile", mobile);
            buble.putString("name", userName);
            searchMarkersFragment.o0(buble);

            d0_2 fragmentManager = getSupportFragmentManager();
            b_2 fragmentTransaction = new b_2(fragmentManager);
            fragmentTransaction.d(R.id.frame_container, searchMarkersFragment);
            fragmentTransaction.g();

        } else if (requestFrmPage != null && requestFrmPage == 14) {
            //web view from fragment

            int reqWebId = getIntent().getIntExtra("requestWeb", -1);
            // Each of these extras is null when absent and is forwarded unchanged.
            String latitude = getIntent().getStringExtra("citizenLatitude");
            String longitude = getIntent().getStringExtra("citizenLongitude");
            String mobileNumber = getIntent().getStringExtra("Mob");
            o_2 searchMarkersFragment = new GovWebFragment();
            Bundle buble = new Bundle();
            buble.putInt("requestWeb", reqWebId);
            buble.putString("citizenLatitude", latitude);
            buble.putString("citizenLongitude", longitude);
            buble.putString("Mob", mobileNumber);
            searchMarkersFragment.o0(buble);

            d0_2 fragmentManager = getSupportFragmentManager();
            b_2 fragmentTransaction = new b_2(fragmentManager);
            fragmentTransaction.d(R.id.frame_container, searchMarkersFragment);
            fragmentTransaction.g();

        } else if (requestFrmPage != null && requestFrmPage == 15) {


            d0_2 fragmentManager = getSupportFragmentManager();
            b_2 fragmentTransaction = new b_2(fragmentManager);
            fragmentTransaction.d(R.id.frame_container, new TrainBookingFragment());
            fragmentTransaction.g();

        } else if (requestFrmPage != null && requestFrmPage == 16) {
            //web view from fragment

            int reqWebId = getIntent().getIntExtra("requestWeb", -1);
            String currentLocation = getIntent().getStringExtra("rNavigationItem");
            o_2 searchMarkersFragment = new GovWebFragment();
            Bundle buble = new Bundle();
            buble.putInt("requestWeb", reqWebId);
            buble.putString("rNavigationItem", currentLocation);
            searchMarkersFragment.o0(buble);

            d0_2 fragmentManager = getSupportFragmentManager();
            b_2 fragmentTransaction = new b_2(fragmentManager);
            fragmentTransaction.d(R.id.frame_container, searchMarkersFragment);
            fragmentTransaction.g();

        } else {

            // Shown for a null request, 0, 5 or any value not listed above.
            d0_2 fragmentManager = getSupportFragmentManager();
            b_2 fragmentTransaction = new b_2(fragmentManager);
            fragmentTransaction.d(R.id.frame_container, new SplashFragment());
            fragmentTransaction.g();


        }
    }

}
