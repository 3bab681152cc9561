package app.valvavel;

import android.app.Dialog;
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
import app.network.AuthHeaderApplier;
import app.actions.GsonFactory;
import app.actions.RequestFactory;
import app.api.models.DistrictSelection;
import app.listeners.HeaderHelper;
import app.model2.RCurfewSlots;
import app.model2.Districts;
import app.model2.RSoldItemVendor;
import app.util.AppUtils;

/**
 * Vendor curfew pass form: it requests districts, slots, user details and sold items, then wires
 * the five form controls.
 */
public final class VendorCurfewFragment extends Fragment {

    public ArrayList<String> typeOptions;
    public String selectedDate;
    public String selectedDistrict;
    public String selectedSlot;
    public ArrayList<RSoldItemVendor> soldItems;
    public ArrayList<CharSequence> soldItemNames;
    public String selectedDistrictId;
    public String selectedSlotId;
    public ArrayList<CharSequence> districtNames;
    public List<Districts> districtList;
    public ArrayList<CharSequence> slotNames;
    public List<RCurfewSlots> slotList;
    public String selectDateLabel;
    public String selectedShopId;
    public Dialog progressDialog;
    public SharedPreferences sharedPreferences;
    /**
     * The district, slot and shop ids stay "0" until the user picks one.
     */
    public VendorCurfewFragment() {
        this.typeOptions = new ArrayList<>();
        this.soldItems = new ArrayList<>();
        this.soldItemNames = new ArrayList<>();
        this.selectedDistrictId = "0";
        this.selectedSlotId = "0";
        this.districtNames = new ArrayList<>();
        this.slotNames = new ArrayList<>();
        this.selectedShopId = "0";
    }

    /**
     * Replaced in onViewCreated by the "data" argument, which also falls back to "1".
     */
    public String requestData = "1";

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedState) {
        h2.d_2.f(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.frame_vendor_curfew, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        h2.d_2.f(view, "view");

        progressDialog = AppUtils.createLoaderDialog(requireContext());
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = requireContext().getSharedPreferences("sharedPrefCova", 0);

        h2.d_2.e(prefs, "requireContext().getSharedPreferences(Constants.csShared, 0)");
        sharedPreferences = prefs;

        View view3;
        View view5;
        View view6;
        View view8;

        // Arguments must be set before the view is created, because bundle.getString is called on
        // them with no null fallback.
        Bundle bundle = getArguments();
        h2.d_2.c(bundle);

        String requestPassVendor = bundle.getString("data", "1");
        h2.d_2.e(requestPassVendor, "arguments!!.getString(Constants.csData, \"1\")");
        this.requestData = requestPassVendor;
        // str1 is both passed to RequestFactory.create and encoded into builder.e below, so both
        // uses carry the same JSON.
        DistrictSelection mDistricts = new DistrictSelection(null, null, null, null, 15);

        String str1 = GsonFactory.create(mDistricts, "", "district_lgd", "1", "").toJson(mDistricts);
        String gson2 = "Gson().toJson(mDistricts)";

        k1.b_2.d_2 builder = RequestFactory.create(str1, gson2, "https://api.example/api/common/v1/populate-entities");

        SharedPreferences sharedPreferences = this.sharedPreferences;

        // Each of the four requests gets the stored userToken with the "Bearer " prefix under
        // Authorization, with "" given as the default.
        if (sharedPreferences != null) {
            String userPrefs = "userToken";
            String userToken = "";String bearerStr = "Bearer ";
            HeaderHelper.addPrefHeader(sharedPreferences, userPrefs, userToken, bearerStr, builder,
                    "Authorization");
         } else {
            h2.d_2.m("sharedPreferences");
            throw null;
        }


        byte[] bytes = str1.getBytes(ad.a_2.a);
        h2.d_2.e(bytes, "(this as java.lang.String).getBytes(charset)");
        builder.e = bytes;

        builder.m = "application/json";
        // The same HIGH priority is set on all four requests.
        k1.e_2 priority = k1.e_2.HIGH;
        builder.a = priority;
        // The district list reply is handled by ImageSourceListener.
        new k1.b_2<>(builder).h(new ImageSourceListener(this));

        k1.b_2.c_2 requestOp = new k1.b_2.c_2<>("https://api.example/api/app/citizen/services/v1/get-Slot-ByPasses-Type/2");
        SharedPreferences sharedPreferences2 = this.sharedPreferences;
         if (sharedPreferences2 != null) {
               AuthHeaderApplier.apply(sharedPreferences2, "userToken", "", "Bearer ", requestOp, "Authorization");
         } else {
            h2.d_2.m("sharedPreferences");
            throw null;

         }


        requestOp.a = priority;
        new k1.b_2<>(requestOp).h(new CurfewSlotsListener(this));

        k1.b_2.c_2 getUserDetail = new k1.b_2.c_2<>("https://api.example/api/app/citizen/services/v1/get-user-detail");

        SharedPreferences sharedPreferences3 = this.sharedPreferences;
        if (sharedPreferences3 != null) {
            AuthHeaderApplier.apply(sharedPreferences3, "userToken", "", "Bearer ", getUserDetail, "Authorization");
        } else {
            h2.d_2.m("sharedPreferences");
            throw null;

        }

        getUserDetail.a = priority;
        new k1.b_2<>(getUserDetail).h(new UserDetailListener(this));


    k1.b_2.c_2 getSoldItems = new k1.b_2.c_2<>("https://api.example/api/app/citizen/services/v1/get-Sold-Item");

    SharedPreferences sharedPreferences4 = this.sharedPreferences;

    if (sharedPreferences4 != null) {
        AuthHeaderApplier.apply(sharedPreferences4, "userToken", "", "Bearer ", getSoldItems, "Authorization");
    } else {
        h2.d_2.m("sharedPreferences");
        throw null;
    }

        getSoldItems.a = priority;
        new k1.b_2<>(getSoldItems).h(new SoldItemsListener(this));

        // Date choices are today, then tomorrow, in that order. The list is never cleared, so each
        // new view creation appends two more.
        typeOptions.add(AppUtils.getCurrentDateDashed());
        typeOptions.add(AppUtils.getTomorrowDate());

        View view4;
       String strSelectDate  = getString(R.string.select_date);
       h2.d_2.e(strSelectDate, "getString(R.string.select_date)");
       selectDateLabel = strSelectDate;


        view4 = getView();



        // Each control gets its own FormClickListener index (0 date, 1 district, 2 slot, 3
        // request, 4 shop). The index is the only thing that tells the shared listener class which
        // control was tapped.
        view3 =    view4.findViewById(R.id.viewSelectDate);
        ((FrameLayout) view3).setOnClickListener(new FormClickListener(this, initialIndex));

        view5 = getView();


        view5 = view5.findViewById(R.id.viewSelectDistrict);
        ((FrameLayout) view5).setOnClickListener(new FormClickListener(this, 1));

        view6 = getView();
         view6 =    view6.findViewById(R.id.viewSelectSlot);
        ((FrameLayout) view6).setOnClickListener(new FormClickListener(this, 2));


        View view7 = getView();
        // The request control is a LinearLayout, unlike the FrameLayouts; the cast must match the
        // layout type.
        view7 = view7.findViewById(R.id.viewRequest);

        ((LinearLayout) view7).setOnClickListener(new FormClickListener(this, 3));


        view8 = getView();
        view8 = view8.findViewById(R.id.viewSelectShop);
        ((FrameLayout) view8).setOnClickListener(new FormClickListener(this, 4));
    }

    /**
     * Index passed for the date control.
     */
    public static final int initialIndex = 0;

}
