/*
 * Shows the hospital and lab lists. onViewCreated prepares the loader, preferences and id list,
 * asks get-common-master-data for districts, wires the tab and back clicks and, with a network,
 * calls checkLocationThenLoad. That method either loads at once or posts an ActionRunnable 2 s
 * later until gpsService reports a fix with both coordinates above 1.0. loadHospitals then posts
 * get-hospital-list with or without those coordinates, while loadList uses filterMode to choose
 * between that load and an all-labs request handled by HospitalListCallback. onDestroy cancels the
 * whole networking queue.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

import com.androidnetworking.AndroidNetworking;

import app.actions.ActionRunnable;
import app.adapter.HospitalAdapter;
import app.api.models.HospitalRequest;
import app.api.models.Tehsil;
import app.epass.dialogs.RequestFactory;
import app.epass.dialogs.RequestJsonHelper;
import app.listeners.HeaderHelper;
import app.location2.FusedLocationTracker;
import app.model.flu.DataItemLab;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

/**
 * Lists hospitals from get-hospital-list, or labs across all districts when loadList runs
 * with a nonzero filterMode. Views are looked up through getView() on each use, and a view that is not
 * found makes the following call throw.
 */
public final class HospitalListFragment extends androidx.fragment.app.Fragment {
    /**
     * Equals the filterMode value, 0, that makes loadList load hospitals rather than labs.
     */
    public static final int defaultMode = 0;
    /**
     * Set only in the permission onGranted callback. Without location permission it stays null,
     * and checkLocationThenLoad then loads without a location.
     */
    public FusedLocationTracker gpsService;
    /**
     * Created in onViewCreated before any request goes out. Every response handler dismisses it
     * and throws UninitializedPropertyAccessException while it is unset.
     */
    public Dialog loader;
    /**
     * Copied from gpsService in checkLocationThenLoad and 0.0 until then. Any value of 1.0 or less
     * counts as no location.
     */
    public double userLatitude;
    public double userLongitude;
    /**
     * Starts as an empty list in onViewCreated and is replaced by the parsed lab data in
     * HospitalListCallback.
     */
    public List<DataItemLab> hospitals;
    public SharedPreferences sharedPreferences;
    /**
     * Distinct lab master ids, appended by HospitalListCallback and never cleared by the code
     * here.
     */
    public List<String> hospitalIds;
    public String selectedDistrictId = "0";
    /**
     * 0 makes loadList fetch hospitals through loadHospitals; any other value, such as 1, fetches
     * all labs.
     */
    public int filterMode;
    public ArrayList<CharSequence> districtNames = new ArrayList<>();
    public String selectedDistrictName;
    public int selectedTab;
    public List<app.model2.Tehsil> labs;
    /**
     * Try counter for the location fix, which onAttemptLimitReached puts back to 0 before loading
     * the list.
     */
    public int attempts;

    /** Another try for a location fix (ActionRunnable kind 10 runs it 2 s after a try without one). */
    public final void retry() {
        checkLocationThenLoad();
    }

    /** The third try without a fix: the list loads without the location. */
    public final void onAttemptLimitReached() {
        attempts = 0;
        // loadHospitals picks the default filter unless both stored coordinates exceed 1.0, so
        // when no fix arrived the request goes out without a location.
        loadHospitals();
    }

    /**
     * Cancels every request in the shared queue, not only those this fragment sent.
     */
    @Override
    public void onDestroy() {
        // Cancel every request still pending in the networking queue
        AndroidNetworking.forceCancelAll();
        // The location updates, if permission started them, end with the list.
        if (this.gpsService != null) {
            this.gpsService.fusedClient.removeLocationUpdates(this.gpsService.locationCallback);
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Kotlin's parameter check throws at once on a null view, before any setup.
        Intrinsics.checkNotNullParameter(view, "view");
        // These fields are set before the first request is sent, because the response callbacks
        // read loader, hospitals and hospitalIds.
        this.hospitals = new ArrayList<>();
        this.loader = AppUtils.createLoaderDialog(requireContext());
        // The userToken for the Authorization headers is read from these preferences.
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("sharedPrefCova", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "requireContext().getSharedPreferences(Constants.csShared, Context.MODE_PRIVATE)");
        this.sharedPreferences = sharedPreferences;
        this.hospitalIds = new ArrayList<>();
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>("https://api.example/api/citizen/services/v1/get-common-master-data");
        SharedPreferences sharedPreferences2 = this.sharedPreferences;
        if (sharedPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            sharedPreferences2 = null;
        }
        requestBuilder.addHeaders("Authorization", Intrinsics.stringPlus("Bearer ", sharedPreferences2.getString("userToken", "")));
        // loadList builds the same payload with 7 and "all"; only the second argument to
        // postAndStore differs.
        Tehsil tehsilCreatePayloadTehsil = RequestFactory.createRequest(null, null, null, 7, "all");
        byte[] bytes = RequestJsonHelper.postAndStore(tehsilCreatePayloadTehsil, "districtsnotchdpk", "0", tehsilCreatePayloadTehsil, "Gson().toJson(mTehsil)").getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        requestBuilder.addByteBody(bytes);
        requestBuilder.setContentType("application/json");
        requestBuilder.setPriority(Priority.HIGH);
        // Sent on every view creation, even when the network check below fails.
        // DistrictMasterCallback handles the reply.
        new ANRequest<>(requestBuilder).getAsJSONObject(new DistrictMasterCallback(this));
        View view3 = getView();
        ((ImageView) (view3 == null ? null : view3.findViewById(R.id.imgBack))).setOnClickListener(new ServiceTypeClickListener(this, 0));
        View view4 = getView();
        ((FrameLayout) (view4 == null ? null : view4.findViewById(R.id.viewSelectDistrict))).setOnClickListener(new ServiceTypeClickListener(this, 1));
        View view5 = getView();
        ((TextView) (view5 == null ? null : view5.findViewById(R.id.txtHospitals))).setOnClickListener(new ServiceTypeClickListener(this, 2));
        View view6 = getView();
        ((TextView) (view6 == null ? null : view6.findViewById(R.id.txtLabs))).setOnClickListener(new ServiceTypeClickListener(this, 3));
        View view7 = getView();
        ((TextView) (view7 == null ? null : view7.findViewById(R.id.txtGovernment))).setOnClickListener(new ServiceTypeClickListener(this, 4));
        View view8 = getView();
        ((TextView) (view8 == null ? null : view8.findViewById(R.id.txtPrivate))).setOnClickListener(new ServiceTypeClickListener(this, 5));
        // gpsService exists only after onGranted runs. The checkLocationThenLoad call below finds
        // it only if permission was granted by then; otherwise the list loads without a location.
        Permissions.check(requireContext(), new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                HospitalListFragment.this.gpsService = new FusedLocationTracker(HospitalListFragment.this.requireContext());
            }
        });
        // Without a network only the toast is shown: the loader stays hidden and no list request
        // is sent, although the district request above has already gone out.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            Dialog loader = this.loader;
            if (loader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loader");
                loader = null;
            }
            loader.show();
            checkLocationThenLoad();
            return;
        }
        String string = getString(R.string.not_connected_to_internet);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.not_connected_to_internet)");
        AppUtils.showToast(string, requireContext(), Toast.LENGTH_LONG);
    }

    /**
     * With no tracker, loads at once. Otherwise it copies the tracker's coordinates, loads only if
     * locationReceived is set and both values exceed 1.0, and else posts an ActionRunnable 2000 ms
     * later and returns. A fix of 30.7, 76.7 loads with that location, while 0.0, 0.0 or a
     * negative longitude such as -3.7 schedules another try.
     */
    public final void checkLocationThenLoad() {
        FusedLocationTracker gpsServiceNV = this.gpsService;
        if (gpsServiceNV != null) {
            FusedLocationTracker gpsServiceNV2 = null;
            if (gpsServiceNV == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gpsServiceNV");
                gpsServiceNV = null;
            }
            double dLatitude = gpsServiceNV.latitude;
            // The coordinates are stored before the fix is checked, so a rejected reading still
            // overwrites the previous values.
            this.userLatitude = dLatitude;
            FusedLocationTracker gpsServiceNV3 = this.gpsService;
            if (gpsServiceNV3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gpsServiceNV");
                gpsServiceNV3 = null;
            }
            double dLongitude = gpsServiceNV3.longitude;
            this.userLongitude = dLongitude;
            FusedLocationTracker gpsServiceNV4 = this.gpsService;
            if (gpsServiceNV4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gpsServiceNV");
            } else {
                gpsServiceNV2 = gpsServiceNV4;
            }
            // Retry every two seconds until the GPS has a usable fix
            if (!gpsServiceNV2.locationReceived || !(dLatitude > 1.0d) || !(dLongitude > 1.0d)) {
                // A Handler built with no Looper binds to the calling thread's looper.
                new Handler().postDelayed(new ActionRunnable(this), 2000L);
                return;
            }
        }
        // Reached with no tracker, or with a fix that passed all three checks. userLatitude and
        // userLongitude then decide which filter loadHospitals sends.
        loadHospitals();
    }

    public final void loadHospitals() {
        // Resets the screen to the hospital layout: the private-lab text, district selector and
        // no-record text are hidden and the old adapter is removed. A missing view is only logged,
        // so the request still goes out.
        try {
            View view2 = getView();
            ((TextView) (view2 == null ? null : view2.findViewById(R.id.txtPrivateLab))).setVisibility(View.GONE);
            View view3 = getView();
            ((FrameLayout) (view3 == null ? null : view3.findViewById(R.id.viewSelectDistrict))).setVisibility(View.GONE);
            View view4 = getView();
            ((TextView) (view4 == null ? null : view4.findViewById(R.id.txtNoRecordFound1))).setVisibility(View.GONE);
            View view5 = getView();
            ((RecyclerView) (view5 == null ? null : view5.findViewById(R.id.recyclerHospitals))).setAdapter(null);
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
        // With userLatitude 30.7 and userLongitude 76.7 the location filter is sent. If either is
        // 1.0 or below, as with the 0.0 defaults, the default filter with empty coordinates is
        // sent.
        String json = buildDefaultFilterJson();
        if (this.userLatitude > 1.0d && this.userLongitude > 1.0d) {
            json = buildLocationFilterJson();
        }
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>("https://api.example/api/citizen/services/v1/get-hospital-list");
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            sharedPreferences = null;
        }
        // Unlike the master-data requests, this request gets its Authorization header through
        // HeaderHelper, given the userToken key, an empty default and the Bearer prefix.
        HeaderHelper.addPrefHeader(sharedPreferences, "userToken", "", "Bearer ", requestBuilder, "Authorization");
        byte[] bytes = json.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        requestBuilder.addByteBody(bytes);
        requestBuilder.setContentType("application/json");
        requestBuilder.setPriority(Priority.HIGH);
        final HospitalListFragment hospitalListFragment = this;
        new ANRequest<>(requestBuilder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError anError) {
                // On error the loader closes, the body is logged when present, and MainActivity is
                // started with requestFrom 1.
                Dialog dialog = hospitalListFragment.loader;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loader");
                    dialog = null;
                }
                dialog.dismiss();
                if (anError != null) {
                    String message = anError.getErrorBody();
                    if (message != null) {
                        AppUtils.logDebug(message);
                    }
                }
                hospitalListFragment.startActivity(new Intent(hospitalListFragment.requireContext(), MainActivity.class).putExtra("requestFrom", 1));
            }

            @Override
            public void onResponse(JSONObject response) {
                try {
                    Dialog dialog = hospitalListFragment.loader;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loader");
                        dialog = null;
                    }
                    dialog.dismiss();
                    AppUtils.logDebug(String.valueOf(response));
                    // Only a response field equal to 1 counts as success. A null response takes
                    // neither branch and just logs "null", and a missing response key makes getInt
                    // throw into the catch.
                    boolean z = response != null && response.getInt("response") == 1;
                    View view6 = null;
                    if (z) {
                        JSONArray jSONArrayJSONArray = response.getJSONArray("data");
                        Intrinsics.checkNotNullExpressionValue(jSONArrayJSONArray, "response.getJSONArray(Constants.csData)");
                        // HospitalListTypeToken supplies the generic List type, which Gson needs
                        // to build elements of the right class instead of maps.
                        Type type = new HospitalListTypeToken().getType();
                        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<RHospitalList>>() {}.type");
                        Object objC = new Gson().fromJson(jSONArrayJSONArray.toString(), type);
                        Intrinsics.checkNotNullExpressionValue(objC, "Gson().fromJson(dataArray.toString(), type)");
                        List list = (List) objC;
                        // An empty list leaves recyclerHospitals with no adapter, since
                        // loadHospitals cleared it, and the no-record text stays hidden.
                        if (!list.isEmpty()) {
                            View view7 = hospitalListFragment.getView();
                            RecyclerView recyclerView = (RecyclerView) (view7 == null ? null : view7.findViewById(R.id.recyclerHospitals));
                            recyclerView.setLayoutManager(new LinearLayoutManager(hospitalListFragment.requireContext(), LinearLayoutManager.VERTICAL, false));
                            View view8 = hospitalListFragment.getView();
                            if (view8 != null) {
                                view6 = view8.findViewById(R.id.recyclerHospitals);
                            }
                            ((RecyclerView) view6).setAdapter(new HospitalAdapter(hospitalListFragment.requireContext(), list));
                        }
                    } else if (response != null) {
                        // org.json's getString throws when sys_message is missing, and the catch
                        // below sends that to the Crashlytics log.
                        String string = response.getString("sys_message");
                        if (string != null) {
                            AppUtils.showToast(string, hospitalListFragment.requireContext(), Toast.LENGTH_LONG);
                        }
                    }
                } catch (Exception e2) {
                    // Any failure in parsing or binding, including the casts on missing views, is
                    // recorded in the Crashlytics log rather than shown to the user.
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(e2.toString());
                }
            }
        });
    }

    /**
     * Marks the government tab active and the private tab inactive, then either hands off to
     * loadHospitals or prepares the all-labs screen and posts the lab request.
     */
    public final void loadList() {
        View view = null;
        View view2 = getView();
        TextViewColors.setTextBackground(this, R.color.colorPrimaryDark, (TextView) (view2 == null ? null : view2.findViewById(R.id.txtGovernment)));
        View view3 = getView();
        TextViewColors.setTextBackground(this, R.color.colorDisabledButton, (TextView) (view3 == null ? null : view3.findViewById(R.id.txtPrivate)));
        // With filterMode 0 the loader is not shown here; loadHospitals and its callbacks only
        // dismiss it.
        if (this.filterMode == 0) {
            loadHospitals();
            return;
        }
        // The district selector shows the all-labs label and the list is cleared. An exception
        // from a missing view skips the rest of this block, showing the loader included, but the
        // request below is still sent.
        try {
            View view6 = getView();
            ((TextView) (view6 == null ? null : view6.findViewById(R.id.txtPrivateLab))).setVisibility(View.GONE);
            View view7 = getView();
            ((FrameLayout) (view7 == null ? null : view7.findViewById(R.id.viewSelectDistrict))).setVisibility(View.VISIBLE);
            View view8 = getView();
            ((TextView) (view8 == null ? null : view8.findViewById(R.id.txtNoRecordFound1))).setVisibility(View.GONE);
            View view9 = getView();
            ((TextView) (view9 == null ? null : view9.findViewById(R.id.txtDistrict))).setText(getString(R.string.all_labs_punjab));
            View view10 = getView();
            if (view10 != null) {
                view = view10.findViewById(R.id.recyclerHospitals);
            }
            ((RecyclerView) view).setAdapter(null);
            Dialog dialog = this.loader;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loader");
                dialog = null;
            }
            dialog.show();
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
        // Same endpoint as the district request in onViewCreated; only the postAndStore argument
        // differs, and the reply goes to HospitalListCallback.
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>("https://api.example/api/citizen/services/v1/get-common-master-data");
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            sharedPreferences = null;
        }
        requestBuilder.addHeaders("Authorization", Intrinsics.stringPlus("Bearer ", sharedPreferences.getString("userToken", "")));
        Tehsil tehsilCreatePayloadTehsil = RequestFactory.createRequest(null, null, null, 7, "all");
        byte[] bytes = RequestJsonHelper.postAndStore(tehsilCreatePayloadTehsil, "flucentersall", "0", tehsilCreatePayloadTehsil, "Gson().toJson(mTehsil)").getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        requestBuilder.addByteBody(bytes);
        requestBuilder.setContentType("application/json");
        requestBuilder.setPriority(Priority.HIGH);
        new ANRequest<>(requestBuilder).getAsJSONObject(new HospitalListCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.frame_treating_hospitals, container, false);
    }

    /**
     * Request body with district "0" and empty latitude and longitude, used whenever no usable fix
     * is stored.
     */
    public final String buildDefaultFilterJson() {
        HospitalRequest hospitalRequest = new HospitalRequest(null, null, null, 7);
        hospitalRequest.setDistrictId("0");
        hospitalRequest.setLatitude("");
        hospitalRequest.setLongitude("");
        String json = new Gson().toJson(hospitalRequest);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(mHospitals)");
        return json;
    }

    public final String buildLocationFilterJson() {
        HospitalRequest hospitalRequest = new HospitalRequest(null, null, null, 7);
        hospitalRequest.setDistrictId("0");
        // String.valueOf gives the full double form, so 30.7 becomes "30.7" and 76.0 becomes
        // "76.0".
        hospitalRequest.setLatitude(String.valueOf(this.userLatitude));
        hospitalRequest.setLongitude(String.valueOf(this.userLongitude));
        String json = new Gson().toJson(hospitalRequest);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(mHospitals)");
        return json;
    }
}
