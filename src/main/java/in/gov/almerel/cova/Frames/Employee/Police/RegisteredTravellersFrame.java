/*
 * Opens the registered-travellers screen and at once requests the traveller list for the signed-in
 * employee. The request body is a ListRegTravelRequest whose userId is the stored empId, sent as
 * UTF-8 JSON with the stored userToken as a Bearer header. RegisteredTravellersCallback receives
 * this activity and handles the reply.
 */
package in.gov.almerel.cova.Frames.Employee.Police;

import android.os.Bundle;
import android.widget.ImageView;

import com.google.gson.Gson;

import app.police.callbacks.RegisteredTravellersCallback;

import in.gov.almerel.cova.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import app.util.AppUtils;

import app.api.models.ListRegTravelRequest;

import base.BaseActivity;

import app.listeners.ViewClickListener;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

public final class RegisteredTravellersFrame extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.frame_registered_travellers);
        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new ViewClickListener(this));
        // The progress dialog is shown before the request starts, and this method never dismisses
        // it.
        getProgressDialog().show();
        ListRegTravelRequest mListRegTravel = new ListRegTravelRequest(null, 1);
        // If no empId is stored, the userId sent is "" rather than null.
        mListRegTravel.setUserId(getPrefs().getString("empId", ""));
        AppUtils.logWithTag("emp##", String.valueOf(mListRegTravel.getUserId()));
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>("https://api.example/api/app/citizen/services/v1/get-traveller-register-details");
        requestBuilder.setPriority(Priority.HIGH);
        requestBuilder.setContentType("application/json");
        String json = new Gson().toJson(mListRegTravel);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(mListRegTravel)");
        byte[] bytes = json.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        requestBuilder.addByteBody(bytes);
        requestBuilder.addHeaders("Authorization", Intrinsics.stringPlus("Bearer ", getPrefs().getString("userToken", "")));
        new ANRequest(requestBuilder).getAsJSONObject(new RegisteredTravellersCallback(this));
    }
}
