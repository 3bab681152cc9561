package app.frames;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.GPS.CustomLocationProvider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.actions.GsonFactory;
import app.actions.RequestFactory;
import app.adapter.FluCenterLabAdapter;
import app.api.models.DistrictSelection;
import app.api.models.MTehsil;
import app.epass.dialogs.TehsilRequestFactory;
import app.headers.AuthHeaderApplier;
import app.listeners.HeaderHelper;
import app.model.flu.DataItemLab;
import app.model.flu.FluCenterLab;
import app.model2.Districts;
import app.util.AppUtils;

/**
 * Lists flu centers and labs for a chosen district and shows a symptom-status banner. Two requests
 * start on view creation: one for districts, one for the user's symptom list.
 */
public final class HospitalsFragment extends Fragment {
    public static final int defaultFilter = 0;

    public Dialog loader;
    public SharedPreferences sharedPreferences;
    public List<Districts> districtList;
    public ArrayList<CharSequence> districtNames = new ArrayList<>();
    /**
     * "0" means no district is chosen. loadHospitals then asks for the "all" lists and sends "0"
     * as the type id.
     */
    public String selectedDistrictId = "0", selectedDistrictName;
    public double latitude, longitude;
    public CustomLocationProvider locationProvider;

    // 0 selects the "flucenters" lists, any other value the private ones
    public int facilityType;

    public int selectedIndex;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Initialize locationProvider
        CustomLocationProvider.LocationProviderBuilder locationBuilder =
                new CustomLocationProvider.LocationProviderBuilder(requireContext());
        // Location refreshes every 5000 ms, and never faster than every 2000 ms.
        // HospitalLocationListener writes each fix into latitude and longitude.
        locationBuilder.locationRefreshInterval = 5000L;
        locationBuilder.fastIntervalLimit = 2000;
        locationBuilder.priority = 100;
        locationBuilder.listener = new HospitalLocationListener(this);
        locationProvider = locationBuilder.build();

        // Register the locationProvider as a lifecycle observer
        V.a(locationProvider);

        // The loader is created before either request is sent, because the callbacks dismiss it.
        this.loader = AppUtils.createLoaderDialog(this.requireContext());

        this.sharedPreferences = requireContext().getSharedPreferences("sharedPrefCova", Context.MODE_PRIVATE);

        //--------------------------------------------------------------------------------------------------------------
        ((ImageView) N.findViewById(R.id.imgBack)).setOnClickListener(new FilterClickListener(this, 0));
        //--------------------------------------------------------------------------------------------------------------

        DistrictSelection mDistricts = new DistrictSelection(
                null,
                null,
                null,
                null,
                15
        );
        String districtJson = GsonFactory.createGson(mDistricts, "", "district_lgd", "1", "").toJson(mDistricts);
        final k1.b_2.d_2 builder = RequestFactory.create(districtJson, "Gson().toJson(mDistricts)", "https://backend.example/api/common/v1/populate-entities");

        HeaderHelper.addPrefHeader(this.sharedPreferences, "userToken", "", "Bearer ",  builder, "Authorization");
        // Convert the json data to bytes
        byte[] bytes = districtJson.getBytes(ad.a_2.a);

        // Set the byte conversion to builder body
        builder.e=bytes;
        builder.m="application/json";

        // The HIGH priority is kept in a local variable so the symptom request below gets the same
        // priority.
        final k1.e_2 priority = builder.a=k1.e_2.HIGH;

        // Built up the apiRequest
        final k1.b_2 mApiRequest = new k1.b_2<>(builder);
        mApiRequest.h(new DistrictListCallback(this));

        //Opening Progress Loader
        loader.show();

        final k1.b_2.c_2 builder1 = new k1.b_2.c_2<>("https://backend.example/api/cova/citizen/services/v1/get-COVA-Symptoms-list");
        AuthHeaderApplier.addPrefHeader(this.sharedPreferences, "userToken", "", "Bearer ",  builder1, "Authorization");
        builder1.a = priority;
        // Built up the apiRequest
        final k1.b_2 mApiRequest_get_csms = new k1.b_2<>(builder1);
        // If this request fails, SymptomStatusCallback opens MainActivity instead of leaving the
        // user on this screen.
        mApiRequest_get_csms.h(new SymptomStatusCallback(this));
        //-------------------------------------------------------------------------------------


        ((FrameLayout) N.findViewById(R.id.viewSelectDistrict)).setOnClickListener(new FilterClickListener(this, 1));

        ((TextView) N.findViewById(R.id.txtHospitals)).setOnClickListener(new FilterClickListener(this, 2));

        ((TextView) N.findViewById(R.id.txtPrivate)).setOnClickListener(new FilterClickListener(this, 3));

        ((TextView) N.findViewById(R.id.txtGovernment)).setOnClickListener(new FilterClickListener(this, 4));

        ((TextView) N.findViewById(R.id.txtLabs)).setOnClickListener(new FilterClickListener(this, 5));

        // The default Handler uses this thread's looper, so DistrictRunnable runs on the main
        // thread 2000 ms from now.
        new Handler().postDelayed(new DistrictRunnable(this, 0), 2000);
    }

    /**
     * Clears the list and shows the loader at once, then fetches 2000 ms later. If the view lookup
     * fails, the error is only logged, so the fetch is still scheduled.
     */
    public final void refreshList(boolean selection) {
        try {
            ((RecyclerView) N.findViewById(R.id.recyclerHospitals)).setAdapter(null);
            loader.show();
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
        new Handler().postDelayed(new HospitalListFetcher(selection, this), 2000);
    }

    /**
     * Picks the master type from the district choice and facilityType. With a district: 0 gives
     * "flucenters", any other value "flucentersprivate", both sent with the district id. Without
     * one: 0 gives "flucentersall", any other value "flucentersprivate", both sent with "0".
     */
    public final void loadHospitals() {

        ((RecyclerView) N.findViewById(R.id.recyclerHospitals)).setAdapter(null);
        loader.show();

        final k1.b_2.d_2 builder = new k1.b_2.d_2<>("https://backend.example/api/cova/citizen/services/v1/get-common-master-data");

        HeaderHelper.addPrefHeader(this.sharedPreferences, "userToken", "", "Bearer ",  builder, "Authorization");

        String objJson;

        // The literal comes first, so a null selectedDistrictId takes the "all" branch instead of
        // throwing.
        if (!"0".equals(selectedDistrictId)) {
            if (facilityType == 0) {
                MTehsil mTehsil = TehsilRequestFactory.createRequest(null, null, null, 7, "id");
                mTehsil.setSelecteMasterType("flucenters");
                mTehsil.setTypeId(selectedDistrictId);

                objJson = new Gson().toJson(mTehsil);
            } else {
                MTehsil mTehsil = TehsilRequestFactory.createRequest(null, null, null, 7, "id");
                mTehsil.setSelecteMasterType("flucentersprivate");
                mTehsil.setTypeId(selectedDistrictId);

                objJson = new Gson().toJson(mTehsil);
            }
        } else {
            if (facilityType == 0) {
                MTehsil mTehsil = TehsilRequestFactory.createRequest(null, null, null, 7, "all");
                mTehsil.setSelecteMasterType("flucentersall");
                mTehsil.setTypeId("0");

                objJson = new Gson().toJson(mTehsil);
            } else {
                MTehsil mTehsil = TehsilRequestFactory.createRequest(null, null, null, 7, "all");
                mTehsil.setSelecteMasterType("flucentersprivate");
                mTehsil.setTypeId("0");

                objJson = new Gson().toJson(mTehsil);
            }
        }

        // Convert the json data to bytes
        byte[] bytes = objJson.getBytes(ad.a_2.a);

        // Set the byte conversion to builder body
        builder.e=bytes;
        builder.m="application/json";
        builder.a=k1.e_2.HIGH;

        // Built up the apiRequest
        final k1.b_2 mApiRequest_get_csms = new k1.b_2<>(builder);
        // Both paths dismiss the loader, so it never stays open after this request ends.
        mApiRequest_get_csms.h(new o1.c_2() {
            @Override
            public void a(m1.a_2 error) {
                loader.dismiss();

                // The error may be null. Null is logged in place of its code and message.
                AppUtils.logDebug(String.valueOf(error == null ? null : Integer.valueOf(error.j)));
                AppUtils.logDebug(String.valueOf(error == null ? null : error.i));
            }

            @Override
            public void b(JSONObject response) {
                loader.dismiss();

                try {
                    List<DataItemLab> mLabList = new Gson().fromJson(String.valueOf(response), FluCenterLab.class).getData();

                    // A missing or empty data list leaves the list cleared and shows the server's
                    // sys_message. If that key is absent, getString throws, and the exception is
                    // caught and logged.
                    if (mLabList != null && !mLabList.isEmpty()) {
                        ((RecyclerView) N.findViewById(R.id.recyclerHospitals))
                                .setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
                        ((RecyclerView) N.findViewById(R.id.recyclerHospitals))
                                .setAdapter(new FluCenterLabAdapter(requireContext(), mLabList));
                    } else {
                        if (response != null) {
                            String message = response.getString("sys_message");
                            AppUtils.showToast(message, requireContext(), 1);
                        }
                    }
                } catch (Exception e) {
                    AppUtils.logDebug(e.toString());
                }
            }
        });
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frame_district_hospitals_corona, container, false);
    }

    /**
     * Location updates are stopped before the provider is detached, so no fix arrives after this
     * point.
     */
    @Override
    public void O() {
        locationProvider.stopLocationUpdates();
        // Stop observing the lifecycle
        V.d("removeObserver");
        V.b.i(locationProvider);
        super.O();
    }
}
