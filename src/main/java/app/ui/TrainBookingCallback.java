/*
 * Processes the reply to the train-booking check sent by TrainBookingFragment and switches the
 * fragment's screen to match. Every path first dismisses the fragment's loader. A reply with
 * response "1" is parsed by Gson into a TravellerInfoTBResponse, and the raw booked and boarded
 * flags choose between an already-booked message and the list of members still able to travel.
 * That list is shown through MarkDepartedAdapter2 and also seeds the fragment's selectedList,
 * which the fragment later turns into its board-status request. Exceptions, including missing JSON
 * keys or absent views, are only logged.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.gov.almerel.cova.R;

import app.adapter.MarkDepartedAdapter2;
import app.member.model.MemberDetailListItemTB;
import app.member.model.MemberUserResponse;
import app.member.model.TravellerInfoTBResponse;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import kotlin.text.StringsKt;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class TrainBookingCallback implements JSONObjectRequestListener {

    public final TrainBookingFragment fragment;

    @Override
    public void onError(ANError apiError) {
        try {
            fragment.loader.dismiss();
            if (apiError != null) {
                AppUtils.logDebug(String.valueOf(apiError.getMessage()));
            }
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            fragment.loader.dismiss();
            AppUtils.logDebug(String.valueOf(response));

            // A null reply yields null, which differs from "1", so it takes the final else branch,
            // where the message text is set to null.
            if (Objects.equals(response == null ? null : response.getString("response"), "1")) {
                JSONObject dataJson = response.getJSONObject("data");

                TravellerInfoTBResponse rTravellerInfoTB = new Gson().fromJson(dataJson.toString(), TravellerInfoTBResponse.class);
                List<MemberDetailListItemTB> memberDetailList = null;
                if (rTravellerInfoTB.getResponseData() != null) {
                    memberDetailList = rTravellerInfoTB.getResponseData().getMemberDetailList();
                }

                // Boolean.parseBoolean is true only for "true" in any case, so "True" counts as
                // set, while "False" or any other text does not. A missing responseData object
                // makes getJSONObject throw, which ends in the catch.
                String responseJson = dataJson.getJSONObject("responseData").getString("boarded");
                boolean boardedParseBoolean = Boolean.parseBoolean(responseJson);
                String booked = dataJson.getJSONObject("responseData").getString("booked");
                boolean isBooked = Boolean.parseBoolean(booked);

                if (isBooked || boardedParseBoolean) {
                    //Already booked
                    View view1 = fragment.getView();
                    ((TextView) (view1 == null ? null : view1.findViewById(R.id.txtResponseMsg))).setText(fragment.getString(R.string.user_has_already_booked_train));
                    View view2 = fragment.getView();
                    ((LinearLayout) (view2 == null ? null : view2.findViewById(R.id.viewOne))).setVisibility(View.GONE);
                    View view3 = fragment.getView();
                    ((LinearLayout) (view3 == null ? null : view3.findViewById(R.id.viewTwo))).setVisibility(View.VISIBLE);
                    View view4 = fragment.getView();
                    ((LinearLayout) (view4 == null ? null : view4.findViewById(R.id.viewRequest))).setVisibility(View.GONE);
                } else {
                    // The extra first entry takes these values from the parsed response data as
                    // they stand: its Aadhaar number, name, mobile number and boarded value, plus
                    // the raw booked string. Each of them is null when responseData is null.
                    String Head = (rTravellerInfoTB.getResponseData() == null) ? null : rTravellerInfoTB.getResponseData().getAadhaarNumber();
                    String AadhaarNo = (rTravellerInfoTB.getResponseData() == null) ? null : rTravellerInfoTB.getResponseData().getName();
                    String FamilyIdValue = (rTravellerInfoTB.getResponseData() == null) ? null : rTravellerInfoTB.getResponseData().getMobileNumber();
                    String Relation = (rTravellerInfoTB.getResponseData() == null) ? null : rTravellerInfoTB.getResponseData().getBoarded();
                    String Mobile = dataJson.getJSONObject("responseData").getString("booked");

                    // The built entry goes in at index 0, so if it passes the filter it heads both
                    // the adapter list and selectedList.
                    MemberDetailListItemTB memberDetailListItem = new MemberDetailListItemTB("hod", Head, null, FamilyIdValue, AadhaarNo, Relation, null, null, Mobile, 192);
                    if (memberDetailList != null) {
                        memberDetailList.add(0, memberDetailListItem);
                    } else {
                        memberDetailList = new ArrayList<MemberDetailListItemTB>();
                        memberDetailList.add(0, memberDetailListItem);
                    }

                    // A member is kept only when both its boarded and booked values compare equal
                    // to "False" through StringsKt.equals.
                    List<MemberDetailListItemTB> filteredMemberDetailList = new ArrayList<>();
                    // StringsKt.equals with ignoreCase true is false against a null value, so a
                    // null member or a null flag is dropped, while "false" and "FALSE" both pass.
                    // The head entry passes only when its boarded value and its raw booked string
                    // both read "False" in some case.
                    for (MemberDetailListItemTB memberDetailLists : memberDetailList) {
                        if (StringsKt.equals(memberDetailLists == null ? null : memberDetailLists.getBoarded(), "False", true)
                                && StringsKt.equals(memberDetailLists == null ? null : memberDetailLists.getBooked(), "False", true)){
                            filteredMemberDetailList.add(memberDetailLists);
                        }
                    }

                    // The count is zero-padded to two digits: 3 becomes "03" and 0 becomes "00",
                    // while 12 stays "12".
                    String noOfTravellers = String.valueOf(filteredMemberDetailList.size());
                    int count = Integer.parseInt(noOfTravellers);
                    if (count < 10) {
                        noOfTravellers = "0" + noOfTravellers;
                    }


                    String travellersText = fragment.getString(R.string.no_of_travellers_registered) + " " + noOfTravellers;
                    View view1 = fragment.getView();
                    ((TextView) (view1 == null ? null : view1.findViewById(R.id.txtNoTrRegistered))).setText(travellersText);

                    // journeyDate takes the registration ID from the response data, and the
                    // fragment later sends it as the journey date of its board-status request.
                    fragment.journeyDate = (rTravellerInfoTB.getResponseData() == null) ? null : rTravellerInfoTB.getResponseData().getRegistrationID();

                    if (!filteredMemberDetailList.isEmpty()) {
                        // getView() is null once the fragment's view is gone. The
                        // NullPointerException from the cast chain is then caught below, and the
                        // screen stays as it was.
                        View seatsView1 = fragment.getView();
                        ((RecyclerView) (seatsView1 == null ? null : seatsView1.findViewById(R.id.recyclerViewNumberOfSeats))).setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                        View seatsView2 = fragment.getView();
                        ((RecyclerView) (seatsView2 == null ? null : seatsView2.findViewById(R.id.recyclerViewNumberOfSeats))).setAdapter(new MarkDepartedAdapter2(fragment.requireContext(), filteredMemberDetailList, fragment));

                        // Every listed member starts out selected, with one MemberUserResponse per
                        // filtered entry built from its family ID and name. These are added to
                        // whatever selectedList already holds.
                        for (MemberDetailListItemTB filteredMemberDetailListItem : filteredMemberDetailList) {
                            fragment.selectedList.add(new MemberUserResponse(filteredMemberDetailListItem == null ? null : filteredMemberDetailListItem.getFamilyId(), true, filteredMemberDetailListItem == null ? null : filteredMemberDetailListItem.getName()));
                        }
                    } else {
                        AppUtils.showToast("No Members found", fragment.requireContext());
                    }

                    // viewOne and viewRequest are shown even when no member passed the filter,
                    // after the toast.
                    View view2 = fragment.getView();
                    ((LinearLayout) (view2 == null ? null : view2.findViewById(R.id.viewOne))).setVisibility(View.VISIBLE);
                    View view3 = fragment.getView();
                    ((LinearLayout) (view3 == null ? null : view3.findViewById(R.id.viewTwo))).setVisibility(View.GONE);
                    View view4 = fragment.getView();
                    ((LinearLayout) (view4 == null ? null : view4.findViewById(R.id.viewRequest))).setVisibility(View.VISIBLE);
                }
            } else {
                // Any reply whose response is not "1" shows sys_message in viewTwo and hides
                // viewOne and viewRequest.
                View view1 = fragment.getView();
                ((TextView) (view1 == null ? null : view1.findViewById(R.id.txtResponseMsg))).setText(response == null ? null : response.getString("sys_message"));
                View view2 = fragment.getView();
                ((LinearLayout) (view2 == null ? null : view2.findViewById(R.id.viewOne))).setVisibility(View.GONE);
                View view3 = fragment.getView();
                ((LinearLayout) (view3 == null ? null : view3.findViewById(R.id.viewTwo))).setVisibility(View.VISIBLE);
                View view4 = fragment.getView();
                ((LinearLayout) (view4 == null ? null : view4.findViewById(R.id.viewRequest))).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }

    public TrainBookingCallback(TrainBookingFragment fragment) {
        this.fragment = fragment;
    }
}
