/*
 * Click handler for the registration pass viewer, chosen by action code. Code 0 goes back with the
 * slide transition, and any other value sends the status update for the pass on screen. The update
 * shows the viewer's progress dialog, posts a JSON StatusInfo built from the viewer's
 * passengerList, and leaves closing the dialog and handling the outcome to RegUpdateCallback.
 */
package app.pass.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.model.StatusInfo;
import app.util.AppUtils;

import com.google.gson.Gson;

import in.gov.almerel.cova.Frames.Employee.Pass.ViewRegPassFrame;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

public final class RegPassClickListener implements View.OnClickListener {
    public final int action;
    public final ViewRegPassFrame owner;

    @Override
    public final void onClick(final View it) {
        switch (action) {
            case 0: {
                ComponentActivity activity = owner;
                activity.onBackPressed();
                AppUtils.overrideSlideTransition(activity);
                return;
            }
            default: {
                ViewRegPassFrame activity = owner;
                AppUtils.logDebug(String.valueOf(activity.passengerList));
                activity.getProgressDialog().show();
                // StatusInfo is built with null and 1, and its pass id is then set from
                // passengerList.
                StatusInfo statusInfo = new StatusInfo(null, 1);
                statusInfo.setPassId(activity.passengerList);
                ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>("https://backend.example/api/citizen/services/v1/update-moment-status");
                String json = new Gson().toJson(statusInfo);
                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(mStatusInfo)");
                // The body is sent as UTF-8 bytes; the JSON content type is set separately below.
                byte[] bytes = json.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                builder.addByteBody(bytes);
                // The token comes from the viewer's preferences; when none is stored, the header
                // carries the prefix alone.
                builder.addHeaders("Authorization", "Bearer " + activity.getPrefs().getString("userToken", ""));
                builder.setContentType("application/json");
                builder.setPriority(Priority.HIGH);
                new ANRequest<>(builder).getAsJSONObject(new RegUpdateCallback(activity));
                return;
            }
        }
    }

    public RegPassClickListener(final ViewRegPassFrame owner, final int action) {
        this.action = action;
        this.owner = owner;
    }
}
