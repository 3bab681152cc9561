/*
 * Receives the reply to the plasma donor submission sent from FormVolunteerPlasmaFrame. Both
 * callbacks first close the frame's progress dialog. An error only logs its code and body. A reply
 * whose integer "response" is 1 opens a confirmation dialog, and any other reply shows the
 * server's "sys_message" as a toast.
 */
package app.ui;

import in.gov.almerel.cova.Frames.FormVolunteerPlasmaFrame;
import in.gov.almerel.cova.R;

import org.json.JSONObject;

import androidx.appcompat.app.AlertDialog;

import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class PlasmaDonorResponseListener implements JSONObjectRequestListener {
    public final FormVolunteerPlasmaFrame frame;

    @Override
    public void onError(ANError anError) {
        frame.getProgressDialog().dismiss();

        // Integer.valueOf boxes the code, so a null error is logged as "null" instead of throwing.
        AppUtils.logDebug(String.valueOf(anError == null ? null : Integer.valueOf(anError.getErrorCode())));
        AppUtils.logDebug(String.valueOf(anError != null ? anError.getErrorBody() : null));
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            frame.getProgressDialog().dismiss();
            // A missing or non-numeric "response" key throws JSONException, which the catch
            // handles.
            boolean isRespSuccess = response != null && response.getInt("response") == 1;
            if (isRespSuccess) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(frame);

                alertDialog.setMessage(frame.getString(R.string.plasma_msg_success));
                alertDialog.setPositiveButton(
                        frame.getString(R.string.ok_),
                        new FormDialogClickListener(frame, 1)
                );

                // Back presses and outside taps cannot close the dialog, so the user must press
                // OK, which passes control to FormDialogClickListener with code 1.
                alertDialog.setCancelable(false);

                alertDialog.show();
            } else {
                AppUtils.showToast(String.valueOf(response == null ? null : response.getString("sys_message")), frame);
            }
        } catch (Exception e) {
            // The catch dismisses the progress dialog as well, so it is closed on this path too.
            frame.getProgressDialog().dismiss();
            AppUtils.logDebug(e.toString());
        }
    }

    public PlasmaDonorResponseListener(FormVolunteerPlasmaFrame frame) {
        this.frame = frame;
    }
}
