/*
 * Handles the generated-pass list reply for ValvaVelListFrame, always dismissing the progress
 * dialog first. A reply with response 1 is parsed into GeneratedPasses and bound to the recycler
 * view, and the first pass's type then drives the follow-up fetch. Other replies show sys_message
 * as a toast and hide the instruction title and signature texts, while network errors log and
 * return to MainActivity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.gov.almerel.cova.Frames.ValvaVelListFrame;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;

import app.adapter.GeneratedPassAdapter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.model2.GeneratedPasses;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import app.util.AppUtils;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills ValvaVelListFrame with generated passes. When any exist, it also asks for the
 * instructions matching the first pass's type.
 */
public final class ValvaVelCallback implements JSONObjectRequestListener {

    public final ValvaVelListFrame frame;

    @Override
    public void onError(ANError apiError) {
        // A failed request leaves the frame for MainActivity, passing requestFrom 1 as an extra,
        // instead of showing an empty list.
        frame.getProgressDialog().dismiss();
        if (apiError != null) {
            AppUtils.logDebug(String.valueOf(apiError.getMessage()));
        }
        frame.startActivity(new Intent(frame, MainActivity.class).putExtra("requestFrom", 1));

    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            frame.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(response));

            if (response != null && response.getInt("response") == 1) {
                JSONArray dataArray = response.getJSONArray("data");
                // The token carries the element type, so Gson builds GeneratedPasses objects
                // rather than generic maps.
                Type type = new GeneratedPassListToken().getType();
                List<GeneratedPasses> rGeneratedPasses = new Gson().fromJson(dataArray.toString(), type);

                // With an empty list nothing is bound and nothing further is fetched, and the
                // instruction title and signature stay visible, since only the failure branch
                // hides them.
                if (!rGeneratedPasses.isEmpty()) {
                    ((RecyclerView) frame.findViewById(R.id.recyclerGeneratedPasses)).setLayoutManager(new LinearLayoutManager(frame));
                    ((RecyclerView) frame.findViewById(R.id.recyclerGeneratedPasses)).setAdapter(new GeneratedPassAdapter(frame, rGeneratedPasses));

                    // Only element 0 decides the pass type, even when later passes carry other
                    // types.
                    String passType = rGeneratedPasses.get(0).getPassTypeId();
                    ValvaVelListFrame.fetchInstructions(frame, passType);
                }
            } else {
                // A null reply skips the toast but still hides both texts.
                if (response != null) {
                    String message = response.getString("sys_message");
                    if (message != null) {
                        AppUtils.showToast(message, frame, Toast.LENGTH_LONG);
                    }
                }
                ((TextView) frame.findViewById(R.id.txtInstructionsTitle)).setVisibility(View.GONE);
                ((TextView) frame.findViewById(R.id.txtDigitallySigned)).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Parsing and view errors go only to the Crashlytics log, and the dialog is already
            // closed by then.
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    public ValvaVelCallback(ValvaVelListFrame frame) {
        this.frame = frame;
    }
}
