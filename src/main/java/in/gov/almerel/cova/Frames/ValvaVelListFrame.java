/*
 * Shows the pass list screen. The back view goes to ViewClickListener, and fetchInstructions sends
 * an authorised GET for one SRF number, whose reply goes to CurfewInstructionsCallback.
 */
package in.gov.almerel.cova.Frames;

import android.os.Bundle;
import android.widget.ImageView;

import app.listeners.ViewClickListener;
import app.ui.CurfewInstructionsCallback;
import app.ui.ValvaVelCallback;

import in.gov.almerel.cova.R;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

import kotlin.jvm.internal.Intrinsics;

import base.BaseActivity;

/**
 * Screen that requests the token list when opened and leaves the result to ValvaVelCallback.
 */
public final class ValvaVelListFrame extends BaseActivity {

    public static final int DEFAULT_LIST_TYPE = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_curfew_pass_list);


        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(
                new ViewClickListener(this)
        );

        // The dialog is shown before the request is sent. This class never dismisses it.
        getProgressDialog().show();
        ANRequest.GetRequestBuilder getTokenList = new ANRequest.
                GetRequestBuilder<>("https://portal.example/api/app/citizen/services/v1/Get-token-list");
        getTokenList.addHeaders("Authorization", Intrinsics.stringPlus("Bearer ", getPrefs().getString("userToken", "")));
        getTokenList.setPriority(Priority.HIGH);
        new ANRequest<>(getTokenList).getAsJSONObject(new ValvaVelCallback(this));

    }

    /**
     * Static helper that takes the target frame as an argument. srfNumber is appended directly to
     * the URL path, so a null value becomes the text "null".
     */
    public static final void fetchInstructions(ValvaVelListFrame valvaVelListFrame, String srfNumber) {

        // The dialog is shown again for each instructions request.
        valvaVelListFrame.getProgressDialog().show();
        ANRequest.GetRequestBuilder getInstructions = new ANRequest.GetRequestBuilder<>(
                Intrinsics.stringPlus("https://portal.example/api/app/citizen/services/v1/get-Instructions/", srfNumber));
        getInstructions.addHeaders("Authorization", Intrinsics.stringPlus("Bearer ", valvaVelListFrame.getPrefs().getString("userToken", "")));
        getInstructions.setPriority(Priority.HIGH);
        new ANRequest<>(getInstructions).getAsJSONObject(new CurfewInstructionsCallback(valvaVelListFrame));
    }


}
