/*
 * Loads flu center data for the value passed in the "data" intent extra. It shows a progress
 * dialog, posts a JSON body built by RequestJsonHelper around a Tehsil request object, and hands
 * the JSON reply to FluCentersCallback together with this activity. When the extra is missing or
 * null, no request is sent and no dialog is shown.
 */
package in.gov.almerel.cova.Frames.HealthStatus;

import android.os.Bundle;

import app.api.models.Tehsil;

import base.BaseActivity;

import app.frames.FluCentersCallback;

import in.gov.almerel.cova.R;

import java.nio.charset.StandardCharsets;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

import app.epass.dialogs.RequestJsonHelper;
import app.epass.dialogs.RequestFactory;

public final class FluCentersFrame extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.frame_flu_centers);
        if (getIntent().hasExtra("data")) {
            String data = getIntent().getStringExtra("data");
            if (data != null) {
                getProgressDialog().show();
                ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(
                        "https://api.health-service.example/api/cova/citizen/services/v1/get-common-master-data");
                builder.addHeaders("Authorization", "Bearer " + getPrefs().getString("userToken", ""));
                Tehsil tehsilRequest = RequestFactory.createRequest(null, null, null, 7, "id");
                // postAndStore receives the request object twice, the "flucenters" key and the
                // extra's value; the string it returns is encoded as UTF-8 and becomes the request
                // body.
                byte[] bytes = RequestJsonHelper.postAndStore(tehsilRequest, "flucenters", data, tehsilRequest,
                        "Gson().toJson(mTehsil)").getBytes(StandardCharsets.UTF_8);
                builder.addByteBody(bytes);
                builder.setContentType("application/json");
                builder.setPriority(Priority.HIGH);
                new ANRequest<>(builder).getAsJSONObject(new FluCentersCallback(this));
            }
        }
    }
}
