package app.report;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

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
import h2.d_2;

/**
 * Handles the district-wise stats reply for DetailedReportStatsFragment and fills its stats list.
 */
public final class PatientStatsCallback implements o1.c_2 {
    public final DetailedReportStatsFragment fragment;

    public PatientStatsCallback(DetailedReportStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(JSONObject response) {
        try {
            DetailedReportStatsFragment detailedReportStatsFragment = this.fragment;
            Dialog loader = detailedReportStatsFragment.loader;
            // The loader must already exist; a null loader ends in a throw before the response is
            // read.
            if (loader != null) {
                loader.dismiss();
                AppUtils.logDebug(String.valueOf(response));
                // Only a response code of 1 counts as success; a null response just dismisses the
                // loader.
                if (response != null && response.getInt("response") == 1) {
                    JSONArray dataArray = response.getJSONArray("data");
                    d_2.e(dataArray, "response.getJSONArray(Constants.csData)");
                    Type type = new PatientStatsTypeToken().b;
                    d_2.e(type, "object : TypeToken<List<RPatientStats>>() {}.type");
                    Object fromJson = new Gson().fromJson(dataArray.toString(), type);
                    d_2.e(fromJson, "Gson().fromJson(dataArray.toString(), type)");
                    List<PatientStats> list1 = (List) fromJson;
                    // A non-empty list gets a new layout manager and a fresh adapter each time. An
                    // empty one sets a null adapter on recyclerPatients instead.
                    if (!list1.isEmpty()) {
                        View view = detailedReportStatsFragment.N;
                        RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(R.id.recyclerPatientsStats));
                        detailedReportStatsFragment.j0();
                        recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
                        View view2 = detailedReportStatsFragment.N;
                        RecyclerView recyclerView2 = (RecyclerView) (view2 == null ? null : view2.findViewById(R.id.recyclerPatientsStats));
                        Context context = detailedReportStatsFragment.j0();
                        recyclerView2.setAdapter(new PatientStatsAdapter(context, list1));
                        return;
                    }
                    View view3 = detailedReportStatsFragment.N;
                    ((RecyclerView) (view3 == null ? null : view3.findViewById(R.id.recyclerPatients))).setAdapter(null);
                } else if (response != null) {
                    // Any other code shows the server's sys_message as a toast.
                    String message = response.getString("sys_message");
                    if (message != null) {
                        AppUtils.showToast(message, detailedReportStatsFragment.j0(), 1);
                    }
                }
            } else {
                d_2.m("loader");
                throw null;
            }
        } catch (JSONException e) {
            // JSON errors propagate unchecked from the callback instead of being caught here.
            throw rethrow(e);
        }
    }

    @Override
    public void a(m1.a_2 error) {
        DetailedReportStatsFragment detailedReportStatsFragment = this.fragment;
        Dialog loader = detailedReportStatsFragment.loader;
        if (loader != null) {
            loader.dismiss();
            if (error != null) {
                String logMessage = error.i;
                if (logMessage != null) {
                    AppUtils.logDebug(logMessage);
                }
            }
            // Any request error sends the user to MainActivity with requestFrom set to 1, after
            // the loader is dismissed.
            detailedReportStatsFragment.t0(new Intent(detailedReportStatsFragment.j0(), MainActivity.class).putExtra("requestFrom", 1));
            return;
        }
        d_2.m("loader");
        throw null;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
