/*
 * Screen that loads flu-centre master data for a chosen district into a recycler and shows the
 * user's symptom status. On view creation it starts a lifecycle-bound location provider whose
 * callback fills latitude and longitude. It then sends two authorized requests, one for the
 * district list and one for the symptom list, which share one loader dialog, and wires the back
 * button and filter views to FilterClickListener modes. loadHospitals builds its request body from
 * selectedDistrictId and facilityType and binds the results, while refreshList clears the list and
 * leaves the fetch to HospitalListFetcher after a delay. onDestroy stops location updates and
 * detaches the provider.
 */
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

import android.widget.Toast;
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
import app.api.models.Tehsil;
import app.listeners.HeaderHelper;
import app.model.flu.DataItemLab;
import app.model.flu.FluCenterLab;
import app.model2.Districts;
import app.util.AppUtils;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class HospitalsFragment extends Fragment {
    public static final int defaultFilter = 0;

    public Dialog loader;
    public SharedPreferences sharedPreferences;
    public List<Districts> districtList;
    public ArrayList<CharSequence> districtNames = new ArrayList<>();
    /**
     * "0" means no district is chosen; loadHospitals then asks for the all-districts lists instead
     * of one district's.
     */
    public String selectedDistrictId = "0", selectedDistrictName;
    /**
     * Written by HospitalLocationListener on each location update; both stay 0.0 until the first
     * fix arrives.
     */
    public double latitude, longitude;
    /**
     * Created in onViewCreated; onDestroy calls it without a null check, so it relies on
     * onViewCreated having run.
     */
    public CustomLocationProvider locationProvider;

    // 0 selects the "flucenters" lists, any other value the private ones
    public int facilityType;

    public int selectedIndex;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Initialize locationProvider
        CustomLocationProvider.LocationProviderBuilder locationBuilder =
                new CustomLocationProvider.LocationProviderBuilder(requireContext());
        locationBuilder.interval = 5000L;
        locationBuilder.fastestInterval = 2000;
        locationBuilder.priority = 100;
        // The listener keeps a reference to this fragment and writes each fix into latitude and
        // longitude.
        locationBuilder.callback = new HospitalLocationListener(this);
        // The built provider is registered as an observer of this fragment's lifecycle right
        // after, and onDestroy stops its updates and removes it again.
        locationProvider = locationBuilder.build();

        // Register the locationProvider as a lifecycle observer
        getLifecycle().addObserver(locationProvider);

        // One loader dialog serves every request in this fragment and each callback dismisses it,
        // so with both startup requests in flight the first reply hides it.
        this.loader = AppUtils.createLoaderDialog(this.requireContext());

        // Private preference store read for the "userToken" value placed in each request's
        // Authorization header.
        this.sharedPreferences = requireContext().getSharedPreferences("sharedPrefCova", Context.MODE_PRIVATE);

        //--------------------------------------------------------------------------------------------------------------
        ((ImageView) getView().findViewById(R.id.imgBack)).setOnClickListener(new FilterClickListener(this, 0));
        //--------------------------------------------------------------------------------------------------------------

        DistrictSelection mDistricts = new DistrictSelection(
                null,
                null,
                null,
                null,
                15
        );
        // The district selection is serialized once, and the same JSON string becomes the UTF-8
        // request body below.
        String districtJson = GsonFactory.createGson(mDistricts, "", "district_lgd", "1", "").toJson(mDistricts);
        // RequestFactory supplies the POST builder for the populate-entities endpoint.
        final ANRequest.PostRequestBuilder builder = RequestFactory.create(districtJson, "Gson().toJson(mDistricts)", "https://backend.example/api/common/v1/populate-entities");

        // HeaderHelper gets the preference store, the "userToken" key, an empty string, the
        // "Bearer " prefix, the builder and the "Authorization" header name.
        HeaderHelper.addPrefHeader(this.sharedPreferences, "userToken", "", "Bearer ",  builder, "Authorization");
        // Convert the json data to bytes
        byte[] bytes = districtJson.getBytes(kotlin.text.Charsets.UTF_8);

        // Set the byte conversion to builder body
        builder.addByteBody(bytes);
        // The body is raw bytes, so the JSON content type has to be set explicitly.
        builder.setContentType("application/json");

        // The same HIGH priority is reused for the symptom request further down.
        final Priority priority = Priority.HIGH;
        builder.setPriority(priority);

        // Built up the apiRequest
        final ANRequest mApiRequest = new ANRequest<>(builder);
        // Sent asynchronously; DistrictListCallback gets the result along with this fragment, and
        // the loader is shown only after dispatch.
        mApiRequest.getAsJSONObject(new DistrictListCallback(this));

        //Opening Progress Loader
        loader.show();

        // Second startup request, a GET for the symptom list with the same Authorization header
        // and priority; SymptomStatusCallback sets the status text and icon tint, or opens
        // MainActivity on error.
        final ANRequest.GetRequestBuilder builder1 = new ANRequest.GetRequestBuilder<>("https://backend.example/api/cova/citizen/services/v1/get-COVA-Symptoms-list");
        HeaderHelper.addPrefHeader(this.sharedPreferences, "userToken", "", "Bearer ",  builder1, "Authorization");
        builder1.setPriority(priority);
        // Built up the apiRequest
        final ANRequest mApiRequest_get_csms = new ANRequest<>(builder1);
        mApiRequest_get_csms.getAsJSONObject(new SymptomStatusCallback(this));
        //-------------------------------------------------------------------------------------


        ((FrameLayout) getView().findViewById(R.id.viewSelectDistrict)).setOnClickListener(new FilterClickListener(this, 1));

        ((TextView) getView().findViewById(R.id.txtHospitals)).setOnClickListener(new FilterClickListener(this, 2));

        ((TextView) getView().findViewById(R.id.txtPrivate)).setOnClickListener(new FilterClickListener(this, 3));

        ((TextView) getView().findViewById(R.id.txtGovernment)).setOnClickListener(new FilterClickListener(this, 4));

        ((TextView) getView().findViewById(R.id.txtLabs)).setOnClickListener(new FilterClickListener(this, 5));

        // Each clickable view gets a FilterClickListener with its own mode: 0 for back, and 1 to 5
        // for the district selector and the four filter labels. Two seconds after setup, a
        // DistrictRunnable with mode 0 is posted on this thread's Handler.
        new Handler().postDelayed(new DistrictRunnable(this, 0), 2000);
    }

    /**
     * Clears the recycler adapter and shows the loader, then after 2000 ms runs a
     * HospitalListFetcher carrying the selection flag. A failure while clearing, such as a missing
     * view, is only logged, so the fetch is still posted.
     */
    public final void refreshList(boolean selection) {
        try {
            ((RecyclerView) getView().findViewById(R.id.recyclerHospitals)).setAdapter(null);
            loader.show();
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
        new Handler().postDelayed(new HospitalListFetcher(selection, this), 2000);
    }

    /**
     * Clears the old adapter and shows the loader, then fetches the master-data list for the
     * current district and facility type and binds it to the recycler when the reply arrives.
     */
    public final void loadHospitals() {

        ((RecyclerView) getView().findViewById(R.id.recyclerHospitals)).setAdapter(null);
        loader.show();

        final ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>("https://backend.example/api/cova/citizen/services/v1/get-common-master-data");

        HeaderHelper.addPrefHeader(this.sharedPreferences, "userToken", "", "Bearer ",  builder, "Authorization");

        String objJson;

        // Four bodies are possible. With a district chosen, the request carries "id" and that
        // district as type id; otherwise it carries "all" and type id "0". facilityType 0 picks
        // "flucenters" or "flucentersall", and any other value picks "flucentersprivate" in both
        // cases, e.g. district "12" with type 1 sends "flucentersprivate" with type id "12".
        if (!"0".equals(selectedDistrictId)) {
            if (facilityType == 0) {
                Tehsil mTehsil = app.epass.dialogs.RequestFactory.createRequest(null, null, null, 7, "id");
                mTehsil.setSelecteMasterType("flucenters");
                mTehsil.setTypeId(selectedDistrictId);

                objJson = new Gson().toJson(mTehsil);
            } else {
                Tehsil mTehsil = app.epass.dialogs.RequestFactory.createRequest(null, null, null, 7, "id");
                mTehsil.setSelecteMasterType("flucentersprivate");
                mTehsil.setTypeId(selectedDistrictId);

                objJson = new Gson().toJson(mTehsil);
            }
        } else {
            if (facilityType == 0) {
                Tehsil mTehsil = app.epass.dialogs.RequestFactory.createRequest(null, null, null, 7, "all");
                mTehsil.setSelecteMasterType("flucentersall");
                mTehsil.setTypeId("0");

                objJson = new Gson().toJson(mTehsil);
            } else {
                Tehsil mTehsil = app.epass.dialogs.RequestFactory.createRequest(null, null, null, 7, "all");
                mTehsil.setSelecteMasterType("flucentersprivate");
                mTehsil.setTypeId("0");

                objJson = new Gson().toJson(mTehsil);
            }
        }

        // Convert the json data to bytes
        byte[] bytes = objJson.getBytes(kotlin.text.Charsets.UTF_8);

        // Set the byte conversion to builder body
        builder.addByteBody(bytes);
        builder.setContentType("application/json");
        builder.setPriority(Priority.HIGH);

        // Built up the apiRequest
        final ANRequest mApiRequest_get_csms = new ANRequest<>(builder);
        // Both outcomes dismiss the loader before anything else.
        mApiRequest_get_csms.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError error) {
                loader.dismiss();

                // Error code and body are logged null-safely; the recycler stays empty after a
                // failure because its adapter was cleared above.
                AppUtils.logDebug(String.valueOf(error == null ? null : Integer.valueOf(error.getErrorCode())));
                AppUtils.logDebug(String.valueOf(error == null ? null : error.getErrorBody()));
            }

            @Override
            public void onResponse(JSONObject response) {
                loader.dismiss();

                try {
                    // The whole response is re-read through Gson as a FluCenterLab and only its
                    // data list is used; any parse or view failure lands in the catch and is only
                    // logged.
                    List<DataItemLab> mLabList = new Gson().fromJson(String.valueOf(response), FluCenterLab.class).getData();

                    // A vertical LinearLayoutManager is set on each successful load before the
                    // FluCenterLabAdapter is attached.
                    if (mLabList != null && !mLabList.isEmpty()) {
                        ((RecyclerView) getView().findViewById(R.id.recyclerHospitals))
                                .setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
                        ((RecyclerView) getView().findViewById(R.id.recyclerHospitals))
                                .setAdapter(new FluCenterLabAdapter(requireContext(), mLabList));
                    } else {
                        // With no entries, the server's "sys_message" is shown as a long toast; a
                        // missing key throws and is caught below.
                        if (response != null) {
                            String message = response.getString("sys_message");
                            AppUtils.showToast(message, requireContext(), Toast.LENGTH_LONG);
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
        // Inflates the layout whose views onViewCreated later looks up through getView().
        return inflater.inflate(R.layout.frame_district_hospitals_corona, container, false);
    }

    @Override
    public void onDestroy() {
        // Stops updates before detaching the observer, and super.onDestroy runs last.
        locationProvider.stopLocationUpdates();
        // Stop observing the lifecycle
        getLifecycle().removeObserver(locationProvider);
        super.onDestroy();
    }
}
