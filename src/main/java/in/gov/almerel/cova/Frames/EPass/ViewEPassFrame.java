/*
 * Lists the user's generated passes. It shows the progress dialog, then sends an asynchronous GET
 * with the stored bearer token and passes this activity to GeneratedPassResponseHandler, which
 * receives the JSON response.
 */
package in.gov.almerel.cova.Frames.EPass;

import android.os.Bundle;
import android.widget.ImageView;

import app.listeners.ViewClickListener;

import in.gov.almerel.cova.R;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

import base.BaseActivity;

import app.epass.dialogs.GeneratedPassResponseHandler;

public final class ViewEPassFrame extends BaseActivity {

    public static final int UNSET_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.frame_view_e_pass);

        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new ViewClickListener(this));

        // The progress dialog is shown before the request goes out and stays up after onCreate
        // returns.
        getProgressDialog().show();

        String generatePassesAPI = "https://backend.example/api/app/citizen/services/v1/get-district-passes";
        ANRequest.GetRequestBuilder<ANRequest.GetRequestBuilder> genPassRequest = new ANRequest.GetRequestBuilder<>(generatePassesAPI);
        // A missing "userToken" preference sends just "Bearer " as the header.
        genPassRequest.addHeaders("Authorization", "Bearer " + getPrefs().getString("userToken", ""));
        genPassRequest.setPriority(Priority.HIGH);
        ANRequest<ANRequest> passResponseRequest = new ANRequest<>(genPassRequest);
        passResponseRequest.getAsJSONObject(new GeneratedPassResponseHandler(this));
    }

}
