/*
 * Handles the network reply for a scanned pass on the dashboard screen. On success it closes the
 * progress dialog, takes the first entry of the reply's data array, parses it as a KftResponse and
 * opens the pass viewer with that object turned back into JSON under the "data" extra. Any failure
 * while parsing closes the dialog and is only logged. A network error does the same, logging its
 * message and code.
 */
package app.pass.ui;

import android.content.Intent;

import com.google.gson.Gson;

import app.model2.KftResponse;
import app.util.AppUtils;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import com.androidnetworking.error.ANError;

import in.gov.almerel.cova.Frames.Employee.Pass.PassDashboardFrame;
import in.gov.almerel.cova.Frames.Employee.Pass.ViewKftPassFrame;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class KftPassCallback implements JSONObjectRequestListener {
    /**
     * Screen whose progress dialog this callback closes and from which the viewer is started.
     */
    public final PassDashboardFrame activity;

    public KftPassCallback (PassDashboardFrame activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final JSONObject response) {
        try {
            activity.getProgressDialog().dismiss ();
            AppUtils.logDebug (String.valueOf(response));
            Gson gson = new Gson();
            Object first = null;
            if (response != null) {
                // getJSONArray throws when the key is missing or is not an array, and get(0)
                // throws on an empty array; both end in the catch below.
                JSONArray data = response.getJSONArray("data");
                if (data != null) {
                    first = data.get(0);
                }
            }
            // If first is still null, String.valueOf gives the text "null" and Gson returns null.
            // The null check on the next lines then throws, so the viewer is not opened.
            Object objectByeteString = gson.fromJson(String.valueOf(first), KftResponse.class);

            Intrinsics.checkNotNullExpressionValue(objectByeteString, "Gson().fromJson(\n" +
                    "                                    response?.getJSONArray(\"data\")?.get(0).toString(),\n" +
                    "                                    RKftResponse::class.java\n" +
                    "                                )");
            KftResponse objectByte = (KftResponse) objectByeteString;

            Intent intent = new Intent(activity, ViewKftPassFrame.class);
            // The parsed object is written back to JSON, so the viewer receives only the fields
            // that KftResponse declares.
            intent.putExtra("data", new Gson().toJson(objectByte));
            activity.startActivity(intent);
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
