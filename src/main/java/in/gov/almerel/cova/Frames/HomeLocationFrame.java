/*
 * Shows the home location screen. On open it greets the user, wires the back, fetch-location and
 * submit views to HomeLocationClickListener with codes 0, 1 and 2, and sends an authorised GET for
 * the saved home location, whose reply goes to HomeLocationCallback. If no user name is cached,
 * this activity is passed as a StringCallback to UserDetailFetcher, and onSelect sets the greeting
 * from a UserDetail JSON string. locationProvider, latitude, longitude and locationFetched are
 * public state for the listener and callback classes. onDestroy stops location updates if a
 * provider was created.
 */
package in.gov.almerel.cova.Frames;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback2.StringCallback;
import app.model2.UserDetail;
import app.session.UserDetailFetcher;
import app.ui.HomeLocationCallback;
import app.ui.HomeLocationClickListener;
import app.util.AppUtils;

import com.google.gson.Gson;

import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.GPS.CustomLocationProvider;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

import kotlin.jvm.internal.Intrinsics;

import base.BaseActivity;

public final class HomeLocationFrame extends BaseActivity implements StringCallback {

    public static final int DEFAULT_LOCATION_TYPE = 0;
    public CustomLocationProvider locationProvider;
    public double latitude;
    public double longitude;
    public boolean locationFetched;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_home_location);


        // A missing cached name triggers a user detail fetch instead of a greeting. In that case
        // txtName stays as laid out until onSelect runs.
        if (getPrefs().getString("userName", null) == null) {
            new UserDetailFetcher(this).fetchUserDetail(getPrefs());
        } else {
            // English puts the welcome word before the name, while Hindi and Punjabi put the name
            // first. If no language check matches, txtName is left unchanged.
            if (AppUtils.isEnglishSelected(getPrefs())) {
                String welcomeText = getString(R.string.welcome_) + " " + getPrefs().getString("userName", "");
                ((TextView) findViewById(R.id.txtName)).setText(welcomeText);
            }
            if (AppUtils.isHindiSelected(getPrefs()) || AppUtils.isPunjabiSelected(getPrefs())) {
                String welcomeText = getPrefs().getString("userName", "") + " " + getString(R.string.welcome_) + " ";
                ((TextView) findViewById(R.id.txtName)).setText(welcomeText);
            }
        }


        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(
                new HomeLocationClickListener(this, 0)
        );
        ((TextView) findViewById(R.id.txtFetchLocation)).setOnClickListener(
                new HomeLocationClickListener(this, 1)
        );
        ((TextView) findViewById(R.id.txtSubmit)).setOnClickListener(
                new HomeLocationClickListener(this, 2)
        );


        getProgressDialog().show();
        // Language code sent to the server, English unless Hindi or Punjabi is selected.
        String language = "E";
        // Any stored value other than "hi" or "pa", including the "en" default when nothing is
        // stored, keeps "E".
        if (Intrinsics.areEqual(getPrefs().getString("selectedLanguage", "en"), "hi"))
            language = "H";
        if (Intrinsics.areEqual(getPrefs().getString("selectedLanguage", "en"), "pa"))
            language = "P";

        ANRequest.GetRequestBuilder fetchHomeLocation = new ANRequest.
                GetRequestBuilder<>("https://portal.example/api/app/citizen/services/v1/fetch-hl");
        fetchHomeLocation.setPriority(Priority.HIGH);
        // With no stored token the header is just "Bearer ".
        fetchHomeLocation.addHeaders("Authorization", Intrinsics.stringPlus("Bearer ", getPrefs().getString("userToken", "")));
        fetchHomeLocation.addHeaders("lang", language);
        new ANRequest<>(fetchHomeLocation).getAsJSONObject(new HomeLocationCallback(this));

    }

    @Override
    public void onSelect(String param) {
        // Unlike onCreate, the greeting here always puts the welcome word first, whatever the
        // language.
        UserDetail userDetail = new Gson().fromJson(param, UserDetail.class);
        String welcomeText = getString(R.string.welcome_) + " " + userDetail.getFullName();
        ((TextView) findViewById(R.id.txtName)).setText(welcomeText);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppUtils.logDebug(requestCode + ", " + resultCode + ", " + data);
        // Only request code 214 with a non-OK result (-1 is RESULT_OK) reaches the toast. For
        // example, (214, 0) shows the toast, while (214, -1) and (5, 0) show the progress dialog
        // and return.
        if (requestCode != 214 || -1 == resultCode) {
            getProgressDialog().show();
            return;
        }
        String string = getString(R.string.enable_location_info);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.enable_location_info)");
        AppUtils.showToast(string, this);
    }


    @Override
    public void onDestroy() {
        // locationProvider is only set by code outside this class, so the provider is stopped only
        // when one was actually created.
        if (locationProvider != null) {
            CustomLocationProvider customLocationProvider = locationProvider;
            if (customLocationProvider != null) {
                customLocationProvider.stopLocationUpdates();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("customLocationProvider");
                throw null;
            }
        }
        super.onDestroy();
    }
}
