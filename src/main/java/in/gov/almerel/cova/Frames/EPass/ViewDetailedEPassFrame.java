/*
 * Shows one generated e-pass, passed as JSON in the "data" intent extra and parsed with Gson into
 * GeneratedEPass, by filling the detail views. Empty source or destination state names show
 * "Punjab". A reason of "others" is replaced by the free-text reason. The photo is circle-cropped,
 * and the uploaded-list link is hidden when the pass has no list image path.
 */
package in.gov.almerel.cova.Frames.EPass;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.actions.ActionClickListener;
import app.listeners.ViewClickListener;
import app.model2.GeneratedEPass;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import in.gov.almerel.cova.R;

import com.bumptech.glide.request.RequestOptions;

import base.BaseActivity;

import java.util.Objects;

public final class ViewDetailedEPassFrame extends BaseActivity {

    public static final int UNSET_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.frame_view_detailed_e_pass);

        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new ViewClickListener(this));

        Gson gson = new Gson();
        String strGeneratedEPass = getIntent().getStringExtra("data");
        // With no "data" extra the string is null, Gson returns null, and the whole block below is
        // skipped, leaving the layout's default text.
        GeneratedEPass generatedEPass = gson.fromJson(strGeneratedEPass, GeneratedEPass.class);

        if (generatedEPass != null) {
            ((TextView) findViewById(R.id.txtTravelDate)).setText(generatedEPass.getTravelDate());

            ((TextView) findViewById(R.id.txtAddress)).setText(generatedEPass.getTravellingAddress());
            ((TextView) findViewById(R.id.txtName)).setText(generatedEPass.getPassAppliedName());
            ((TextView) findViewById(R.id.txtReason)).setText(generatedEPass.getReasonMomentName());
            ((TextView) findViewById(R.id.txtVehicleNumber)).setText(generatedEPass.getVehicleNumber());
            ((TextView) findViewById(R.id.txtTehsil)).setText(generatedEPass.getTravellingTehsilName());
            ((TextView) findViewById(R.id.txtDistrict)).setText(generatedEPass.getTravellingDistrictName());

            CharSequence stateName = generatedEPass.getStateName();

            boolean isStateEmpty;
            // Despite its name, this flag is true when the state name is null or empty, which
            // selects the "Punjab" fallback below.
            boolean stateNotEmpty = stateName == null || stateName.length() == 0;
            if (stateNotEmpty) {
                isStateEmpty = true;
            } else {
                isStateEmpty = false;
            }

            ((TextView) findViewById(R.id.txtState)).setText(!isStateEmpty ? generatedEPass.getStateName() : "Punjab");
            ((TextView) findViewById(R.id.txtAddressD)).setText(generatedEPass.getDestinationAddress());
            ((TextView) findViewById(R.id.txtTehsilD)).setText(generatedEPass.getDestinationTehsilName());
            ((TextView) findViewById(R.id.txtDistrictD)).setText(generatedEPass.getDestinationDistrictName());

            CharSequence detStateName = generatedEPass.getDetinationStateName();

            // Same test for the destination state: true for null or "", and in that case "Punjab"
            // is shown.
            boolean detStateNotEmpty = detStateName == null || detStateName.length() == 0;

            ((TextView) findViewById(R.id.txtStateD)).setText(!detStateNotEmpty
                    ? generatedEPass.getDetinationStateName() : "Punjab");
            ((TextView) findViewById(R.id.txtCity)).setText(generatedEPass.getTravellingVillageCity());
            ((TextView) findViewById(R.id.txtCityD)).setText(generatedEPass.getDestinationVillageCity());
            ((TextView) findViewById(R.id.txtVehicleType)).setText(generatedEPass.getVehicleTypeName());
            ((TextView) findViewById(R.id.txtPassType)).setText(generatedEPass.getInterStateName());

            // Glide is called only for a non-null path; an empty path still reaches it.
            if (generatedEPass.getFilepath() != null) {
                Glide.with(this)
                        .load(generatedEPass.getFilepath())
                        .apply(new RequestOptions())
                        .circleCrop()
                        .into((ImageView) findViewById(R.id.imgUser));
            }

            // String.valueOf turns a null reason into "null", so the comparison never throws;
            // "Others" or "OTHERS" also match.
            if (String.valueOf(generatedEPass.getReasonMomentName()).equalsIgnoreCase("others")) {
                ((TextView) findViewById(R.id.txtReason)).setText(generatedEPass.getOtherMomentReason());
            }

            // The link is hidden for a null or empty path, but its click listener below is still
            // attached.
            if (generatedEPass.getUserCountProofImagePath() == null || Objects.equals(generatedEPass.getUserCountProofImagePath(), "")) {
                ((TextView) findViewById(R.id.txtUploadedList)).setVisibility(View.GONE);
            }

            ((TextView) findViewById(R.id.txtUploadedList)).setOnClickListener(new ActionClickListener(this, generatedEPass));
        }
    }
}
