package app.ui;

import android.widget.TextView;
import android.widget.ViewFlipper;

import app.network.ApiCallback;
import app.network.ApiError;
import app.util.AppUtils;
import in.gov.almerel.cova.Frames.HomeLocationFrame;
import in.gov.almerel.cova.R;

import org.json.JSONObject;

/**
 * On success shows "sys_message" in txtAlreadySubmittedLocation. Any other outcome flips
 * viewFlipper to child 1.
 */
public final class HomeLocationCallback implements ApiCallback {

    public final HomeLocationFrame frame;

    public HomeLocationCallback(HomeLocationFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onError(ApiError error) {
        try {
            frame.getLoader().dismiss();
            AppUtils.logDebug(String.valueOf(error == null ? null : Integer.valueOf(error.code)));
            if (error != null) {
                String message = error.message;
                if (message != null) {
                    AppUtils.logDebug(message);
                }
            }
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            frame.getLoader().dismiss();
            AppUtils.logDebug(String.valueOf(response));
            boolean success = false;
            // A null response or any "response" value other than 1 counts as failure. A missing
            // key throws into the catch and leaves the screen unchanged.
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
