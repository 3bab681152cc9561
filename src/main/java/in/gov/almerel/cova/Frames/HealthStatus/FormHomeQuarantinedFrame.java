/*
 * Runs the home-quarantine form screen. onCreate parses the symptoms passed as JSON in the
 * "symptoms" extra and starts a FusedLocationTracker. It then requests the district list, which
 * DistrictsLoadCallback handles, and wires the back, district, tehsil and request views to
 * FormButtonClickListener with 0 to 3. Required fields get a trailing asterisk. It then builds a
 * HomeQuarantineForm from the current field values, districtId and the tracker's coordinates and
 * posts it, and QuarantineSubmitCallback handles the reply. onDestroy stops the tracker's location
 * updates.
 */
package in.gov.almerel.cova.Frames.HealthStatus;

import app.actions.GsonFactory;
import app.actions.RequestFactory;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.models.DistrictSelection;
import app.api.models.HomeQuarantineForm;

import base.BaseActivity;

import com.google.gson.Gson;

import app.frames.DistrictsLoadCallback;
import app.frames.FormButtonClickListener;
import app.frames.QuarantineSubmitCallback;

import in.gov.almerel.cova.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.location2.FusedLocationTracker;

import app.model2.Districts;
import app.model2.Tehsil;
import app.model2.CoronaSymptom;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

import app.util.AppUtils;

public final class FormHomeQuarantinedFrame extends BaseActivity {
    public static final int DEFAULT_CODE;
    /**
     * District and tehsil lists with their display names; they are public so the callback and
     * listener classes, which receive this activity, can reach them.
     */
    public List<Districts> districts;
    public List<Tehsil> tehsils;
    public String selectedDistrictName;
    public String selectedTehsilName;
    public FusedLocationTracker gpsService;
    public CoronaSymptom symptoms;
    public ArrayList<CharSequence> districtNames = new ArrayList<>();
    public ArrayList<CharSequence> tehsilNames = new ArrayList<>();
    /**
     * Ids are kept as strings and start at "0" until a district or tehsil is chosen.
     */
    public String districtId = "0";
    public String tehsilId = "0";

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.frame_form_home_quarantined);
        // If the "symptoms" extra is absent, Gson returns null for the null string and symptoms
        // stays null.
        Object parsed = new Gson().fromJson(getIntent().getStringExtra("symptoms"), CoronaSymptom.class);
        symptoms = (CoronaSymptom) parsed;
        // The tracker has to exist before the form reads its latitude and longitude below and
        // before onDestroy removes its updates.
        this.gpsService = new FusedLocationTracker(this);
        getProgressDialog().show();
        DistrictSelection districtSelection = new DistrictSelection(null, null, null, null, 15);
        // The same districtsJson string is passed to RequestFactory.create and is also encoded as
        // the byte body a few lines down.
        String districtsJson = GsonFactory.createGson(districtSelection, "", "district_lgd", "1", "")
                .toJson(districtSelection);
        ANRequest.PostRequestBuilder districtsBuilder = RequestFactory.create(districtsJson,
                "Gson().toJson(mDistricts)",
                "https://api.health-service.example/api/common/v1/populate-entities");
        districtsBuilder.addHeaders("Authorization", "Bearer " + getPrefs().getString("userToken", ""));
        // This charset and the HIGH priority below are reused for the form submission request.
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = districtsJson.getBytes(charset);
        districtsBuilder.addByteBody(bytes);
        districtsBuilder.setContentType("application/json");
        Priority priority = Priority.HIGH;
        districtsBuilder.setPriority(priority);
        new ANRequest<>(districtsBuilder).getAsJSONObject(new DistrictsLoadCallback(this));
        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new FormButtonClickListener(this, 0));
        ((FrameLayout) findViewById(R.id.viewSelectDistrict)).setOnClickListener(new FormButtonClickListener(this, 1));
        ((FrameLayout) findViewById(R.id.viewSelectTehsil)).setOnClickListener(new FormButtonClickListener(this, 2));
        ((EditText) findViewById(R.id.edtFullName)).setHint(getString(R.string.full_name) + "*");
        ((EditText) findViewById(R.id.edtAddress)).setHint(getString(R.string.address) + "*");
        ((EditText) findViewById(R.id.edtAge)).setHint(getString(R.string.age) + "*");
        ((TextView) findViewById(R.id.txtDistrictName)).setText(getString(R.string.select_district) + "*");
        ((TextView) findViewById(R.id.txtTehsilName)).setText(getString(R.string.select_tehsil) + "*");
        ((LinearLayout) findViewById(R.id.viewRequest)).setOnClickListener(new FormButtonClickListener(this, 3));
        getProgressDialog().show();
        HomeQuarantineForm form = new HomeQuarantineForm(null, null, null, null, null, null, null, null, null, null,
                null, null, null, 8191);
        form.setCountAdults(((EditText) findViewById(R.id.edtCountAdult)).getText().toString());
        form.setCountInfants(((EditText) findViewById(R.id.edtCountInfants)).getText().toString());
        // districtId is read at this moment, so the form carries whatever value the field holds
        // when this line runs.
        form.setDistrictId(districtId);
        form.setFullName(((EditText) findViewById(R.id.edtFullName)).getText().toString());
        form.setUserAddress(((EditText) findViewById(R.id.edtAddress)).getText().toString());
        form.setUserAge(((EditText) findViewById(R.id.edtAge)).getText().toString());
        form.setCheckType("Y");
        // The coordinates are whatever the tracker holds at this moment, turned into text with
        // String.valueOf.
        form.setLatitude(String.valueOf(this.gpsService.latitude));
        form.setLongitude(String.valueOf(this.gpsService.longitude));
        String formJson = new Gson().toJson(form);
        AppUtils.logDebug(formJson);
        ANRequest.PostRequestBuilder submitBuilder = new ANRequest.PostRequestBuilder<>(
                "https://api.health-service.example/api/cova/citizen/services/v1/insert-hq-user-info");
        byte[] formBytes = formJson.getBytes(charset);
        submitBuilder.addByteBody(formBytes);
        submitBuilder.setPriority(priority);
        submitBuilder.addHeaders("Authorization", "Bearer " + getPrefs().getString("userToken", ""));
        submitBuilder.setContentType("application/json");
        new ANRequest<>(submitBuilder).getAsJSONObject(new QuarantineSubmitCallback(this));
    }

    /**
     * Unregisters the tracker's own locationCallback from its fusedClient before the base class
     * tears the activity down.
     */
    @Override
    public void onDestroy() {
        // The location updates end with the form.
        this.gpsService.fusedClient.removeLocationUpdates(this.gpsService.locationCallback);
        super.onDestroy();
    }
}
