/*
 * Handles the reply to a report submitted from a MassGatheringActivity. A response code of 1 shows
 * the success string and goes back with onBackPressed. Any other code shows the server's
 * sys_message as a long toast. A network error closes the progress dialog, logs the message and
 * opens MainActivity with requestFrom set to 1.
 */
package app.actions;

import android.content.Intent;

import android.widget.Toast;
import in.gov.almerel.cova.Activities.MassGatheringActivity;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;

import org.json.JSONObject;

import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class ReportSubmitCallback implements JSONObjectRequestListener {
    public final MassGatheringActivity activity;

    public ReportSubmitCallback(MassGatheringActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            activity.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(response));
            // A missing key makes getInt or getString throw JSONException. The catch rethrows it
            // unchanged through sneakyThrow, so the failure leaves onResponse instead of being
            // logged.
            if (response != null && response.getInt("response") == 1) {
                // The success message uses the showToast overload without an explicit length,
                // while server messages use the long length.
                AppUtils.showToast(activity.getString(R.string.report_success), activity);
                activity.onBackPressed();
            } else if (response != null) {
                String sysMessage = response.getString("sys_message");
                if (sysMessage == null) {
                    return;
                }
                AppUtils.showToast(sysMessage, activity, Toast.LENGTH_LONG);
            }
        } catch (Throwable th) {
            throw ReportSubmitCallback.<RuntimeException>sneakyThrow(th);
        }
    }

    @Override
    public void onError(ANError error) {
        activity.getProgressDialog().dismiss();
        if (error != null) {
            String it = error.getMessage();
            if (it != null) {
                AppUtils.logDebug(it);
            }
        }
        // MainActivity is opened after every error, even when the error or its message is null.
        activity.startActivity(new Intent(activity, MainActivity.class).putExtra("requestFrom", 1));
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
