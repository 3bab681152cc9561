/*
 * Handles the server reply for the home-location check in HomeLocationFrame. Both outcomes first
 * dismiss the frame's progress dialog. A reply whose "response" is 1 puts its sys_message into the
 * already-submitted text view, and anything else switches viewFlipper to child 1. Errors and parse
 * failures are only logged.
 */
package app.ui;

import android.widget.TextView;
import android.widget.ViewFlipper;

import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import app.util.AppUtils;
import in.gov.almerel.cova.Frames.HomeLocationFrame;
import in.gov.almerel.cova.R;

import org.json.JSONObject;

public final class HomeLocationCallback implements JSONObjectRequestListener {

    public final HomeLocationFrame frame;

    public HomeLocationCallback(HomeLocationFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onError(ANError error) {
        try {
            // The error path shows the same flipper child 1 as a reply that is not 1, after
            // dismissing the dialog.
            frame.getProgressDialog().dismiss();
            ((ViewFlipper) frame.findViewById(R.id.viewFlipper)).setDisplayedChild(1);
            AppUtils.logDebug(String.valueOf(error == null ? null : Integer.valueOf(error.getErrorCode())));
            if (error != null) {
                String message = error.getMessage();
                if (message != null) {
                    AppUtils.logDebug(message);
                }
            }
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            frame.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(response));
            boolean success = false;
            // A reply with response 0 switches the flipper. A reply without the key makes getInt
            // throw, so the catch only logs and the flipper stays as it was.
            if (response != null && response.getInt("response") == 1) {
                success = true;
            }
            if (success) {
                ((TextView) frame.findViewById(R.id.txtAlreadySubmittedLocation)).setText(response.getString("sys_message"));
            } else {
                ((ViewFlipper) frame.findViewById(R.id.viewFlipper)).setDisplayedChild(1);
            }
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }
}
