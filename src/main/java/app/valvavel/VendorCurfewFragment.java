/*
 * Builds a vendor request form. onCreateView inflates frame_vendor_curfew, and onViewCreated loads
 * the preferences, fires four network calls and wires five click targets. Each call is given the
 * preferences and the Authorization header name through HeaderHelper. The calls run
 * asynchronously: the district reply goes to DistrictsCallback, slots land in slotList and
 * slotNames, sold items in soldItems and soldItemNames, and the mobile number in the edtMobile
 * field. typeOptions holds today's and tomorrow's dates.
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

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

import in.gov.almerel.cova.R;
import app.listeners.HeaderHelper;
import app.actions.GsonFactory;
import app.actions.RequestFactory;
import app.api.models.DistrictSelection;
import app.model2.CurfewSlots;
import app.model2.Districts;
import app.model2.SoldItemVendor;
import app.util.AppUtils;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

public final class VendorCurfewFragment extends Fragment {

    /**
     * Filled in onViewCreated with today's date and then tomorrow's.
     */
    public ArrayList<String> typeOptions;
    public String selectedDate;
    public String selectedDistrict;
    public String selectedSlot;
    public ArrayList<SoldItemVendor> soldItems;
    public ArrayList<CharSequence> soldItemNames;
    public String selectedDistrictId;
    public String selectedSlotId;
    public ArrayList<CharSequence> districtNames;
    public List<Districts> districtList;
    public ArrayList<CharSequence> slotNames;
    public List<CurfewSlots> slotList;
    public String selectDateLabel;
    public String selectedShopId;
    public Dialog progressDialog;
    public SharedPreferences sharedPreferences;
    public VendorCurfewFragment() {
        this.typeOptions = new ArrayList<>();
        this.soldItems = new ArrayList<>();
        this.soldItemNames = new ArrayList<>();
        // The three id fields start as the string "0" rather than null, while the selected names
        // and the date start null.
        this.selectedDistrictId = "0";
        this.selectedSlotId = "0";
        this.districtNames = new ArrayList<>();
        this.slotNames = new ArrayList<>();
        this.selectedShopId = "0";
    }

    /**
     * Overwritten in onViewCreated from the "data" argument, which defaults to "1" when absent.
     */
    public String requestData = "1";

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.frame_vendor_curfew, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");

        // progressDialog and sharedPreferences must be set here, before any request below reads
        // from the preferences.
        progressDialog = AppUtils.createLoaderDialog(requireContext());
        SharedPreferences prefs = requireContext().getSharedPreferences("sharedPrefCova", Context.MODE_PRIVATE);

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefs, "requireContext().getSharedPreferences(Constants.csShared, Context.MODE_PRIVATE)");
        sharedPreferences = prefs;

        View view3;
        View view5;
        View view6;
        View view8;

        Bundle bundle = getArguments();
        // Arguments are required, and checkNotNull throws if the fragment was created without a
        // Bundle.
        kotlin.jvm.internal.Intrinsics.checkNotNull(bundle);

        String requestPassVendor = bundle.getString("data", "1");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requestPassVendor, "arguments!!.getString(Constants.csData, \"1\")");
        this.requestData = requestPassVendor;
        // str1 is both passed to RequestFactory.create and encoded into the builder's byte body below, so both
        // uses carry the same JSON.
        DistrictSelection mDistricts = new DistrictSelection(null, null, null, null, 15);

        String str1 = GsonFactory.createGson(mDistricts, "", "district_lgd", "1", "").toJson(mDistricts);
        String gson2 = "Gson().toJson(mDistricts)";

        // The returned POST builder for the populate-entities endpoint is given a header, a body,
        // a content type and a priority before it is sent.
        ANRequest.PostRequestBuilder builder = RequestFactory.create(str1, gson2, "https://api.example/api/common/v1/populate-entities");

        SharedPreferences sharedPreferences = this.sharedPreferences;

        // This call needs sharedPreferences to be assigned above. Otherwise
        // throwUninitializedPropertyAccessException ends onViewCreated before any request goes
        // out.
        if (sharedPreferences != null) {
            String userPrefs = "userToken";
            String userToken = "";String bearerStr = "Bearer ";
            HeaderHelper.addPrefHeader(sharedPreferences, userPrefs, userToken, bearerStr, builder,
                    "Authorization");
         } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }


        // The body is str1 encoded as UTF-8, which matches the application/json content type set
        // next.
        byte[] bytes = str1.getBytes(kotlin.text.Charsets.UTF_8);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        builder.addByteBody(bytes);

        builder.setContentType("application/json");
        // One HIGH priority value is reused for all four requests.
        Priority priority = Priority.HIGH;
        builder.setPriority(priority);
        // The district list reply is handled by DistrictsCallback.
        new ANRequest<>(builder).getAsJSONObject(new DistrictsCallback(this));

        // The slot, user detail and sold-item calls are GETs that carry only the header and the
        // priority. Each is sent as soon as getAsJSONObject is called, so the replies may arrive
        // in any order.
        ANRequest.GetRequestBuilder requestOp = new ANRequest.GetRequestBuilder<>("https://api.example/api/app/citizen/services/v1/get-Slot-ByPasses-Type/2");
        SharedPreferences sharedPreferences2 = this.sharedPreferences;
         if (sharedPreferences2 != null) {
               HeaderHelper.addPrefHeader(sharedPreferences2, "userToken", "", "Bearer ", requestOp, "Authorization");
         } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;

         }


        requestOp.setPriority(priority);
        new ANRequest<>(requestOp).getAsJSONObject(new CurfewSlotsListener(this));

        ANRequest.GetRequestBuilder getUserDetail = new ANRequest.GetRequestBuilder<>("https://api.example/api/app/citizen/services/v1/get-user-detail");

        SharedPreferences sharedPreferences3 = this.sharedPreferences;
        if (sharedPreferences3 != null) {
            HeaderHelper.addPrefHeader(sharedPreferences3, "userToken", "", "Bearer ", getUserDetail, "Authorization");
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;

        }

        getUserDetail.setPriority(priority);
        new ANRequest<>(getUserDetail).getAsJSONObject(new UserDetailListener(this));


    ANRequest.GetRequestBuilder getSoldItems = new ANRequest.GetRequestBuilder<>("https://api.example/api/app/citizen/services/v1/get-Sold-Item");

    SharedPreferences sharedPreferences4 = this.sharedPreferences;

    if (sharedPreferences4 != null) {
        HeaderHelper.addPrefHeader(sharedPreferences4, "userToken", "", "Bearer ", getSoldItems, "Authorization");
    } else {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
    }

        getSoldItems.setPriority(priority);
        new ANRequest<>(getSoldItems).getAsJSONObject(new SoldItemsListener(this));

        // Today's date is added first and tomorrow's second, so index 0 is today.
        typeOptions.add(AppUtils.getCurrentDateDashed());
        typeOptions.add(AppUtils.getTomorrowDate());

        View view4;
       String strSelectDate  = getString(R.string.select_date);
       kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strSelectDate, "getString(R.string.select_date)");
       selectDateLabel = strSelectDate;


        // Inside onViewCreated, getView returns the view just created, so the lookups below find
        // the layout's widgets.
        view4 = getView();



        // Each click target gets a FormClickListener with its own index: 0 for the date, then 1
        // for district, 2 for slot, 3 for the request button and 4 for shop.
        view3 =    view4.findViewById(R.id.viewSelectDate);
        ((FrameLayout) view3).setOnClickListener(new FormClickListener(this, initialIndex));

        view5 = getView();


        view5 = view5.findViewById(R.id.viewSelectDistrict);
        ((FrameLayout) view5).setOnClickListener(new FormClickListener(this, 1));

        view6 = getView();
         view6 =    view6.findViewById(R.id.viewSelectSlot);
        ((FrameLayout) view6).setOnClickListener(new FormClickListener(this, 2));


        View view7 = getView();
        view7 = view7.findViewById(R.id.viewRequest);

        ((LinearLayout) view7).setOnClickListener(new FormClickListener(this, 3));


        view8 = getView();
        view8 = view8.findViewById(R.id.viewSelectShop);
        ((FrameLayout) view8).setOnClickListener(new FormClickListener(this, 4));
    }

    /**
     * initialIndex is the date target's index, 0, which is passed to its FormClickListener.
     */
    public static final int initialIndex = 0;

}
