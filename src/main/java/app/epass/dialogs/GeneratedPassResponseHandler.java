/*
 * Handles the server reply for the list of passes already generated, shown in ViewEPassFrame. The
 * reply is treated as a success only when its "response" field equals 1. In that case its "data"
 * array is parsed with Gson into GeneratedEPass objects and bound to the recycler view. Otherwise
 * the no-record text or a toast with "sys_message" is shown. Any exception thrown while parsing or
 * looking up views is written to the Crashlytics log and swallowed, so the screen keeps whatever
 * it showed before.
 */
package app.epass.dialogs;

import android.view.View;
import android.widget.TextView;

import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.gov.almerel.cova.Frames.EPass.ViewEPassFrame;
import in.gov.almerel.cova.R;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.adapter.PassAdapter;
import app.model2.GeneratedEPass;
import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.text.StringsKt;

public final class GeneratedPassResponseHandler implements JSONObjectRequestListener {
    public final ViewEPassFrame frame;

    @Override
    public void onError(ANError error) {
        frame.getProgressDialog().dismiss();
        if (error != null && error.getErrorDetail() != null) {
            AppUtils.logDebug(error.getErrorDetail());
        }
    }

    public GeneratedPassResponseHandler(ViewEPassFrame viewEPassFrame) {
        this.frame = viewEPassFrame;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            frame.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(response));
            // getInt throws JSONException when "response" is absent or not numeric, which lands in
            // the catch block below.
            if (response != null && response.getInt("response") == 1) {
                JSONArray dataArray = response.getJSONArray("data");
                GeneratedPassTypeToken typeToken = new GeneratedPassTypeToken();
                Type type = typeToken.getType();
                // An empty "data" array parses to an empty list, which takes the no-record branch.
                List<GeneratedEPass> reasonMaster = new Gson().fromJson(dataArray.toString(), type);
                if (!reasonMaster.isEmpty()) {
                    ((RecyclerView) frame.findViewById(R.id.recyclerGeneratedPasses))
                            .setLayoutManager(new LinearLayoutManager(frame));

                    ((RecyclerView) frame.findViewById(R.id.recyclerGeneratedPasses)).setAdapter(
                            new PassAdapter(frame, reasonMaster));
                    // Hidden here because the empty-result branch below makes the same view
                    // visible.
                    TextView txtNoRecordFound = (TextView) frame.findViewById(R.id.txtNoRecordFound);
                    txtNoRecordFound.setVisibility(View.GONE);
                } else {
                    ((TextView) frame.findViewById(R.id.txtNoRecordFound)).setVisibility(View.VISIBLE);
                }
            } else if (StringsKt.contains(
                    String.valueOf(response == null ? null : response.getString("sys_message")), "no record",
                    true)) {
                TextView textView = (TextView) frame.findViewById(R.id.txtNoRecordFound);
                textView.setVisibility(View.VISIBLE);
            } else if (response != null) {
                String msg = response.getString("sys_message");
                if (msg != null) {
                    AppUtils.showToast(msg, frame, Toast.LENGTH_LONG);
                }
            }
        } catch (Exception e) {
            // Swallowed after logging, so a malformed reply leaves the list as it was.
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }
}
