/*
 * Handles the JSON reply for the instructions shown on a ValvaVelListFrame, dismissing the
 * progress dialog first in every outcome. A reply with response 1 has its data array parsed by
 * Gson into Instructions objects, and their texts are appended to the frame's instruction view.
 * Any other reply shows its sys_message as a long toast, and a network error logs the message and
 * opens MainActivity.
 */
package app.ui;

import android.content.Intent;
import android.widget.TextView;

import android.widget.Toast;
import com.google.gson.Gson;

import in.gov.almerel.cova.Frames.ValvaVelListFrame;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.model2.Instructions;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import app.util.AppUtils;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CurfewInstructionsCallback implements JSONObjectRequestListener {

    public final ValvaVelListFrame frame;

    public CurfewInstructionsCallback(ValvaVelListFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onError(ANError apiError) {
        frame.getProgressDialog().dismiss();
        if (apiError != null) {
            AppUtils.logDebug(String.valueOf(apiError.getMessage()));
        }
        // The frame hands over to MainActivity, with requestFrom 1 passed as an Intent extra.
        frame.startActivity((new Intent(frame, MainActivity.class)).putExtra("requestFrom", 1));
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            frame.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(response));
            // A null reply takes the else branch, where the null check also skips the toast.
            boolean flag = response != null && response.getInt("response") == 1;
            if (flag) {
                JSONArray dataArray = response.getJSONArray("data");
                Type type = (new InstructionsListToken()).getType();
                // The token carries the element type, so Gson builds Instructions elements and the
                // cast on each item below holds.
                List instructions = (List) (new Gson()).fromJson(dataArray.toString(), type);
                if (!instructions.isEmpty()) {
                    Iterator iterator = instructions.iterator();
                    while (iterator.hasNext()) {
                        // The text is appended rather than set, and each item ends with a newline,
                        // so two items give "a\nb\n" and a later reply adds to what is already
                        // shown.
                        Instructions item = (Instructions) iterator.next();
                        ((TextView) frame.findViewById(R.id.txtInstructions)).append(item.getInstructions() + "\n");
                    }
                }
            } else {
                if (response != null) {
                    // getString throws when sys_message is absent, and the catch below then only
                    // records it in Crashlytics.
                    String message = response.getString("sys_message");
                    if (message != null) {
                        AppUtils.showToast((String) message, frame, Toast.LENGTH_LONG);
                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }
}
