package in.gov.almerel.cova.Frames.Employee.Police;

import android.os.Bundle;
import android.widget.ImageView;

import com.google.gson.Gson;

import app.police.callbacks.RegisteredTravellersCallback;

import in.gov.almerel.cova.R;

import h2.Intrinsics;

import ad.Charsets;

import app.util.AppUtils;

import app.api.models.ListRegTravelRequest;

import base.BaseActivity;

import app.listeners.ViewClickListener;

/**
 * Requests the traveller registration details for the signed-in employee. Results are handed to
 * RegisteredTravellersCallback.
 */
public final class RegisteredTravellersFrame extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.frame_registered_travellers);
        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new ViewClickListener(this));
        // The dialog is shown before the request is sent. Nothing in this class dismisses it.
        getProgressDialog().show();
        ListRegTravelRequest mListRegTravel = new ListRegTravelRequest(null, 1);
        // An absent empId is sent as "" and logged the same way.
        mListRegTravel.setUserId(getPreferences().getString("empId", ""));
        AppUtils.logWithTag("emp##", String.valueOf(mListRegTravel.getUserId()));
        k1.b_2.d_2 requestBuilder = new k1.b_2.d_2<>("https://api.example/api/app/citizen/services/v1/get-traveller-register-details");
        requestBuilder.a = k1.e_2.HIGH;
        requestBuilder.m = "application/json";
        String json = new Gson().toJson(mListRegTravel);
        Intrinsics.e(json, "Gson().toJson(mListRegTravel)");
        byte[] bytes = json.getBytes(Charsets.a);
        Intrinsics.e(bytes, "(this as java.lang.String).getBytes(charset)");
        requestBuilder.e = bytes;
        // An absent token still sends the header, as "Bearer " followed by "".
        requestBuilder.a("Authorization", Intrinsics.k("Bearer ", getPreferences().getString("userToken", "")));
        new k1.b_2(requestBuilder).h(new RegisteredTravellersCallback(this));
    }
}
