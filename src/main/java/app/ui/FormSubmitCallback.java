/*
 * Listener for a form submission request made on behalf of TrainBookingFragment. Both callbacks
 * dismiss the fragment's loader first, so it closes even when the handling after it fails. A
 * response code of 1 hands over to TrainBookingFragment.submitBoardStatus. Any other code shows
 * the server's sys_message as a long toast. Errors, including JSON parse failures, are only
 * logged.
 */
package app.ui;

import android.app.Dialog;

import android.widget.Toast;
import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

public final class FormSubmitCallback implements JSONObjectRequestListener {
   public final TrainBookingFragment fragment;

   public FormSubmitCallback(TrainBookingFragment fragment) {
      this.fragment = fragment;
   }

    @Override
    public void onResponse(JSONObject response) {
        try {
            Dialog loader = fragment.loader;
            loader.dismiss();
            AppUtils.logDebug(String.valueOf(response));
            // A null response counts as failure. A missing or non-numeric response key makes
            // getInt throw JSONException, which the catch below logs without showing the user
            // anything.
            boolean status = response != null && response.getInt("response") == 1;
            if (status) {
                TrainBookingFragment.submitBoardStatus(fragment);
            } else {
                // With a null response no toast appears. A missing sys_message key throws and is
                // caught.
                String string = response != null ? response.getString("sys_message") : null;
                if (string != null) {
                    AppUtils.showToast(string, fragment.requireContext(), Toast.LENGTH_LONG);
                }
            }
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }

    @Override
    public void onError(ANError errorInfo) {
        try {
            Dialog loader = fragment.loader;
            loader.dismiss();
            if (errorInfo != null) {
                String string = errorInfo.getMessage();
                if (string != null) {
                    AppUtils.logDebug(string);
                }
            }
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }
}
