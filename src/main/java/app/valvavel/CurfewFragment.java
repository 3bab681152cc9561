/*
 * Builds the citizen curfew pass screen. onCreateView inflates the layout. onViewCreated reads the
 * service type from the arguments, sends four requests (the district list by POST, then the slot
 * list, user detail and purpose list by GET) and fills the fixed date and transport choices. The
 * requests complete asynchronously, so their callbacks can finish in any order; each callback
 * receives this fragment and writes its results straight into public fields such as slotList,
 * slotNames, purposeList and purposeNames. Six form views then get click listeners, each keyed by
 * an index from 0 to 5.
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
import app.model2.CitizenPurpose;
import app.model2.CurfewSlots;
import app.model2.Districts;
import com.androidnetworking.common.ANRequest;
import app.util.AppUtils;

import in.gov.almerel.cova.R;

import java.util.ArrayList;
import java.util.List;
import com.androidnetworking.common.Priority;

public final class CurfewFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;
    /**
     * Date choices filled in onViewCreated, today first and then tomorrow, so index 0 is always
     * today; entries are appended to whatever the list already holds.
     */
    public ArrayList<String> dateOptions = new ArrayList<>();
    /**
     * Transport labels in a fixed order: walking, bicycle, two-wheeler, four-wheeler. They are
     * appended from string resources in onViewCreated.
     */
    public ArrayList<String> transportOptions = new ArrayList<>();
    public String selectedTransportId = "0";
    public String pendingNote;

    /**
     * Set in onViewCreated to the select_date prompt text, so until a choice is made it holds that
     * prompt rather than a date.
     */
    public String selectedDate;
    public String transportLabels;
    /**
     * Set in onViewCreated to the select_mode_of_transport prompt text, which it keeps until a
     * transport is chosen.
     */
    public String selectedTransport;
    /**
     * Created in onViewCreated but not shown there; PassGenerateCallback dismisses it and throws
     * if it is still null.
     */
    public Dialog loadingDialog;
    /**
     * Private preferences passed to HeaderHelper with the key userToken for every request sent in
     * onViewCreated.
     */
    public SharedPreferences sharedPreferences;
    public List<Districts> districtList;
    public ArrayList<CharSequence> districtNames = new ArrayList<>();
    public String selectedDistrictId="0";
    public String districtLabel;
    /**
     * Null until PurposeListCallback gets a response of 1, which replaces it with the parsed list.
     */
    public List<CitizenPurpose> purposeList;
    /**
     * Purpose labels appended by PurposeListCallback in the same order as purposeList, so one
     * dialog position indexes both lists.
     */
    public ArrayList<CharSequence> purposeNames = new ArrayList<>();
    /**
     * Slot labels appended by SlotListCallback in the same order as slotList.
     */
    public ArrayList<CharSequence> slotNames = new ArrayList<>();

    /**
     * Null until SlotListCallback parses a successful response's data array into it.
     */
    public List<CurfewSlots> slotList;

    public String selectedPurposeId = "0";
    /**
     * Defaults to "1" and is replaced in onViewCreated by the "data" argument, which also falls
     * back to "1".
     */
    public String serviceType = "1";

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // The loader is built before any request is sent, so a callback that dismisses it finds it
        // already set.
        loadingDialog = AppUtils.createLoaderDialog(requireContext());
        SharedPreferences sharedPref = requireContext().getSharedPreferences("sharedPrefCova", Context.MODE_PRIVATE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPref, "requireContext().getSharedPreferences(Constants.csShared, Context.MODE_PRIVATE)");

        this.sharedPreferences = sharedPref;
        Bundle bundle2 = getArguments();
        // Throws NullPointerException if the fragment was created without an arguments Bundle.
        kotlin.jvm.internal.Intrinsics.checkNotNull(bundle2);
        String string2 = bundle2.getString("data", "1");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "arguments!!.getString(Constants.csData, \"1\")");
        serviceType = string2;

        //district api call
        DistrictSelection mDistricts = new DistrictSelection(null, null, null, null, 15);
        String responseData = GsonFactory.createGson(mDistricts, "", "district_lgd", "1", "").toJson(mDistricts);

        // The same Gson JSON string is handed to RequestFactory here and sent below as the UTF-8
        // byte body.
        ANRequest.PostRequestBuilder<?> districtBuilder = RequestFactory.create(responseData,"Gson().toJson(mDistricts)", "https://api.example/api/common/v1/populate-entities");
        // HeaderHelper receives the preferences, the key userToken with an empty default, the
        // prefix "Bearer " and the header name Authorization; the three GET requests below use the
        // same arguments.
        HeaderHelper.addPrefHeader(sharedPreferences, "userToken", "", "Bearer ", districtBuilder,"Authorization");

        byte[] bytes = responseData.getBytes(kotlin.text.Charsets.UTF_8);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        districtBuilder.addByteBody(bytes);
        districtBuilder.setContentType("application/json");
        // All four requests here are sent at HIGH priority.
        districtBuilder.setPriority(Priority.HIGH);

        ANRequest<?> addUserRequest = new ANRequest<>(districtBuilder);
        // DistrictResponseListener receives the resulting JSON object, together with this
        // fragment.
        addUserRequest.getAsJSONObject(new DistrictResponseListener(this));

        //district api call

        //slot list

        ANRequest.GetRequestBuilder<?> slot = new ANRequest.GetRequestBuilder<>("https://api.example/api/cova/citizen/services/v1/get-Slot-ByPasses-Type/1");
        HeaderHelper.addPrefHeader(sharedPreferences, "userToken", "", "Bearer ", slot,"Authorization");
        slot.setPriority(Priority.HIGH);

        ANRequest slotList = new ANRequest<>(slot);
        // SlotListCallback fills slotList and slotNames, or shows sys_message when response is not
        // 1.
        slotList.getAsJSONObject(new SlotListCallback(this));

        //slot list

        //get user details

        ANRequest.GetRequestBuilder<?> userDetails = new ANRequest.GetRequestBuilder<>("https://api.example/api/cova/citizen/services/v1/get-user-detail");
        HeaderHelper.addPrefHeader(sharedPreferences, "userToken", "", "Bearer ", userDetails,"Authorization");
        userDetails.setPriority(Priority.HIGH);

        ANRequest profileList = new ANRequest<>(userDetails);
        // UserDetailCallback writes the name and mobile number from the first data entry into the
        // form.
        profileList.getAsJSONObject(new UserDetailCallback(this));

        //get user details

        //get purpose details

        ANRequest.GetRequestBuilder<?> purpose = new ANRequest.GetRequestBuilder<>("https://api.example/api/cova/citizen/services/v1/get-Token-Purpose-list");
        HeaderHelper.addPrefHeader(sharedPreferences, "userToken", "", "Bearer ", purpose,"Authorization");
        purpose.setPriority(Priority.HIGH);

        ANRequest purposeList = new ANRequest<>(purpose);
        // PurposeListCallback fills purposeList and purposeNames.
        purposeList.getAsJSONObject(new PurposeListCallback(this));

        //get purpose details

        dateOptions.add(AppUtils.getCurrentDateDashed());
        // After these two calls index 0 is today's date and index 1 is tomorrow's, both formatted
        // by AppUtils.
        dateOptions.add(AppUtils.getTomorrowDate());
        transportOptions.add(getString(R.string.walking));
        transportOptions.add(getString(R.string.bicycle));
        transportOptions.add(getString(R.string.two_wheeler));
        transportOptions.add(getString(R.string.four_wheeler));


        String selectTransport = getString(R.string.select_mode_of_transport);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectTransport, "getString(R.string.select_mode_of_transport)");
        this.selectedTransport =selectTransport;

        String selectDate = getString(R.string.select_date);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectDate, "getString(R.string.select_date)");
        // The prompt strings become the initial selections, so those fields hold display text
        // before the user picks anything.
        this.selectedDate = selectDate;

        // By this point getView() returns the root built in onCreateView; a missing id would make
        // the cast null fail at setOnClickListener. The listener indexes are 0 for date, 1 for
        // district, 2 for transport, 3 for slot, 4 for the request button and 5 for purpose.
        View view2 = getView();
        ((FrameLayout) (view2 == null ? null : view2.findViewById(R.id.viewSelectDate))).setOnClickListener(new SubmitClickListener(this, 0));
        View view3 = getView();
        ((FrameLayout) (view3 == null ? null : view3.findViewById(R.id.viewSelectDistrict))).setOnClickListener(new SubmitClickListener(this, 1));
        View view4 = getView();
        ((FrameLayout) (view4 == null ? null : view4.findViewById(R.id.viewSelectTransport))).setOnClickListener(new SubmitClickListener(this, 2));
        View view5 = getView();
        ((FrameLayout) (view5 == null ? null : view5.findViewById(R.id.viewSelectSlot))).setOnClickListener(new SubmitClickListener(this, 3));
        View view6 = getView();
        ((LinearLayout) (view6 == null ? null : view6.findViewById(R.id.viewRequest))).setOnClickListener(new SubmitClickListener(this, 4));
        View view7 = getView();
        ((FrameLayout) (view7 == null ? null : view7.findViewById(R.id.viewSelectPurpose))).setOnClickListener(new SubmitClickListener(this, 5));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.frame_citizen_curfew, viewGroup, false);
    }
}
