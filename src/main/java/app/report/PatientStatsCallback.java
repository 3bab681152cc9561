/*
 * Renders the reply to DetailedReportStatsFragment's stats request. After the fragment's loader is
 * dismissed, a reply whose response is 1 has its data array parsed by Gson into PatientStats
 * items. These are shown in a vertical RecyclerView through PatientStatsAdapter. Other replies
 * surface sys_message as a long toast. A network error logs the error body and opens MainActivity
 * with requestFrom set to 1.
 */
package app.report;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.PatientStatsAdapter;
import app.model2.PatientStats;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class PatientStatsCallback implements JSONObjectRequestListener {
    public final DetailedReportStatsFragment fragment;

    public PatientStatsCallback(DetailedReportStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            DetailedReportStatsFragment detailedReportStatsFragment = this.fragment;
            // The loader is read from the fragment, so it must be set before the request is made;
            // if it is null, the exception below is thrown.
            Dialog loader = detailedReportStatsFragment.loader;
            if (loader != null) {
                loader.dismiss();
                AppUtils.logDebug(String.valueOf(response));
                // getInt throws if the response key is missing. A null response skips both
                // branches, so only the dismissal and the log happen.
                if (response != null && response.getInt("response") == 1) {
                    JSONArray dataArray = response.getJSONArray("data");
                    Intrinsics.checkNotNullExpressionValue(dataArray, "response.getJSONArray(Constants.csData)");
                    // Gson needs this TypeToken subclass to keep the element type; without it the
                    // items would not be PatientStats.
                    Type type = new PatientStatsTypeToken().getType();
                    Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<RPatientStats>>() {}.type");
                    Object fromJson = new Gson().fromJson(dataArray.toString(), type);
                    Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(dataArray.toString(), type)");
                    List<PatientStats> list1 = (List) fromJson;
                    // A non-empty list gets a new layout manager and a fresh adapter each time. An
                    // empty one sets a null adapter on recyclerPatientsStats instead.
                    if (!list1.isEmpty()) {
                        View view = detailedReportStatsFragment.getView();
                        RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(R.id.recyclerPatientsStats));
                        recyclerView.setLayoutManager(new LinearLayoutManager(detailedReportStatsFragment.requireContext(), LinearLayoutManager.VERTICAL, false));
                        View view2 = detailedReportStatsFragment.getView();
                        RecyclerView recyclerView2 = (RecyclerView) (view2 == null ? null : view2.findViewById(R.id.recyclerPatientsStats));
                        Context context = detailedReportStatsFragment.requireContext();
                        // requireContext throws if the fragment is no longer attached when the
                        // reply arrives.
                        recyclerView2.setAdapter(new PatientStatsAdapter(context, list1));
                        return;
                    }
                    View view3 = detailedReportStatsFragment.getView();
                    ((RecyclerView) (view3 == null ? null : view3.findViewById(R.id.recyclerPatientsStats))).setAdapter(null);
                } else if (response != null) {
                    // getString throws a JSONException when sys_message is absent, and it is
                    // rethrown below.
                    String message = response.getString("sys_message");
                    if (message != null) {
                        AppUtils.showToast(message, detailedReportStatsFragment.requireContext(), Toast.LENGTH_LONG);
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
            }
        } catch (JSONException e) {
            // onResponse cannot declare JSONException, so it leaves the method unwrapped through
            // this helper.
            throw rethrow(e);
        }
    }

    @Override
    public void onError(ANError error) {
        DetailedReportStatsFragment detailedReportStatsFragment = this.fragment;
        Dialog loader = detailedReportStatsFragment.loader;
        if (loader != null) {
            // The dialog is closed before logging and navigation so it does not stay on screen
            // over MainActivity.
            loader.dismiss();
            if (error != null) {
                String logMessage = error.getErrorBody();
                if (logMessage != null) {
                    AppUtils.logDebug(logMessage);
                }
            }
            // requestFrom 1 is the only extra passed; nothing is retried.
            detailedReportStatsFragment.startActivity(new Intent(detailedReportStatsFragment.requireContext(), MainActivity.class).putExtra("requestFrom", 1));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loader");
        throw null;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
