/*
 * Hosts the train-booking screen. onViewCreated sets up preferences, the loader and selectedList,
 * wires three click listeners and sends the GET booking check, whose TrainBookingCallback fills
 * the member list and selectedList. As members are checked or unchecked, onToggled keeps
 * selectedList in step, and onItemIndexed records the chosen train. submitBoardStatus then turns
 * selectedList and journeyDate into a JSON board-status request through getBoardStatus and posts
 * it, showing the loader before each request.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.xw.repo.VectorCompatTextView;

import in.gov.almerel.cova.R;

import app.listeners.HeaderHelper;
import app.callback2.IndexedItemListener;
import app.callback2.ToggleListener;
import app.markdeparted.MarkDepartedItem;
import app.markdeparted.MarkDepartedRequest;
import app.member.model.MemberUserResponse;
import app.model.TrainInfo;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import app.util.AppUtils;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TrainBookingFragment extends Fragment implements IndexedItemListener, ToggleListener {

    public static final int INITIAL_VALUE = 0;

    public TrainInfo selectedTrain;
    public int position;
    /**
     * Filled by TrainBookingCallback and onToggled, and read and trimmed by getBoardStatus. It
     * stays null until onViewCreated runs.
     */
    public List<MemberUserResponse> selectedList;
    public String journeyDate;
    public SharedPreferences sharedPreferences;
    public Dialog loader;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        sharedPreferences = requireContext().getSharedPreferences("sharedPrefCova", Context.MODE_PRIVATE);
        loader = AppUtils.createLoaderDialog(requireContext());

        // It must exist before the request below is sent, because the callback adds members to it.
        selectedList = new ArrayList<>();

        // getView() returns the view inflated in onCreateView, the same one as the view parameter
        // here.
        View view1 = getView();
        ((ImageView) (view1 == null ? null : view1.findViewById(R.id.imgBack))).setOnClickListener(new TrainFormClickListener(TrainBookingFragment.this, 0));
        View view2 = getView();
        ((LinearLayout) (view2 == null ? null : view2.findViewById(R.id.viewTrains))).setOnClickListener(new TrainFormClickListener(TrainBookingFragment.this, 1));
        View view3 = getView();
        ((LinearLayout) (view3 == null ? null : view3.findViewById(R.id.viewRequest))).setOnClickListener(new TrainFormClickListener(TrainBookingFragment.this, 2));

        loader.show();

        // Language code for the request: H for Hindi, P for Punjabi, E otherwise
        Objects.equals(sharedPreferences.getString("selectedLanguage", "en"), "en");
        // For example, "pa" first gives "E" and is then replaced by "P", "hi" gives "H", and any
        // other stored code, or none, gives "E".
        String lang = Objects.equals(sharedPreferences.getString("selectedLanguage", "en"), "hi") ? "H" : "E";
        if (Objects.equals(sharedPreferences.getString("selectedLanguage", "en"), "pa")) {
            lang = "P";
        }

        ANRequest.GetRequestBuilder apiRequestWithHeaders = new ANRequest.GetRequestBuilder("https://api.example/api/cova/citizen/services/v1/check-train-booking");
        apiRequestWithHeaders.setPriority(Priority.HIGH);
        HeaderHelper.addPrefHeader(sharedPreferences, "userToken", "", "Bearer ", apiRequestWithHeaders, "Authorization");
        apiRequestWithHeaders.addHeaders("lang", lang);
        // The request runs asynchronously, and TrainBookingCallback holds this fragment so it can
        // update the views when the reply arrives.
        new ANRequest(apiRequestWithHeaders).getAsJSONObject(new TrainBookingCallback(this));
    }

    public static final void submitBoardStatus(TrainBookingFragment subject) {
        subject.loader.show();
        // getBoardStatus can drop the first entry of selectedList, so submitting changes the list
        // as a side effect.
        String boardStatus = subject.getBoardStatus();
        AppUtils.logDebug(boardStatus);
        ANRequest.PostRequestBuilder apiRequestBuilder = new ANRequest.PostRequestBuilder("https://api.example/api/cova/citizen/services/v1/covid-help-update-board-status-for-train");
        apiRequestBuilder.setPriority(Priority.HIGH);
        apiRequestBuilder.setContentType("application/json");
        apiRequestBuilder.addByteBody(boardStatus.getBytes(kotlin.text.Charsets.UTF_8));
        // The token is read straight from preferences, so with none stored the header is just
        // "Bearer ".
        apiRequestBuilder.addHeaders("Authorization", "Bearer " + subject.sharedPreferences.getString("userToken", ""));
        new ANRequest(apiRequestBuilder).getAsJSONObject(new BookingResponseListener(subject));
    }

    @Override
    public void onItemIndexed(TrainInfo trainInfo, int position) {
        View view = getView();
        ((VectorCompatTextView) (view == null ? null : view.findViewById(R.id.txtSelectedTrain))).setText(trainInfo == null ? null : trainInfo.getTrainName());
        selectedTrain = trainInfo;
    }

    /**
     * When entry 1 is selected, entry 0 is removed from the list itself, not from a copy, and the
     * status becomes "no".
     */
    public final String getBoardStatus() {
        // For example, with [head, A selected, B] the head is removed, the status becomes "no" and
        // items hold the family IDs of A and B. With one entry, or with entry 1 not selected,
        // every entry goes out with "yes". A second call on the same list can remove the new first
        // entry as well.
        boolean noBoard = selectedList.size() > 1 && selectedList.get(1).isSelected;
        if (noBoard) {
            selectedList.remove(0);
        }

        MarkDepartedRequest mMarkDeparted = new MarkDepartedRequest(null, null, null, null, 15);
        mMarkDeparted.setJourneyDate(journeyDate);
        mMarkDeparted.setRemarks("");
        mMarkDeparted.setBoardStatus(noBoard ? "no" : "yes");

        List markDepartedItemList;
        if (!selectedList.isEmpty()) {
            markDepartedItemList = new ArrayList<MarkDepartedItem>();
            for (MemberUserResponse aSelectedList : selectedList) {
                markDepartedItemList.add(new MarkDepartedItem(aSelectedList == null ? null : aSelectedList.familyId));
            }
        } else {
            // An empty selectedList sends an empty items list rather than null.
            markDepartedItemList = EmptyList.INSTANCE;
        }
        mMarkDeparted.setItems(markDepartedItemList);

        String  json =  new Gson().toJson(mMarkDeparted);
        return json;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.item_train_booking, container,false);
    }

    @Override
    public void onToggled(MemberUserResponse rUserResponse, boolean isChecked) {
        AppUtils.logDebug(String.valueOf(isChecked));

        try {
            if (isChecked) {
                AppUtils.logDebug("added");
                selectedList.add(rUserResponse);
            } else {
                AppUtils.logDebug("removing");
                // remove drops the first entry equal to rUserResponse and logs whether one was
                // found. Any exception here is only logged.
                AppUtils.logDebug(String.valueOf(selectedList.remove(rUserResponse)));
            }
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }

    }

}
