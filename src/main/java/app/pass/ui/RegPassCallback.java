/*
 * Handles the reply to a registration pass lookup on the dashboard. It closes the progress dialog,
 * parses the whole reply as an RERegistration, and starts the registration pass viewer with that
 * object turned back into JSON as the "data" extra. Parse failures and network errors close the
 * dialog and are only logged, including the error message and code.
 */
package app.pass.ui;

import android.content.Intent;

import com.google.gson.Gson;

import app.model3.RERegistration;
import app.util.AppUtils;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import com.androidnetworking.error.ANError;

import in.gov.almerel.cova.Frames.Employee.Pass.PassDashboardFrame;
import in.gov.almerel.cova.Frames.Employee.Pass.ViewRegPassFrame;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class RegPassCallback implements JSONObjectRequestListener {
    public final PassDashboardFrame activity;

    public RegPassCallback (PassDashboardFrame activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final JSONObject response) {
        try {
            activity.getProgressDialog().dismiss ();
            AppUtils.logDebug (String.valueOf(response));
            // A null reply becomes the text "null", which Gson turns into null; the check on the
            // next lines then throws into the catch, so no viewer opens.
            Object objectByeteString = new Gson().fromJson(String.valueOf(response !=null ? response : null),
                    RERegistration.class);

            Intrinsics.checkNotNullExpressionValue(objectByeteString, "Gson().fromJson(response.toString(), RERegistration::class.java)");
            RERegistration objectByte = (RERegistration) objectByeteString;
            Intent viewProfileIntent = new Intent(activity, ViewRegPassFrame.class);
            // Writing the object back to JSON keeps only the fields RERegistration declares, so
            // extra reply fields never reach the viewer.
            viewProfileIntent.putExtra("data", new Gson().toJson(objectByte));
            activity.startActivity(viewProfileIntent);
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
