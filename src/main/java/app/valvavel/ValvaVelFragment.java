/*
 * Fragment that sets up a pass request form. It inflates frame_essential_curfew, and onViewCreated
 * reads the "data" argument and issues four requests carrying the stored bearer token: a POST for
 * districts and GETs for slots, user detail and service types. Each reply goes to its own callback
 * object, and every callback receives this fragment. It then fills dateList with today and
 * tomorrow and attaches PassFormClickListener instances with indices 0 to 4 to the form views.
 */
package app.valvavel;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.actions.GsonFactory;
import app.actions.RequestFactory;
import app.api.models.DistrictSelection;
import app.listeners.HeaderHelper;
import app.model2.CurfewSlots;
import app.model2.Districts;
import app.model2.ServiceEssential;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import app.util.AppUtils;
import com.google.gson.Gson;
import in.gov.almerel.cova.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.util.ArrayList;
import java.util.List;

public final class ValvaVelFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public Dialog loader;
    public String soldItem;
    /**
     * "0" is the starting value of each id field, as with districtId and slotId below, before any
     * choice is made.
     */
    public String soldItemId = "0";
    public String selectedDate;
    public String districtId = "0";
    public String selectedDistrict;
    public String selectedSlot;
    public String slotId = "0";
    public SharedPreferences sharedPreferences;
    public List<Districts> districtList;
    public List<CurfewSlots> slotList;

    /**
     * Starts as "1" and is replaced in onViewCreated by the "data" argument, which also falls back
     * to "1".
     */
    public String dataParam = "1";
    public ArrayList<CharSequence> districtNames, soldItemNames;

    public ArrayList<String> dateList = new ArrayList<>();
    public ArrayList<ServiceEssential> shopItems;
    public ArrayList<CharSequence> slotNames;

    /**
     * The name and item lists are created here, so they exist empty before any reply arrives;
     * dateList is filled in onViewCreated.
     */
    public ValvaVelFragment() {
        shopItems = new ArrayList<>();
        soldItemNames = new ArrayList<>();
        districtNames = new ArrayList<>();
        slotNames = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.frame_essential_curfew, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The loader is created first, before any request is issued.
        loader = AppUtils.createLoaderDialog(requireContext());
        // The same file and "userToken" key are read for every request below.
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("sharedPrefCova", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "requireContext().getSharedPreferences(Constants.csShared, Context.MODE_PRIVATE)");
        this.sharedPreferences = sharedPreferences;
        Bundle arguments = getArguments();
        // Arguments are required. With none, checkNotNull throws a NullPointerException and the
        // rest of the setup does not run.
        Intrinsics.checkNotNull(arguments);
        String str = arguments.getString("data", "1");
        Intrinsics.checkNotNullExpressionValue(str, "arguments!!.getString(Constants.csData, \"1\")");
        this.dataParam = str;

        // Load districts
        DistrictSelection districtSelectionParams =  new DistrictSelection(null,null,null,null,15);
        Gson gson = GsonFactory.createGson(districtSelectionParams, "", "district_lgd", "1", "");
        String json = gson.toJson(districtSelectionParams);
        ANRequest.PostRequestBuilder requestBuilder = RequestFactory.create(json, "Gson().toJson(mDistricts)", "https://portal.example/api/common/v1/populate-entities");
        SharedPreferences sharedPreferences2 = sharedPreferences;
        if (sharedPreferences2 != null) {
            HeaderHelper.addPrefHeader(sharedPreferences2, "userToken", "", "Bearer ", requestBuilder, "Authorization");
            // Only the district request has a body: the JSON as UTF-8 bytes with an
            // application/json content type. The three GET requests below carry only the header.
            byte[] bytes = json.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            requestBuilder.addByteBody(bytes);
            requestBuilder.setContentType("application/json");
            requestBuilder.setPriority(Priority.HIGH);
            ANRequest trNarApiRequest = new ANRequest(requestBuilder);


            // getAsJSONObject returns at once, so the following requests start without waiting for
            // this reply, and replies can arrive in any order.
            trNarApiRequest.getAsJSONObject(new DistrictListCallback(ValvaVelFragment.this));

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // Load slots
        ANRequest.GetRequestBuilder essentialCenterApiRequest = new ANRequest.GetRequestBuilder<>("https://portal.example/api/cova/citizen/services/v1/get-Slot-ByPasses-Type/3");
        SharedPreferences sharedPreferences3 = sharedPreferences;
        if (sharedPreferences3 != null) {
            // Same header as the district request: the "userToken" preference with the "Bearer "
            // prefix under Authorization.
            HeaderHelper.addPrefHeader(sharedPreferences3, "userToken", "", "Bearer ", essentialCenterApiRequest, "Authorization");
            essentialCenterApiRequest.setPriority(Priority.HIGH);
            new ANRequest(essentialCenterApiRequest).getAsJSONObject(new SlotListCallback2(ValvaVelFragment.this));
            /// Get user detail

            ANRequest.GetRequestBuilder districtRequest = new ANRequest.GetRequestBuilder<>("https://portal.example/api/cova/citizen/services/v1/get-user-detail");
            SharedPreferences sharedPreferences4 = sharedPreferences;
            if (sharedPreferences4 != null) {
                HeaderHelper.addPrefHeader(sharedPreferences4, "userToken", "", "Bearer ", districtRequest, "Authorization");
                districtRequest.setPriority(Priority.HIGH);
                new ANRequest(districtRequest).getAsJSONObject(new UserDetailCallback2(ValvaVelFragment.this));

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            /// Get list of services
            ANRequest.GetRequestBuilder serviceRequest = new ANRequest.GetRequestBuilder<>("https://portal.example/api/cova/citizen/services/v1/get-Services-Type");
            SharedPreferences sharedPreferences5 = sharedPreferences;
            if (sharedPreferences5 != null) {
                HeaderHelper.addPrefHeader(sharedPreferences5, "userToken", "", "Bearer ", serviceRequest, "Authorization");
                serviceRequest.setPriority(Priority.HIGH);
                new ANRequest(serviceRequest).getAsJSONObject(new ServiceListCallback(ValvaVelFragment.this));
                // add dates
                ArrayList<String> arrayList = this.dateList;
                // Only two dates are offered: today's date in dashed form first, then tomorrow's.
                arrayList.add(AppUtils.getCurrentDateDashed());
                this.dateList.add(AppUtils.getTomorrowDate());
                String string = getString(R.string.select_date);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.select_date)");
                // selectedDate starts as the select_date text, the same prompt the date view shows
                // before a choice.
                this.selectedDate = string;
                ((FrameLayout) (getView() == null ? null : getView().findViewById(R.id.viewSelectDate))).setOnClickListener(new PassFormClickListener(ValvaVelFragment.this,0));
                ((FrameLayout) (getView() == null ? null : getView().findViewById(R.id.viewSelectDistrict))).setOnClickListener(new PassFormClickListener(ValvaVelFragment.this,1));
                ((FrameLayout) (getView() == null ? null : getView().findViewById(R.id.viewSelectSlot))).setOnClickListener(new PassFormClickListener(ValvaVelFragment.this,2));
                ((LinearLayout) (getView() == null ? null : getView().findViewById(R.id.viewRequest))).setOnClickListener(new PassFormClickListener(ValvaVelFragment.this,3));
                ((FrameLayout) (getView() == null ? null : getView().findViewById(R.id.viewSelectShop))).setOnClickListener(new PassFormClickListener(ValvaVelFragment.this,4));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
    }
}
