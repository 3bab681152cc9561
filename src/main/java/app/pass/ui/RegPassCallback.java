package app.pass.ui;

import android.content.Intent;

import com.google.gson.Gson;

import app.model3.RegistrationResponse;
import app.util.AppUtils;

import callbacks.ApiCallback;

import errors.ApiError;

import in.gov.almerel.cova.Frames.Employee.Pass.PassDashboardFrame;
import in.gov.almerel.cova.Frames.Employee.Pass.ViewRegPassFrame;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class RegPassCallback implements ApiCallback {
    public final PassDashboardFrame activity;

    public RegPassCallback (PassDashboardFrame activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final JSONObject response) {
        try {
            activity.getLoader().dismiss ();
            AppUtils.logDebug (String.valueOf(response));
            // Unlike the KFT reply, the whole response object is parsed, not one element of a
            // "data" array.
            Object objectByeteString = new Gson().fromJson(String.valueOf(response !=null ? response : null),
                    RegistrationResponse.class);

            // A null response parses to null and this throws; the catch dismisses the loader again
            // and logs the error.
            Intrinsics.checkNotNullExpressionValue(objectByeteString, "Gson().fromJson(response.toString(), RERegistration::class.java)");
            RegistrationResponse objectByte = (RegistrationResponse) objectByeteString;
            Intent viewProfileIntent = new Intent(activity, ViewRegPassFrame.class);
            viewProfileIntent.putExtra("data", new Gson().toJson(objectByte));
            activity.startActivity(viewProfileIntent);
        } catch (Exception e) {
            activity.getLoader().dismiss ();
            AppUtils.logDebug (e.toString ());
        }
    }

    @Override
    public void onError(final ApiError error) {
        try {
            activity.getLoader().dismiss ();
            AppUtils.logDebug (String.valueOf(error != null ? error.getMessage() : null));
            AppUtils.logDebug (String.valueOf(error != null ? Integer.valueOf(error.statusCode) : null));
        } catch (Exception e) {
            AppUtils.logDebug (e.toString ());
        }
    }
}
