/*
 * Handles the reply to a pass status update sent from the registration pass viewer. It closes the
 * viewer's progress dialog first. A "response" of "1" shows the success message and goes back; any
 * other value shows the reply's "sys_message". A missing key or a network error leaves the viewer
 * open and is only logged.
 */
package app.pass.ui;

import app.util.AppUtils;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import com.androidnetworking.error.ANError;

import in.gov.almerel.cova.Frames.Employee.Pass.ViewRegPassFrame;
import in.gov.almerel.cova.R;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class RegUpdateCallback implements JSONObjectRequestListener {
    public final ViewRegPassFrame activity;
    public RegUpdateCallback (ViewRegPassFrame activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(final JSONObject result) {
        try {
            activity.getProgressDialog().dismiss ();
            AppUtils.logDebug (String.valueOf(result));
            if (Intrinsics.areEqual(result != null ? result.getString("response") : null, "1")) {
                String string = activity.getString(R.string.record_updated_success_msg);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.record_updated_success_msg)");
                AppUtils.showToast(string, activity);
                // Going back closes the viewer once the update is confirmed and returns to the
                // screen that opened it.
                activity.onBackPressed();
            } else {
                // getString throws if sys_message is absent, and the catch below only logs that.
                AppUtils.showToast(String.valueOf(result != null ? result.getString("sys_message") : null),
                        activity);
            }
        } catch (Exception e) {
            activity.getProgressDialog().dismiss ();
            AppUtils.logDebug (e.toString ());
        }
    }

    @Override
    public void onError(final ANError error) {
        try {
            activity.getProgressDialog().dismiss ();
            AppUtils.logDebug (String.valueOf(error != null ? error.getMessage() : null));
            AppUtils.logDebug (String.valueOf(error != null ? Integer.valueOf(error.getErrorCode()) : null));
        } catch (Exception e) {
            AppUtils.logDebug (e.toString ());
        }
    }
}
