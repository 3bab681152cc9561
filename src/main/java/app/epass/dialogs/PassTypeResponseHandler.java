/*
 * Handles the server reply that lists pass types for GenerateEPassFrame. On a reply whose
 * "response" equals 1, it parses "data" into ReasonMaster objects via PassTypeToken and stores
 * them in the frame's passTypeList field. It then adds each entry's master key name to passTypes
 * and opens the pass-type dialog. Any other non-null reply shows its "sys_message" as a long
 * toast. The progress dialog is dismissed on every path. A JSON or cast error is logged to
 * Crashlytics and stops the loop before the dialog opens.
 */
package app.epass.dialogs;

import android.widget.Toast;
import com.google.gson.Gson;

import in.gov.almerel.cova.Frames.EPass.GenerateEPassFrame;

import java.lang.reflect.Type;

import app.model2.ReasonMaster;
import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PassTypeResponseHandler implements JSONObjectRequestListener {
    public final GenerateEPassFrame frame;

    @Override
    public void onError(ANError error) {
        frame.getProgressDialog().dismiss();
        if (error != null && error.getErrorDetail() != null) {
            AppUtils.logDebug(error.getErrorDetail());
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            frame.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(response));
            if (response != null && response.getInt("response") == 1) {
                JSONArray dataArray = response.getJSONArray("data");
                Type type = new PassTypeToken().getType();
                frame.passTypeList = new Gson().fromJson(dataArray.toString(), type);
                // Names are added to whatever passTypes already holds, and a null name becomes the
                // text "null".
                for (Object element : frame.passTypeList) {
                    ReasonMaster data = (ReasonMaster) element;
                    frame.passTypes.add(String.valueOf(data.getMasterKeyName()));
                }
                // Opened only after both the object list and the name list have been filled.
                GenerateEPassFrame.showPassTypeDialog(frame);
            } else if (response != null) {
                String msg = response.getString("sys_message");
                if (msg != null) {
                    AppUtils.showToast(msg, frame, Toast.LENGTH_LONG);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    public PassTypeResponseHandler(GenerateEPassFrame generateEPassFrame) {
        this.frame = generateEPassFrame;
    }
}
