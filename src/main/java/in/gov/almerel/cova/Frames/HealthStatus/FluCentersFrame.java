package in.gov.almerel.cova.Frames.HealthStatus;

import android.os.Bundle;

import apimodels.TehsilRequest;

import base.BaseActivity;

import app.frames.FluCentersCallback;

import in.gov.almerel.cova.R;

import java.nio.charset.StandardCharsets;

import network.ApiRequest;
import network.RequestPriority;

import app.epass.dialogs.RequestJsonHelper;
import requestbuilders.TehsilRequestFactory;

/**
 * Lists flu centers for the "data" intent extra.
 */
public final class FluCentersFrame extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.frame_flu_centers);
        // If the extra is missing or null, nothing is requested and no loader is shown.
        if (getIntent().hasExtra("data")) {
            String data = getIntent().getStringExtra("data");
            if (data != null) {
                getLoader().show();
                ApiRequest.ApiRequestBuilder builder = new ApiRequest.ApiRequestBuilder<>(
                        "https://api.health-service.example/api/cova/citizen/services/v1/get-common-master-data");
                // The token is sent as "Bearer " plus the stored userToken, or "" when none is
                // stored.
                builder.addHeader("Authorization", "Bearer " + getPrefs().getString("userToken", ""));
                TehsilRequest tehsilRequest = TehsilRequestFactory.create(null, null, null, 7, "id");
                byte[] bytes = RequestJsonHelper.buildJson(tehsilRequest, "flucenters", data, tehsilRequest,
                        "Gson().toJson(mTehsil)").getBytes(StandardCharsets.UTF_8);
                builder.body = bytes;
                builder.contentType = "application/json";
                // The body is UTF-8 JSON sent at HIGH priority.
                builder.priority = RequestPriority.HIGH;
                new ApiRequest<>(builder).execute(new FluCentersCallback(this));
            }
        }
    }
}
