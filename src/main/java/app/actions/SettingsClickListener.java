/*
 * Handles taps on the settings screen by clickType. Type 0 closes the screen with a slide
 * animation, type 1 opens MainActivity with a requestFrom extra, and any other value uploads the
 * advertising id shown on screen. The upload path reads the id from its text view, wraps it in an
 * AdvertisingIdRequest and serializes that with Gson into a UTF-8 JSON body. It posts the body
 * with the stored bearer token, and the reply goes to LoggingCallback. A toast is shown right
 * away, without waiting for the reply.
 */
package app.actions;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import app.api.models.AdvertisingIdRequest;
import app.util.AppUtils;
import in.gov.almerel.cova.Activities.SettingsFrame;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

import java.nio.charset.Charset;

public final class SettingsClickListener implements View.OnClickListener {

    public final SettingsFrame settingsFrame;
    public final int clickType;

    public SettingsClickListener(SettingsFrame settingsFrame, int i) {
        this.clickType = i;
        this.settingsFrame = settingsFrame;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                Intrinsics.checkNotNullParameter(this.settingsFrame, "this$0");
                this.settingsFrame.finish();
                // overridePendingTransition called after finish replaces the default exit
                // animation with the platform's slide animations.
                this.settingsFrame.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.settingsFrame, "this$0");
                this.settingsFrame.startActivity(new Intent(this.settingsFrame, MainActivity.class).putExtra("requestFrom", 11));
                return;
            default:
                Intrinsics.checkNotNullParameter(this.settingsFrame, "this$0");
                String str;
                // The displayed text is compared with the not-found string. When they match, no
                // request is sent and only the failure toast appears.
                if (Intrinsics.areEqual(((TextView) this.settingsFrame.findViewById(R.id.txtAdvertisingId)).getText(), this.settingsFrame.getString(R.string.not_able_to_found_advertising_id))) {
                    str = "We are unable to find an advertising ID, Please try again later";
                } else {
                    AdvertisingIdRequest advertisingIdRequest = new AdvertisingIdRequest(null, 1);
                    // The id is taken from the text view rather than fetched again, so whatever
                    // text the screen shows is what gets uploaded.
                    advertisingIdRequest.setAdvertisingId(((TextView) this.settingsFrame.findViewById(R.id.txtAdvertisingId)).getText().toString());
                    ANRequest.PostRequestBuilder apiRequestBuilder = new ANRequest.PostRequestBuilder("https://api.example/api/app/citizen/services/v1/update-advertising-data");
                    apiRequestBuilder.setPriority(Priority.HIGH);
                    apiRequestBuilder.setContentType("application/json");
                    String g = new Gson().toJson(advertisingIdRequest);
                    Intrinsics.checkNotNullExpressionValue(g, "Gson().toJson(mAdvertisingId)");
                    Charset charset = Charsets.UTF_8;

                    // The JSON is sent as raw bytes, so the content type must be set explicitly to
                    // application/json, as done above.
                    byte[] bytes = (g.getBytes(charset));
                    Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                    apiRequestBuilder.addByteBody(bytes);
                    apiRequestBuilder.addHeaders("Authorization", Intrinsics.stringPlus("Bearer ", this.settingsFrame.getPrefs().getString("userToken", "")));
                    new ANRequest(apiRequestBuilder).getAsJSONObject(new LoggingCallback());
                    // The message is chosen before the network reply, so its wording does not
                    // depend on what the server answers.
                    str = "Advertising ID will be uploaded soon";
                }
                AppUtils.showToast(str, this.settingsFrame);
                return;
        }
    }
}
