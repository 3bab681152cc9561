/*
 * Handles the server reply to a booking request made from TrainBookingFragment. Both callbacks
 * first close the fragment's loader dialog. An error only logs its body. A reply is read as JSON
 * and leads either to a success toast followed by leaving the screen, or to a toast carrying the
 * server's message. Any exception on either path is caught and logged, so it never leaves the
 * callback.
 */
package app.ui;

import android.app.Dialog;

import android.widget.Toast;
import in.gov.almerel.cova.R;

import org.json.JSONObject;

import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class BookingResponseListener implements JSONObjectRequestListener {
    /**
     * The fragment whose loader, strings, context and activity both callbacks use.
     */
    public final TrainBookingFragment frame;

    @Override
    public void onError(ANError anError) {
        try {
            // The loader is read from the fragment when the reply arrives; if it is null, the
            // dismiss throws and the catch logs it.
            Dialog loader = frame.loader;
            loader.dismiss();
            if (anError != null) {
                String message = anError.getErrorBody();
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
            Dialog loader = frame.loader;
            loader.dismiss();
            AppUtils.logDebug(String.valueOf(response));

            // Two nested "response" keys must both match: the top level must be the string "1" and
            // data.response the string "true". A top-level "1" with any other inner value only
            // closes the loader and shows nothing.
            if ("1".equals(response == null ? null : response.getString("response"))) {
                if ("true".equals(response.getJSONObject("data").getString("response"))) {
                    String message = frame.getString(R.string.booking_confirmed_success);
                    AppUtils.showToast(
                            message,
                            frame.requireContext(),Toast.LENGTH_LONG);
                    // The screen is left only after a confirmed booking.
                    frame.requireActivity().onBackPressed();
                }
            } else {
                // A null reply also reaches this branch and shows the text "null". A missing
                // "sys_message" key throws JSONException, which the catch logs instead.
                AppUtils.showToast(String.valueOf(response != null ? response.getString("sys_message") : null),
                        frame.requireContext());
            }
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }

    public BookingResponseListener(TrainBookingFragment frame) {
        this.frame = frame;
    }
}
