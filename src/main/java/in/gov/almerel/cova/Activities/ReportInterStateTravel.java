/*
 * Runs a travel report screen with a district picker, a photo slot and a request button, wired
 * through ReportTravelClickListener instances indexed 0 to 5. onCreate shows the progress dialog
 * and posts the district-list request with no connectivity check, and the JSON reply goes to
 * DistrictsCallback. Only then does it wire the photo views and start location tracking. Location
 * updates write latitude and longitude, onActivityResult stores the picked image and updates the
 * photo views, and onDestroy stops the provider.
 */
package in.gov.almerel.cova.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.dhaval2404.imagepicker.ImagePicker;

import app.util.AppUtils;

import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.GPS.CustomLocationProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

import app.api.models.DistrictSelection;

import base.BaseActivity;

import app.actions.DistrictsCallback;
import app.actions.GsonFactory;
import app.actions.ReportTravelClickListener;
import app.actions.RequestFactory;

import app.model2.Districts;

public final class ReportInterStateTravel extends BaseActivity {

    /**
     * Assigned by initLocationProvider as the last step of onCreate, and used by onDestroy.
     */
    public CustomLocationProvider locationProvider;

    /**
     * Overwritten only when the picker yields a file; otherwise the earlier pick stays.
     */
    public File selectedImageFile;

    /**
     * Both hold 0.0 until the first location update.
     */
    public double latitude, longitude;
    /**
     * This class leaves these at their starting values: null, null, "0" and an empty list.
     */
    public List<Districts> districts;
    public String districtName;
    public String selectedDistrictId = "0";

    public ArrayList<CharSequence> selectedDistrictNames = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.frame_report_inter_state);
        ((ImageView) this.findViewById(R.id.imgBack)).setOnClickListener((OnClickListener) (new ReportTravelClickListener(this, 0)));
        ((android.widget.FrameLayout) this.findViewById(R.id.viewSelectDistrict)).setOnClickListener((OnClickListener) (new ReportTravelClickListener(this, 1)));
        // Shown unconditionally, before the request is sent.
        this.getProgressDialog().show();

        final DistrictSelection districtSelection = new DistrictSelection(null, null, null, null, 15);
        String districtsJson = GsonFactory.createGson(districtSelection, "", "district_lgd", "1", "").toJson(districtSelection);
        ANRequest.PostRequestBuilder apiRequestBuilder = RequestFactory.create(districtsJson, "Gson().toJson(mDistricts)", "https://covaprod.almerel.gov.in/api/common/v1/populate-entities");
        // The bearer token is read from the userToken preference.
        apiRequestBuilder.addHeaders("Authorization", "Bearer " + getPrefs().getString("userToken", ""));
        byte[] body = districtsJson.getBytes(kotlin.text.Charsets.UTF_8);
        // body, content type and priority of the request
        apiRequestBuilder.addByteBody(body);
        apiRequestBuilder.setContentType("application/json");
        apiRequestBuilder.setPriority(Priority.HIGH);
        // Dispatched before the remaining listeners and the location provider are set up; the call
        // returns at once and the reply arrives later.
        new ANRequest<>(apiRequestBuilder).getAsJSONObject(new DistrictsCallback(this));

        ((ImageView) this.findViewById(R.id.imgTakePicture)).setOnClickListener((OnClickListener) (new ReportTravelClickListener(this, 2)));
        ((TextView) this.findViewById(R.id.txtClickPhotograph)).setOnClickListener((OnClickListener) (new ReportTravelClickListener(this, 3)));
        ((ImageView) this.findViewById(R.id.imgTrash)).setOnClickListener((OnClickListener) (new ReportTravelClickListener(this, 4)));
        ((LinearLayout) this.findViewById(R.id.viewRequest)).setOnClickListener((OnClickListener) (new ReportTravelClickListener(this, 5)));

        // As the last step of onCreate, locationProvider is only set if every step above
        // completed.
        this.initLocationProvider();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK, and 1202 is the request code this screen checks for picker
        // results.
        if (resultCode == -1 && requestCode == 1202) {
            // A successful result with a null Intent is ignored, with no toast.
            if (data != null) {
                Uri uri = data.getData();
                File nFilePath = ImagePicker.Companion.getFile(data);
                if (nFilePath != null) {
                    selectedImageFile = nFilePath;
                }

                // Loads the image from the Uri rather than the File, with corners rounded by 20
                // pixels.
                com.bumptech.glide.Glide.with((this)).load(uri)
                        .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(20)))
                        .into((ImageView) findViewById(R.id.imgTakePicture));

                ((TextView) findViewById(R.id.txtClickPhotograph)).setText(getString(R.string.view_selected_image));
                ((ImageView) findViewById(R.id.imgTrash)).setVisibility(View.VISIBLE);
                if (nFilePath != null) {
                    String path = nFilePath.getPath();
                    AppUtils.logDebug(path);
                }

            }
        } else if (resultCode != 64) {
            if (requestCode == 1202) {
                AppUtils.showToast(this.getString(R.string.request_cancelled), this);
            }
        } else {
            String msg = ImagePicker.Companion.getError(data);
            AppUtils.showToast(msg, this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and needs the provider created in onCreate.
        this.locationProvider.stopLocationUpdates();
    }

    public final void initLocationProvider() {
        CustomLocationProvider.LocationProviderBuilder locationProviderBuilder = new CustomLocationProvider.LocationProviderBuilder(this);
        // Provider settings: interval 5000, fastest interval 2000 and minimum displacement 100, in
        // the provider's own units.
        locationProviderBuilder.interval = 5000L;
        locationProviderBuilder.fastestInterval = 2000;
        locationProviderBuilder.smallestDisplacement = 100;
        // Only position changes are acted on; error and stop notifications are ignored and keep
        // the last coordinates.
        CustomLocationProvider.LocationCallback locationCallback = new CustomLocationProvider.LocationCallback() {
            @Override
            public void onLocationChanged(double lat, double lon) {
                latitude = lat;
                longitude = lon;
            }

            @Override
            public void onLocationError(com.google.android.gms.common.api.GoogleApiClient errorCode, String reason) {
            }

            @Override
            public void onLocationStopped() {
            }
        };
        locationProviderBuilder.callback = locationCallback;

        this.locationProvider = locationProviderBuilder.build();

        // Registering the provider as an observer lets it follow this activity's lifecycle events.
        this.getLifecycle().addObserver(this.locationProvider);
    }
}
