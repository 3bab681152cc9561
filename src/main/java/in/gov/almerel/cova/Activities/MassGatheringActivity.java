/*
 * Runs a screen with a district picker, a photo slot and a request button, and keeps the device
 * position current while it is open. onCreate wires six views to their own
 * MassGatheringClickListener, told apart by an index from 0 to 5. It then starts the location
 * provider and, only when a network is available, posts a district-list request whose JSON reply
 * goes to a DistrictLoadCallback holding this activity. The location callback writes latitude and
 * longitude, and onActivityResult stores the picked image file and updates the photo views.
 */
package in.gov.almerel.cova.Activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.widget.Toast;
import com.github.dhaval2404.imagepicker.ImagePicker;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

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

import app.actions.DistrictLoadCallback;
import app.actions.GsonFactory;
import app.actions.MassGatheringClickListener;
import app.actions.RequestFactory;

import app.model2.Districts;

public final class MassGatheringActivity extends BaseActivity {

    /**
     * Built in initLocationProvider during onCreate; onDestroy dereferences it without a null
     * check, so it relies on onCreate having reached that call.
     */
    public CustomLocationProvider locationProvider;

    /**
     * Replaced only when the picker returns a file, so a result without one keeps the earlier
     * selection.
     */
    public File selectedImageFile;

    /**
     * This class leaves these public fields at their starting values: districts and districtName
     * null, selectedDistrictId "0" and selectedDistrictNames an empty list.
     */
    public List<Districts> districts;
    public String districtName;
    /**
     * Both hold 0.0 until the first location callback arrives, then follow each update.
     */
    public double latitude, longitude;
    public String selectedDistrictId = "0";
    public ArrayList<CharSequence> selectedDistrictNames = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mass_gathering);

        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener((View.OnClickListener) (new MassGatheringClickListener(this, 0)));
        ((FrameLayout) findViewById(R.id.viewSelectDistrict)).setOnClickListener((View.OnClickListener) (new MassGatheringClickListener(this, 1)));
        ((ImageView) findViewById(R.id.imgTakePicture)).setOnClickListener((View.OnClickListener) (new MassGatheringClickListener(this, 2)));
        ((TextView) findViewById(R.id.txtClickPhotograph)).setOnClickListener((View.OnClickListener) (new MassGatheringClickListener(this, 3)));
        ((ImageView) findViewById(R.id.imgTrash)).setOnClickListener((View.OnClickListener) (new MassGatheringClickListener(this, 4)));
        ((LinearLayout) findViewById(R.id.viewRequest)).setOnClickListener((View.OnClickListener) (new MassGatheringClickListener(this, 5)));

        // Started before the network check, so location tracking runs even when the district
        // request is skipped.
        this.initLocationProvider();

        boolean isConnected = AppUtils.isNetworkAvailable(this);

        // Offline, only a long toast is shown: no progress dialog opens, no request is sent and
        // districts stays null.
        if (!isConnected) {
            String message = this.getString(R.string.not_connected_to_internet);
            AppUtils.showToast(message, this, Toast.LENGTH_LONG);

        } else {
            getProgressDialog().show();

            final DistrictSelection districtSelection = new DistrictSelection(null, null, null, null, 15);

            String districtsJson = GsonFactory.createGson(districtSelection, "", "district_lgd", "1", "")
                    .toJson(districtSelection);

            ANRequest.PostRequestBuilder apiRequestBuilder = RequestFactory.create(districtsJson, "Gson().toJson(mDistricts)", "https://covaprod.almerel.gov.in/api/common/v1/populate-entities");

            // The bearer token is read from the userToken preference.
            apiRequestBuilder.addHeaders("Authorization", ("Bearer " + getPrefs().getString("userToken", "")));
            // The same JSON string is encoded as UTF-8 and sent as the raw request body.
            byte[] api = districtsJson.getBytes(kotlin.text.Charsets.UTF_8);

            // body, content type and priority of the request
            apiRequestBuilder.addByteBody(api);
            apiRequestBuilder.setContentType("application/json");
            apiRequestBuilder.setPriority(Priority.HIGH);

            // Asynchronous: the call returns at once, and the reply, parsed as a JSON object, is
            // later handed to DistrictLoadCallback with this activity.
            new ANRequest<>(apiRequestBuilder).getAsJSONObject(new DistrictLoadCallback(this));
        }
    }

    public final void initLocationProvider() {
        final CustomLocationProvider.LocationProviderBuilder locationProviderBuilder = new CustomLocationProvider.LocationProviderBuilder(this);
        // Provider settings: interval 5000, fastest interval 2000 and minimum displacement 100, in
        // whatever units the provider defines.
        locationProviderBuilder.interval = 5000L;
        locationProviderBuilder.fastestInterval = 2000;
        locationProviderBuilder.smallestDisplacement = 100;
        // Only position changes are acted on; stop and error notifications are ignored, so the
        // last known coordinates stay in place.
        locationProviderBuilder.callback = new CustomLocationProvider.LocationCallback() {
            @Override
            public void onLocationChanged(double lat, double lon) {
                latitude = lat;
                longitude = lon;
            }

            @Override
            public void onLocationStopped() {
            }

            @Override
            public void onLocationError(com.google.android.gms.common.api.GoogleApiClient errorCode, String reason) {
            }
        };
        locationProvider = locationProviderBuilder.build();
        // Registering the provider as a lifecycle observer lets it receive this activity's
        // lifecycle events.
        getLifecycle().addObserver(locationProvider);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1202 marks the image picker result handled here; RESULT_OK for any other
        // request code falls through and is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1202) {
            // A successful result that carries no Intent changes nothing and shows no message.
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            File ngetimage = ImagePicker.Companion.getFile(data);

            if (ngetimage != null) {
                selectedImageFile = ngetimage;
            }
            // Use Uri object instead of File to avoid storage permissions
            com.bumptech.glide.Glide.with(this)
                    .load(uri)
                    .apply((com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedCorners(20))))
                    .into((ImageView) findViewById(R.id.imgTakePicture));

            ((TextView) findViewById(R.id.txtClickPhotograph)).setText(getString(R.string.view_selected_image));
            ((ImageView) findViewById(R.id.imgTrash)).setVisibility(View.VISIBLE);
            if (ngetimage != null) {
                String filePath = ngetimage.getPath();
                AppUtils.logDebug(filePath);
            }

        } else {
            // Result code 64 shows the picker's error text whatever the request code; any other
            // non-OK result for request 1202 is reported as a cancellation.
            if (resultCode == 64) {
                AppUtils.showToast(ImagePicker.Companion.getError(data), this);
            } else if (requestCode == 1202) {
                AppUtils.showToast(getString(R.string.request_cancelled), this);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops updates explicitly after super.onDestroy, in addition to the lifecycle observer
        // registration made in initLocationProvider.
        locationProvider.stopLocationUpdates();
    }
}
