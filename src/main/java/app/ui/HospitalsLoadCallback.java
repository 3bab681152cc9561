/*
 * Fills a HospitalListFragment's list from a network reply, dismissing the fragment's loader
 * dialog first. The JSON is parsed with Gson into FluCenterLab. A non-empty data list is shown in
 * recyclerHospitals through FluCenterLabAdapter, and each new district name is appended to
 * hospitalIds. An empty or missing list, or a failure while parsing or binding, shows
 * txtNoRecordFound1 instead. The loader must be set before either callback runs.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import app.adapter.FluCenterLabAdapter;
import app.model.flu.DataItemLab;
import app.model.flu.FluCenterLab;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import app.util.AppUtils;
import in.gov.almerel.cova.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.json.JSONObject;

public final class HospitalsLoadCallback implements JSONObjectRequestListener {

    public final HospitalListFragment fragment;

    public HospitalsLoadCallback(HospitalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ANError error) {
        try {
            // Inside the try, an unset loader is caught and logged, and the error code and message
            // are then not logged.
            Dialog loader = fragment.loader;
            if (loader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
            }
            loader.dismiss();
            AppUtils.logDebug(String.valueOf(error == null ? null : Integer.valueOf(error.getErrorCode())));
            AppUtils.logDebug(String.valueOf(error == null ? null : error.getMessage()));
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        // Here the loader check is outside the try, so an unset loader propagates out of
        // onResponse and the list is not filled.
        Dialog loader = fragment.loader;
        if (loader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loader");
            throw null;
        }
        loader.dismiss();
        try {
            // The stored list is read back by the adapter and the loop below. A null response
            // becomes the text "null", Gson returns null for it, and getData then throws into the
            // catch, which shows the no-record text.
            fragment.hospitals = ((FluCenterLab) new Gson().fromJson(String.valueOf(response), FluCenterLab.class)).getData();
            if (!(fragment.hospitals == null || fragment.hospitals.isEmpty())) {
                View root = fragment.getView();
                RecyclerView recyclerView = (RecyclerView) (root == null ? null : root.findViewById(R.id.recyclerHospitals));
                recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false));
                View root2 = fragment.getView();
                RecyclerView recyclerView2 = (RecyclerView) (root2 == null ? null : root2.findViewById(R.id.recyclerHospitals));
                Context context = fragment.requireContext();
                List<DataItemLab> hospitals = fragment.hospitals;
                Intrinsics.checkNotNull(hospitals);
                recyclerView2.setAdapter(new FluCenterLabAdapter(context, hospitals));
                List<DataItemLab> list = fragment.hospitals;
                Intrinsics.checkNotNull(list);
                // Each district is appended once, in first-seen order: districts A, B, A add A and
                // then B. The list is not cleared here, so names kept from an earlier load are
                // skipped as well.
                for (DataItemLab item : list) {
                    List<String> ids = fragment.hospitalIds;
                    Intrinsics.checkNotNull(ids);
                    if (!CollectionsKt.contains(ids, item.getDistrictName())) {
                        List<String> list2 = fragment.hospitalIds;
                        Intrinsics.checkNotNull(list2);
                        list2.add(String.valueOf(item.getDistrictName()));
                    }
                }
                return;
            }
            // Reached for a null or empty data list.
            View root = fragment.getView();
            ((TextView) (root == null ? null : root.findViewById(R.id.txtNoRecordFound1))).setVisibility(View.VISIBLE);
        } catch (Exception e) {
            View root = fragment.getView();
            // If the fragment no longer has a view, the message cannot be shown and only the log
            // remains.
            if (root != null) {
                ((TextView) root.findViewById(R.id.txtNoRecordFound1)).setVisibility(View.VISIBLE);
            }
            AppUtils.logDebug(e.toString());
        }
    }
}
