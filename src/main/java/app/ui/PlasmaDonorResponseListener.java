package app.ui;

import in.gov.almerel.cova.Frames.FormVolunteerPlasmaFrame;
import in.gov.almerel.cova.R;

import org.json.JSONObject;

import androidx.appcompat.app.AlertDialog;

import app.util.AppUtils;

public final class PlasmaDonorResponseListener implements o1.c_2 {
    public final FormVolunteerPlasmaFrame frame;

    @Override
    public void a(m1.a_2 anError) {
        // On error the loader is dismissed and the details are only logged; the user sees no
        // message.
        frame.getLoader().dismiss();

        AppUtils.logDebug(String.valueOf(anError == null ? null : Integer.valueOf(anError.j)));
        AppUtils.logDebug(String.valueOf(anError != null ? anError.i : null));
    }

    @Override
    public void b(JSONObject response) {
        try {
            // Dismissed before parsing so it closes even if reading the body throws; the catch
            // dismisses it again.
            frame.getLoader().dismiss();
            boolean isRespSuccess = response != null && response.getInt("response") == 1;
            if (isRespSuccess) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(frame);

                alertDialog.setMessage(frame.getString(R.string.plasma_msg_success));
                alertDialog.setPositiveButton(
                        frame.getString(R.string.ok_),
                        new FormDialogClickListener(frame, 1)
                );

                // Not cancelable, so only the OK button's listener closes it.
                alertDialog.setCancelable(false);

                alertDialog.show();
            } else {
                // If sys_message is absent, getString throws and the catch only logs it.
                AppUtils.showAlert(String.valueOf(response == null ? null : response.getString("sys_message")), frame);
            }
        } catch (Exception e) {
            frame.getLoader().dismiss();
            AppUtils.logDebug(e.toString());
        }
    }

    public PlasmaDonorResponseListener(FormVolunteerPlasmaFrame frame) {
        this.frame = frame;
    }
}
