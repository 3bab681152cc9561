/*
 * Loads the vehicle types offered by GenerateEPassFrame. The progress dialog is closed first. A
 * reply whose "response" is 1 has its "data" parsed by Gson through VehicleTypeToken into
 * vehicleTypeList. Each ReasonMaster's master key name is then appended to vehicleTypes, and the
 * vehicle-type dialog is opened. Any other non-null reply shows its "sys_message" in a long toast,
 * while a null reply shows nothing. Parsing or casting exceptions are only written to the
 * Crashlytics log, so the dialog does not open in that case.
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

public final class VehicleTypeResponseHandler implements JSONObjectRequestListener {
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
                Type type = new VehicleTypeToken().getType();
                frame.vehicleTypeList = new Gson().fromJson(dataArray.toString(), type);
                // Elements are cast back to ReasonMaster because the field is iterated as plain
                // objects.
                for (Object element : frame.vehicleTypeList) {
                    ReasonMaster data = (ReasonMaster) element;
                    frame.vehicleTypes.add(String.valueOf(data.getMasterKeyName()));
                }

                // Called only after vehicleTypes holds every name from this reply.
                GenerateEPassFrame.showVehicleTypeDialog(frame);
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

    public VehicleTypeResponseHandler(GenerateEPassFrame generateEPassFrame) {
        this.frame = generateEPassFrame;
    }
}
