/*
 * Listener for the flu-centers request of FluCentersFrame. Both callbacks first dismiss the
 * frame's progress dialog. A non-empty parsed list then fills recyclerFluCenters through a
 * FluCenterAdapter. An empty or null list, a parse failure or a network error instead shows
 * txtNoRecordFound and hides txtTitle.
 */
package app.frames;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.gov.almerel.cova.Frames.HealthStatus.FluCentersFrame;
import in.gov.almerel.cova.R;

import java.util.List;

import org.json.JSONObject;

import app.adapter.FluCenterAdapter;
import app.model.flu.DataItem;
import app.model.flu.FluCenter;
import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class FluCentersCallback implements JSONObjectRequestListener {
    public final FluCentersFrame fluCentersFrame;

    public FluCentersCallback(FluCentersFrame fluCentersFrame) {
        this.fluCentersFrame = fluCentersFrame;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The dialog is dismissed before parsing, so it closes even when parsing throws.
        this.fluCentersFrame.getProgressDialog().dismiss();
        try {
            // A null response becomes the text "null", which Gson turns into a null object; the
            // getData call then throws and the catch shows the empty state.
            List<DataItem> data = new Gson().fromJson(String.valueOf(response), FluCenter.class).getData();
            // A null list and an empty list both count as no records.
            if (!(data == null || data.isEmpty())) {
                ((RecyclerView) this.fluCentersFrame.findViewById(R.id.recyclerFluCenters)).setLayoutManager(new LinearLayoutManager(this.fluCentersFrame));
                ((RecyclerView) this.fluCentersFrame.findViewById(R.id.recyclerFluCenters)).setAdapter(new FluCenterAdapter(this.fluCentersFrame, data));
            } else {
                ((TextView) this.fluCentersFrame.findViewById(R.id.txtNoRecordFound)).setVisibility(View.VISIBLE);
                ((TextView) this.fluCentersFrame.findViewById(R.id.txtTitle)).setVisibility(View.GONE);
            }
            // Logged on both branches, after the screen is updated.
            AppUtils.logDebug(String.valueOf(data));
        } catch (Exception e) {
            ((TextView) this.fluCentersFrame.findViewById(R.id.txtNoRecordFound)).setVisibility(View.VISIBLE);
            ((TextView) this.fluCentersFrame.findViewById(R.id.txtTitle)).setVisibility(View.GONE);
            // Logged after the empty-state views are shown.
            AppUtils.logDebug(e.toString());
        }
    }

    @Override
    public void onError(ANError apiError) {
        // Dismissed first, as in onResponse, so a network failure never leaves the dialog showing.
        this.fluCentersFrame.getProgressDialog().dismiss();
        ((TextView) this.fluCentersFrame.findViewById(R.id.txtNoRecordFound)).setVisibility(View.VISIBLE);
        ((TextView) this.fluCentersFrame.findViewById(R.id.txtTitle)).setVisibility(View.GONE);
        // A null error logs "null" for both the code and the body instead of throwing.
        AppUtils.logDebug(String.valueOf(apiError == null ? null : Integer.valueOf(apiError.getErrorCode())));
        AppUtils.logDebug(String.valueOf(apiError != null ? apiError.getErrorBody() : null));
    }
}
