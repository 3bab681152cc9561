/*
 * Handles the reply to the mark-departed update. Both paths dismiss the progress dialog and reset
 * the frame's selection. A response of "1" whose data.response is "true" shows a success toast and
 * clears the mobile field. A "1" with any other data.response shows nothing, and other replies
 * toast sys_message. Exceptions and network errors are only logged.
 */
package app.police.callbacks;

import android.widget.EditText;
import android.widget.Toast;

import in.gov.almerel.cova.Frames.Employee.Police.MarkCompletedFrame;
import in.gov.almerel.cova.R;

import org.json.JSONObject;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import app.util.AppUtils;

public final class MarkCompletedUpdateCallback implements JSONObjectRequestListener {
    public final MarkCompletedFrame frame;

    public MarkCompletedUpdateCallback(MarkCompletedFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            frame.getProgressDialog().dismiss();

            // The reset runs before parsing, so the selection is cleared even if reading the reply
            // throws.
            frame.resetSelection();

            String message;

            AppUtils.logDebug(String.valueOf(response));

            if ("1".equals(response == null ? null : response.getString("response"))) {

                JSONObject dataObject = response.getJSONObject("data");

                // The inner flag is compared as the string "true"; a missing key throws and is
                // only logged.
                if ("true".equals(dataObject.getString("response"))) {
                    message = frame.getString(R.string.record_updated_success_msg);

                    AppUtils.showToast(message, frame, Toast.LENGTH_LONG);

                    ((EditText) frame.findViewById(R.id.edtMobile)).setText("");
                }

            } else {
                message = response != null ? response.getString("sys_message") : null;
                AppUtils.showToast(String.valueOf(message), frame);
            }
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }

    @Override
    public void onError(ANError anError) {
        try {
            int i = MarkCompletedFrame.DEFAULT_POSITION;
            frame.resetSelection();

            frame.getProgressDialog().dismiss();

            // Network errors reach only the debug log; no toast is shown.
            if (anError != null) {
                String str = anError.getErrorBody();
                if (str != null)
                    AppUtils.logDebug(str);
            }
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }
}
