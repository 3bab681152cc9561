/*
 * Lets a police user tick travellers and turn the ticked set into a mark-departed request body.
 * onCreate must run first: it creates the selection list that onToggled grows and shrinks, and it
 * wires the back, search and mark-departed views to one shared button listener, told apart by the
 * codes 0, 1 and 2. The selection and markReason feed buildMarkDepartedJson. resetSelection
 * empties both, detaches the list adapter and hides the mark-departed view.
 */
package in.gov.almerel.cova.Frames.Employee.Police;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import in.gov.almerel.cova.R;

import java.util.ArrayList;
import java.util.List;

import app.markdeparted.MarkDepartedItem;
import app.markdeparted.MarkDepartedRequest;

import app.callback2.ToggleListener;

import app.member.model.MemberUserResponse;

import app.police.callbacks.MarkCompletedButtonListener;

import app.util.AppUtils;

import base.BaseActivity;

public final class MarkCompletedFrame extends BaseActivity implements ToggleListener {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Members currently ticked, in tick order. It is null until onCreate, and the same member can
     * appear twice if it is toggled on twice without being toggled off.
     */
    public List<MemberUserResponse> selectedList;
    /**
     * buildMarkDepartedJson copies this into the request's journey date, and resetSelection sets
     * it back to null.
     */
    public String markReason;

    /**
     * Runs on each tick change. When z is true the member is appended; when z is false the first
     * equal entry is removed and the log shows whether one was found. Any failure, including an
     * uninitialised list, is only logged, so the selection stays as it was.
     */
    @Override
    public void onToggled(MemberUserResponse memberUserResponse, boolean z) {
        AppUtils.logDebug(String.valueOf(z));
        try {
            if (z) {
                AppUtils.logDebug("added");
                List<MemberUserResponse> list = this.selectedList;
                if (list != null) {
                    list.add(memberUserResponse);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedList");
                    throw null;
                }
            } else {
                AppUtils.logDebug("removing");
                List<MemberUserResponse> list2 = this.selectedList;
                if (list2 != null) {
                    AppUtils.logDebug(String.valueOf(list2.remove(memberUserResponse)));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedList");
                    throw null;
                }
            }
        } catch (Exception e2) {
            AppUtils.logDebug(e2.toString());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.frame_mark_completed);
        // The list must exist before any toggle or reset arrives; otherwise those calls throw and
        // only log the failure.
        this.selectedList = new ArrayList();
        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new MarkCompletedButtonListener(this, 0));
        ((ImageView) findViewById(R.id.imgSearch)).setOnClickListener(new MarkCompletedButtonListener(this, 1));
        ((LinearLayout) findViewById(R.id.viewMarkDeparted)).setOnClickListener(new MarkCompletedButtonListener(this, 2));
    }

    public final void resetSelection() {
        try {
            List<MemberUserResponse> list = this.selectedList;
            if (list != null) {
                list.clear();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("selectedList");
                throw null;
            }
            ((RecyclerView) findViewById(R.id.recyclerMarkCompleted)).setAdapter(null);
            this.markReason = null;
            ((LinearLayout) findViewById(R.id.viewMarkDeparted)).setVisibility(View.GONE);
        } catch (Exception e2) {
            AppUtils.logDebug(e2.toString());
        }
    }

    /**
     * Builds the JSON sent when marking departure: the journey date comes from markReason, remarks
     * are empty, the board status is "yes", and there is one item per selected member carrying its
     * familyId, or a null id for a null entry. For example, two ticked members give an items array
     * of two entries in tick order. Unlike the other methods, this one does not catch the
     * exception thrown when the list is uninitialised, so it reaches the caller.
     */
    public final String buildMarkDepartedJson() {
        MarkDepartedRequest markDepartedRequest = new MarkDepartedRequest(null, null, null, null, 15);
        markDepartedRequest.setJourneyDate(this.markReason);
        markDepartedRequest.setRemarks("");
        markDepartedRequest.setBoardStatus("yes");
        ArrayList<MarkDepartedItem> arrayList = new ArrayList<>();
        List<MemberUserResponse> list = this.selectedList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedList");
            throw null;
        }
        for (MemberUserResponse memberUserResponse : list) {
            arrayList.add(new MarkDepartedItem(memberUserResponse == null ? null : memberUserResponse.familyId));
        }
        markDepartedRequest.setItems(arrayList);
        String markDepartedReq = new Gson().toJson(markDepartedRequest);
        Intrinsics.checkNotNullExpressionValue(markDepartedReq, "Gson().toJson(mMarkDeparted)");
        return markDepartedReq;
    }
}
