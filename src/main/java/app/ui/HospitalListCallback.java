/*
 * Turns the all-labs response into the fragment's list screen. Gson parses the JSON into
 * FluCenterLab and its data replaces fragment.hospitals. A non-empty result fills
 * recyclerHospitals through FluCenterLabAdapter and adds each lab's master id to
 * fragment.hospitalIds. An empty or absent data list, or an exception while parsing or binding,
 * shows txtNoRecordFound1 instead.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.gov.almerel.cova.R;

import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

import app.adapter.FluCenterLabAdapter;
import app.model.flu.DataItemLab;
import app.model.flu.FluCenterLab;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

/**
 * Handles the all-labs request sent by loadList. Both onError and onResponse dismiss the
 * fragment's loader before anything else, so the loader closes on every outcome.
 */
public final class HospitalListCallback implements JSONObjectRequestListener {

    /**
     * The fragment whose loader, views, hospitals and hospitalIds this callback reads and
     * replaces.
     */
    public final HospitalListFragment fragment;

    public HospitalListCallback(HospitalListFragment hospitalListFragment) {
        this.fragment = hospitalListFragment;
    }

    @Override
    public void onError(ANError apiError) {
        Dialog dialog = fragment.loader;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loader");
            dialog = null;
        }
        dialog.dismiss();
        // With a null apiError both lines log the text "null"; otherwise the error code and then
        // the body are logged as separate lines.
        AppUtils.logDebug(String.valueOf(apiError == null ? null : Integer.valueOf(apiError.getErrorCode())));
        AppUtils.logDebug(String.valueOf(apiError != null ? apiError.getErrorBody() : null));
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        Dialog dialog = fragment.loader;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loader");
            dialog = null;
        }
        dialog.dismiss();
        try {
            // A null response becomes the string "null", for which Gson returns null. getData()
            // then throws, and the catch below shows the no-record text.
            FluCenterLab fluCenterLab = new Gson().fromJson(String.valueOf(jSONObject), FluCenterLab.class);
            fragment.hospitals = fluCenterLab.getData();
            // fragment.hospitals now holds the parsed list, so the empty list created in
            // onViewCreated is dropped at this point.
            Collection<DataItemLab> hospitals = fragment.hospitals;
            if (hospitals != null && !hospitals.isEmpty()) {
                View view1 = fragment.getView();
                RecyclerView recyclerView = (RecyclerView) (view1 == null ? null : view1.findViewById(R.id.recyclerHospitals));
                // The cast call throws if recyclerHospitals is not in the current view, which
                // lands in the catch and shows the no-record text.
                recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false));
                View view2 = fragment.getView();
                RecyclerView recyclerView2 = (RecyclerView) (view2 == null ? null : view2.findViewById(R.id.recyclerHospitals));
                Context context = fragment.requireContext();
                List<DataItemLab> items = fragment.hospitals;
                Intrinsics.checkNotNull(items);
                recyclerView2.setAdapter(new FluCenterLabAdapter(context, items));
                List<DataItemLab> items2 = fragment.hospitals;
                Intrinsics.checkNotNull(items2);
                // Collect the ids of all listed labs without duplicates
                for (DataItemLab item : items2) {
                    // hospitalIds is created only in onViewCreated, so ids from earlier responses
                    // stay, and a repeated load adds just the new ones.
                    List<String> ids = fragment.hospitalIds;
                    Intrinsics.checkNotNull(ids);
                    if (!CollectionsKt.contains(ids, item.getMasterId())) {
                        List<String> ids2 = fragment.hospitalIds;
                        Intrinsics.checkNotNull(ids2);
                        ids2.add(String.valueOf(item.getMasterId()));
                    }
                }
            } else {
                View view1 = fragment.getView();
                ((TextView) (view1 == null ? null : view1.findViewById(R.id.txtNoRecordFound1))).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            View view1 = fragment.getView();
            // Unlike the else branch above, this path checks for a missing view, so an exception
            // with no view is only logged.
            if (view1 != null) {
                ((TextView) view1.findViewById(R.id.txtNoRecordFound1)).setVisibility(View.VISIBLE);
            }
            AppUtils.logDebug(e.toString());
        }
    }
}
