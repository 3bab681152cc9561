/*
 * A single screen that hosts every page as a fragment in R.id.frame_container. onCreate applies
 * the saved language, then reads the integer extra "requestFrom" and replaces the container with
 * the matching fragment, copying some intent extras or stored preferences into the fragment's
 * arguments. No extras, or a value of 0, 5 or any other unlisted value, shows SplashFragment.
 * onBackPressed sends the login, register and OTP screens back to LoginFragment, and lets
 * GovWebFragment step back through its WebView history before the default back handling runs.
 */
package in.gov.almerel.cova;

import android.content.Context;
import kotlin.text.StringsKt;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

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

import kotlin.collections.CollectionsKt;

import base.BaseActivity;
import app.base.DatabaseClient;

public final class MainActivity extends BaseActivity {


    @Override
    public void onBackPressed() {

        // requireNonNull throws NullPointerException when the container holds no fragment, for
        // example if back is pressed before the first commit has run.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.frame_container);
        Objects.requireNonNull(currentFragment);

        // employee.login.LoginFragment is a separate class from the imported LoginFragment;
        // pressing back from it shows the imported one.
        if (currentFragment instanceof employee.login.LoginFragment) {

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            // replace is used without addToBackStack, so the current screen is dropped and a later
            // back press does not return to it.
            fragmentTransaction.replace(R.id.frame_container, new LoginFragment());
            fragmentTransaction.commit();

        } else if (currentFragment instanceof RegisterFragment) {

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            fragmentTransaction.replace(R.id.frame_container, new LoginFragment());
            fragmentTransaction.commit();

        } else if (currentFragment instanceof OtpVerificationFragment) {

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            fragmentTransaction.replace(R.id.frame_container, new LoginFragment());
            fragmentTransaction.commit();

        } else if (currentFragment instanceof GovWebFragment) {

            // A url of exactly "/covadonation" skips the history walk and takes the default back.
            // Calling equals on the literal also copes with a null url, which takes the history
            // path.
            if (!"/covadonation".equals(((GovWebFragment) currentFragment).url)) {
                // Otherwise the WebView's own history is walked back first, unless the StringsKt.contains check
                // against the RegisterLabour page holds.
                if (((WebView) ((GovWebFragment) currentFragment).getView().findViewById(R.id.webViewGovernmentAdvisory)).canGoBack() && !StringsKt.contains(((GovWebFragment) currentFragment).url, "http://portal.example/web-views/RegisterLabour.aspx", false)) {
                    WebView webView = ((WebView) ((GovWebFragment) currentFragment).getView().findViewById(R.id.webViewGovernmentAdvisory));
                    webView.goBack();
                    // Returning here keeps the fragment and activity in place, and only the
                    // WebView moves back a page.
                    return;
                }
            }
            // The default handling pops the fragment back stack when it has entries and otherwise
            // finishes the activity.
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The locale is applied before super.onCreate and setContentView, so the layout is
            // inflated in the stored language ("en" when none is saved). A
            // failure is only logged and leaves the current locale in place.
            this.sharedPreferences = getSharedPreferences("sharedPrefCova", Context.MODE_PRIVATE);
            String language = getPrefs().getString("selectedLanguage", "en");
            AppUtils.setAppLocale(language, this);
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
        // The first element of cdClient.entries is printed to standard output. firstOrNull yields
        // null for an empty list, so an empty one prints "null".
        DatabaseClient cdClient = new DatabaseClient(this);
        Object db = CollectionsKt.firstOrNull(cdClient.entries);
        System.out.println(db);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Integer is used so that a missing extras bundle leaves null. A bundle without
        // "requestFrom" gives getInt's default of 0, and both cases fall through every branch to
        // SplashFragment.
        Integer requestFrmPage = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            requestFrmPage = bundle.getInt("requestFrom");
        }

        // savedInstanceState is not consulted, so each onCreate, including one after a
        // configuration change, commits a fresh fragment over any restored one.
        if (requestFrmPage != null && requestFrmPage == 1) {


            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame_container, new SomethingWentWrongFragment());
            fragmentTransaction.commit();

        } else if (requestFrmPage != null && requestFrmPage == 2) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame_container, new LoginFragment());
            fragmentTransaction.commit();

        } else if (requestFrmPage != null && requestFrmPage == 3) {

            // "requestWeb" defaults to -1 when the extra is absent and is passed into the
            // fragment's arguments unchanged.
            int reqWebId = getIntent().getIntExtra("requestWeb", -1);
            Fragment searchMarkersFragment = new GovWebFragment();
            Bundle buble = new Bundle();
            buble.putInt("requestWeb", reqWebId);
            searchMarkersFragment.setArguments(buble);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame_container, searchMarkersFragment);
            fragmentTransaction.commit();

        } else if (requestFrmPage != null && requestFrmPage == 4) {

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame_container, new HospitalListFragment());
            fragmentTransaction.commit();


        } else if (requestFrmPage != null && requestFrmPage == 6) {


            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame_container, new ForgotPasswordFragment());
            fragmentTransaction.commit();

        } else if (requestFrmPage != null && requestFrmPage == 7) {


            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame_container, new SymptomsFragment());
            fragmentTransaction.commit();

        } else if (requestFrmPage != null && requestFrmPage == 8) {


            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame_container, new AboutFrame());
            fragmentTransaction.commit();

        } else if (requestFrmPage != null && requestFrmPage == 9) {


            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame_container, new DetailedReportStatsFragment());
            fragmentTransaction.commit();

        } else if (requestFrmPage != null && requestFrmPage == 10) {


            // districtId is null when the extra is missing and is forwarded as it is.
            String districtId = getIntent().getStringExtra("districtId");

            Fragment patientReportFragment = new PatientReportFragment();
            Bundle buble = new Bundle();
            buble.putString("districtId", districtId);
            patientReportFragment.setArguments(buble);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame_container, patientReportFragment);
            fragmentTransaction.commit();

        } else if (requestFrmPage != null && requestFrmPage == 11) {


            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame_container, new LanguageFragment());
            fragmentTransaction.commit();

        } else if (requestFrmPage != null && requestFrmPage == 12) {

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame_container, new HospitalsFragment());
            fragmentTransaction.commit();

        } else if (requestFrmPage != null && requestFrmPage == 13) {
            //web view from fragment

            int reqWebId = getIntent().getIntExtra("requestWeb", -1);
            // The mobile number and name come from preferences rather than the intent, default to
            // empty strings when unset, and go under the argument keys "mobile" and "name".
            String mobile = getPrefs().getString("userMobile", "");
            String userName = getPrefs().getString("userName", "");

            Fragment searchMarkersFragment = new GovWebFragment();
            Bundle buble = new Bundle();
            buble.putInt("requestWeb", reqWebId);
            buble.putString("mobile", mobile);
            buble.putString("name", userName);
            searchMarkersFragment.setArguments(buble);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame_container, searchMarkersFragment);
            fragmentTransaction.commit();

        } else if (requestFrmPage != null && requestFrmPage == 14) {
            //web view from fragment

            int reqWebId = getIntent().getIntExtra("requestWeb", -1);
            // The location and mobile extras are copied under the same keys, and each is null when
            // missing.
            String latitude = getIntent().getStringExtra("citizenLatitude");
            String longitude = getIntent().getStringExtra("citizenLongitude");
            String mobileNumber = getIntent().getStringExtra("Mob");
            Fragment searchMarkersFragment = new GovWebFragment();
            Bundle buble = new Bundle();
            buble.putInt("requestWeb", reqWebId);
            buble.putString("citizenLatitude", latitude);
            buble.putString("citizenLongitude", longitude);
            buble.putString("Mob", mobileNumber);
            searchMarkersFragment.setArguments(buble);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame_container, searchMarkersFragment);
            fragmentTransaction.commit();

        } else if (requestFrmPage != null && requestFrmPage == 15) {


            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame_container, new TrainBookingFragment());
            fragmentTransaction.commit();

        } else if (requestFrmPage != null && requestFrmPage == 16) {
            //web view from fragment

            int reqWebId = getIntent().getIntExtra("requestWeb", -1);
            // rNavigationItem is copied under the same key and is null when missing.
            String currentLocation = getIntent().getStringExtra("rNavigationItem");
            Fragment searchMarkersFragment = new GovWebFragment();
            Bundle buble = new Bundle();
            buble.putInt("requestWeb", reqWebId);
            buble.putString("rNavigationItem", currentLocation);
            searchMarkersFragment.setArguments(buble);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame_container, searchMarkersFragment);
            fragmentTransaction.commit();

        } else {

            // This branch is reached with no extras, or with a requestFrom of 0, 5, a negative
            // value or anything above 16.
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame_container, new SplashFragment());
            fragmentTransaction.commit();


        }
    }

}
