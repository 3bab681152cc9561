/*
 * Handles the fetch-registration reply and always dismisses the progress dialog first. When the
 * response field is "1", it parses data with Gson into TravellerInfoResponse, keeps the members
 * with no boarded value and stores the registration ID in the frame's markReason. If any members
 * remain, it lists them through MarkDepartedAdapter, adds each to the frame's selectedList as
 * selected and shows the mark-departed panel. Otherwise, or on a failed response, it hides the
 * panel and shows a toast. Exceptions and network errors are only logged.
 */
package app.police.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.gov.almerel.cova.Frames.Employee.Police.MarkCompletedFrame;
import in.gov.almerel.cova.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import app.adapter.MarkDepartedAdapter;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import app.member.model.MemberDetailListItem;
import app.member.model.MemberUserResponse;
import app.member.model.ResponseData;
import app.member.model.TravellerInfoResponse;
import app.util.AppUtils;

public final class MarkCompletedFetchCallback implements JSONObjectRequestListener {
    public final MarkCompletedFrame frame;

    public MarkCompletedFetchCallback(MarkCompletedFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onError(ANError anError) {
        try {
            frame.getProgressDialog().dismiss();

            // Network errors are logged only; the user sees no message.
            if (anError != null) {
                String str = anError.getErrorBody();
                if (str != null)
                    AppUtils.logDebug(str);
            }
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            frame.getProgressDialog().dismiss();

            AppUtils.logDebug(String.valueOf(response));

            // getString throws when the key is missing, and the catch below logs that.
            if ("1".equals(response == null ? null : response.getString("response"))) {

                JSONObject dataObject = response.getJSONObject("data");

                // Stays null when the reply has no responseData, which leaves the filtered list
                // empty.
                List<MemberDetailListItem> memberDetailList = null;

                TravellerInfoResponse pojo1 = new Gson().fromJson(dataObject.toString(), TravellerInfoResponse.class);

                ResponseData responseData = pojo1.getResponseData();

                if (responseData != null) {
                    memberDetailList = responseData.getMemberDetailList();
                }

                List<MemberDetailListItem> arrayList = new ArrayList<>();

                if (memberDetailList != null) {
                    for (MemberDetailListItem object : memberDetailList) {
                        // Members that already have a boarded value are skipped
                        if (object != null && object.getBoarded() != null
                                && !object.getBoarded().toString().isEmpty()) {
                            continue;
                        }

                        // A null element reaches this line and throws, so the catch logs it and
                        // the remaining members are not processed.
                        Objects.requireNonNull(object);
                        arrayList.add(object);
                    }
                }

                // This is set before the empty-list check, so markReason is filled even when every
                // member was skipped.
                frame.markReason = pojo1.getResponseData() == null ? null : pojo1.getResponseData().getRegistrationID();

                if (!arrayList.isEmpty()) {
                    ((RecyclerView) frame.findViewById(R.id.recyclerMarkCompleted)).setLayoutManager(
                            new LinearLayoutManager(frame)
                    );

                    ((RecyclerView) frame.findViewById(R.id.recyclerMarkCompleted)).setAdapter(
                            new MarkDepartedAdapter(frame, arrayList, frame)
                    );

                    // Every listed member starts selected and is keyed by family ID and name; null
                    // items were rejected above, so these null guards never apply.
                    for (MemberDetailListItem item : arrayList) {
                        frame.selectedList.add(
                                new MemberUserResponse(item == null ? null : item.getFamilyId(), Boolean.TRUE, item == null ? null : item.getName())
                        );
                    }

                    // Logs the count of all members from the reply, including those skipped as
                    // already boarded.
                    List<MemberDetailListItem> allMembers =
                            pojo1.getResponseData() == null ? null : pojo1.getResponseData().getMemberDetailList();
                    AppUtils.logDebug(
                            String.valueOf(allMembers == null ? null : allMembers.size())
                    );

                    ((LinearLayout) frame.findViewById(R.id.viewMarkDeparted)).setVisibility(View.VISIBLE);
                } else {
                    // Reached when the reply had no members or every member already had a boarded
                    // value.
                    AppUtils.showToast("Already Departed", frame);
                    ((LinearLayout) frame.findViewById(R.id.viewMarkDeparted)).setVisibility(View.GONE);
                }
            } else {
                // When response is null, String.valueOf turns the null message into the text
                // "null".
                AppUtils.showToast(String.valueOf(response != null ? response.getString("sys_message") : null), frame);
                ((LinearLayout) frame.findViewById(R.id.viewMarkDeparted)).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }
}
