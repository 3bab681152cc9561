/*
 * Runs an inspection screen where the employee picks a headquarters, takes a photograph and has
 * the device location tracked. Clicks go to InspectionClickListener instances numbered 0 to 5.
 * searchHq posts a search by mobile number or by name and lists the matches in a dialog; the
 * SearchHqAdapter there receives this activity as its ResultListener, and onResult stores the
 * chosen entry in selectedHq. Picker results arrive in onActivityResult and set photoFile, while
 * setupLocation keeps latitude and longitude updated. These fields are public, so the listener
 * objects given this activity can reach them.
 */
package in.gov.almerel.cova.Frames.Employee.BLO;

import app.dashboard.InspectionClickListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.gms.location.LocationRequest;
import com.google.gson.Gson;
import com.xw.repo.VectorCompatTextView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.GPS.CustomLocationProvider;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

import app.model.HqSearch;

import app.util.AppUtils;
import app.adapter.SearchHqAdapter;
import entities.Headquarters;
import app.callback2.ResultListener;

import org.json.JSONArray;
import org.json.JSONObject;

import base.BaseActivity;

public final class InspectionFrame extends BaseActivity implements ResultListener {

    /**
     * Null until the picker returns a file; kept when a later pick yields no file.
     */
    public File photoFile;
    /**
     * 0.0 until the location callback delivers the first fix, and likewise for longitude.
     */
    public double latitude;
    public double longitude;
    public CustomLocationProvider customLocationProvider;
    /**
     * Null until a headquarters is chosen through onResult.
     */
    public Headquarters selectedHq;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_inspection);

        ((TextView) findViewById(R.id.txtSelectedUser)).setText(getString(R.string.selected_user_hq) + "NONE");

        ((ImageView) findViewById(R.id.imgSearch)).setOnClickListener(new InspectionClickListener(this, 0));
        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new InspectionClickListener(this, 1));
        ((ImageView) findViewById(R.id.imgTakePicture)).setOnClickListener(new InspectionClickListener(this, 2));
        ((TextView) findViewById(R.id.txtClickPhotograph)).setOnClickListener(new InspectionClickListener(this, 3));
        ((ImageView) findViewById(R.id.imgTrash)).setOnClickListener(new InspectionClickListener(this, 4));
        ((VectorCompatTextView) findViewById(R.id.txtDate)).setText(AppUtils.getCurrentDate());
        ((LinearLayout) findViewById(R.id.viewRequest)).setOnClickListener(new InspectionClickListener(this, 5));

        // Runs last, so location updates begin only after the views and listeners are set up.
        setupLocation();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResult(Headquarters headquarters) {
        // Expects a non-null headquarters; it is logged, shown after the selected-HQ label and
        // stored for later use.
        AppUtils.logDebug(String.valueOf(headquarters.getName()));
        ((TextView) findViewById(R.id.txtSelectedUser)).setText(getString(R.string.selected_user_hq) + headquarters.getName());
        selectedHq = headquarters;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1202 is the request code of the image picker
        if (resultCode == RESULT_OK && requestCode == 1202) {
            if (data != null) {
                Uri nFileUri = data.getData();
                File nFilePath = ImagePicker.Companion.getFile(data);
                // photoFile changes only for a non-null file, yet the preview below still loads
                // the URI in either case.
                if (nFilePath != null) {
                    photoFile = nFilePath;
                }
                // Shows the picked image, with 20-pixel rounded corners, inside the take-picture
                // button itself.
                Glide.with(this)
                        .load(nFileUri)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .into((ImageView) findViewById(R.id.imgTakePicture));
                ((TextView) findViewById(R.id.txtClickPhotograph)).setText(getString(R.string.view_selected_image));
                ((ImageView) findViewById(R.id.imgTrash)).setVisibility(View.VISIBLE);
                if (nFilePath != null) {
                    AppUtils.logDebug(nFilePath.getPath());
                }
            }
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            AppUtils.showToast(ImagePicker.Companion.getError(data), this);
        } else if (requestCode == 1202) {
            AppUtils.showToast(getString(R.string.request_cancelled), this);
        }
    }

    /**
     * Builds the search body from the search box, with the district taken from the empDistrictId
     * preference. "mobile" sends the text as contactNo with an empty hqName, and "name" does the
     * reverse.
     */
    public final void searchHq(String requestType) {

        String mLoginData = null;
        // Objects.equals accepts a null requestType; any value other than "mobile" or "name"
        // leaves mLoginData null, and null is then passed as the body.
        if (Objects.equals(requestType, "mobile")) {
            HqSearch mSearchHQ = new HqSearch(null, null,
                    null, 7);
            mSearchHQ.setContactNo(((EditText) findViewById(R.id.edtSearch)).getText().toString());
            mSearchHQ.setDistrictId(getPrefs().getString("empDistrictId", ""));
            mSearchHQ.setHqName("");
            mLoginData = new Gson().toJson(mSearchHQ);
        }

        if (Objects.equals(requestType, "name")) {
            HqSearch mSearchHQ = new HqSearch(null, null,
                    null, 7);
            mSearchHQ.setContactNo("");
            mSearchHQ.setDistrictId(getPrefs().getString("empDistrictId", ""));
            mSearchHQ.setHqName(((EditText) findViewById(R.id.edtSearch)).getText().toString());
            mLoginData = new Gson().toJson(mSearchHQ);
        }


        getProgressDialog().show();
        new ANRequest.PostRequestBuilder<>("https://portal.example/api/app/users/auth/v1/search-hq-data")
                .setPriority(Priority.HIGH)
                .setContentType("application/json")
                .addByteBody(mLoginData == null ? null : mLoginData.getBytes(StandardCharsets.UTF_8))
                .addHeaders("Authorization", "Bearer " + getPrefs().getString("userToken", ""))
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {
                            getProgressDialog().dismiss();

                            AppUtils.logDebug(String.valueOf(jsonObject));
                            // Success is compared as the string "1"; org.json's getString also
                            // returns "1" for a numeric 1.
                            if (Objects.equals(jsonObject != null ? jsonObject.getString("response") : null, "1")) {

                                JSONArray dataArray = jsonObject.getJSONArray("data");

                                Type typeOfList = new HqListType().getType();
                                List<Headquarters> myObjectList = new Gson().fromJson(dataArray.toString(), typeOfList);

                                // An empty result list opens nothing and shows no message.
                                if (!myObjectList.isEmpty()) {
                                    // Initialize the dialog
                                    Dialog dialog = new Dialog(InspectionFrame.this);
                                    dialog.setContentView(R.layout.dialog_search_hq);

                                    // Set dialog window attributes
                                    Objects.requireNonNull(dialog.getWindow()).setLayout(
                                            WindowManager.LayoutParams.MATCH_PARENT,
                                            WindowManager.LayoutParams.WRAP_CONTENT
                                    );

                                    RecyclerView recyclerView = dialog.findViewById(R.id.recyclerSearchHq);


                                    recyclerView.setLayoutManager(new LinearLayoutManager(InspectionFrame.this));

                                    // Set adapter
                                    SearchHqAdapter adapter = new SearchHqAdapter(InspectionFrame.this, myObjectList, InspectionFrame.this, dialog);
                                    recyclerView.setAdapter(adapter);

                                    // Show the dialog
                                    dialog.show();

                                }
                            } else {
                                AppUtils.showToast(String.valueOf(jsonObject != null ? jsonObject.getString("sys_message") : null), InspectionFrame.this);
                            }
                        } catch (Exception e) {
                            AppUtils.logDebug(e.toString());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        try {
                            // Errors only close the dialog and log the body; unlike the dashboard,
                            // a 401 does not log the user out.
                            getProgressDialog().dismiss();
                            if (anError != null && anError.getErrorBody() != null) {
                                AppUtils.logDebug(anError.getErrorBody());
                            }
                        } catch (Exception e) {
                            AppUtils.logDebug(e.toString());
                        }
                    }
                });
    }

    /**
     * Asks for high-accuracy updates every 5000 ms, and no more often than every 2000 ms.
     */
    public final void setupLocation() {
        CustomLocationProvider.LocationProviderBuilder builder = new CustomLocationProvider.LocationProviderBuilder(this);
        builder.interval = 5000L;
        builder.fastestInterval = 2000;
        builder.priority = LocationRequest.PRIORITY_HIGH_ACCURACY;
        // Only onLocationChanged does work, so after an error or a stop latitude and longitude
        // keep their last values.
        builder.callback = new CustomLocationProvider.LocationCallback() {
            @Override
            public void onLocationChanged(double currentLatitude, double currentLongitude) {
                latitude = currentLatitude;
                longitude = currentLongitude;
            }

            @Override
            public void onLocationError(com.google.android.gms.common.api.GoogleApiClient cause, String error) {
            }

            @Override
            public void onLocationStopped() {
            }
        };
        customLocationProvider = builder.build();
        // Registering the provider as a lifecycle observer lets it receive this activity's
        // lifecycle events.
        getLifecycle().addObserver(customLocationProvider);
    }
}
