/*
 * Loads the list of pass types for ValvaVelFrame. In a successful reply, the "data" array is
 * deserialised through PassTypeListToken into frame.passTypes, and each item's type is appended to
 * frame.passTypeNames. A failed reply shows the server's "sys_message" as a long toast. A network
 * error logs its body and starts MainActivity with the extra requestFrom set to 1.
 */
package app.ui;

import android.content.Intent;

import android.widget.Toast;
import com.google.gson.Gson;

import in.gov.almerel.cova.Frames.ValvaVelFrame;
import in.gov.almerel.cova.MainActivity;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model2.ValvaVelType;
import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class ValvaVelResponseListener implements JSONObjectRequestListener {
    /**
     * The frame that receives the parsed list and names, and that starts MainActivity on error.
     */
    public final ValvaVelFrame frame;

    @Override
    public void onError(ANError anError) {
        if (anError != null) {
            String message = anError.getErrorBody();
            if (message != null) {
                AppUtils.logDebug(message);
            }
        }
        // MainActivity is started on every error, whether or not an error body was present.
        frame.startActivity(new Intent(frame, MainActivity.class).putExtra("requestFrom", 1));
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            AppUtils.logDebug(String.valueOf(response));

            // The reply must be present and its integer "response" must equal 1. Any other present
            // reply falls to the message branch.
            boolean isRespSuccess = response != null && response.getInt("response") == 1;
            if (isRespSuccess) {
                JSONArray dataArray = response.getJSONArray("data");
                // getType() supplies the Type that Gson needs to build a list of ValvaVelType.
                Type type = new PassTypeListToken().getType();
                // passTypes is replaced by the newly parsed list.
                frame.passTypes = new Gson().fromJson(dataArray.toString(), type);
                // Names are appended without clearing passTypeNames, so they follow the order of
                // the data array after any names already there. An item whose type is null adds
                // the string "null".
                for (ValvaVelType passType : frame.passTypes) {
                    frame.passTypeNames.add(String.valueOf(passType.getType()));
                }
            } else if (response != null) {
                String message = response.getString("sys_message");
                if (message != null) {
                    AppUtils.showToast(message, frame, Toast.LENGTH_LONG);
                }
            }
        } catch (Exception e) {
            // A parse or missing-key error is only written to the Crashlytics log, so the user
            // sees no message.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    public ValvaVelResponseListener(ValvaVelFrame frame) {
        this.frame = frame;
    }
}
