/*
 * Shows the details of one pass that the launching intent carries as JSON under the "data" extra.
 * Gson parses the JSON into a KftResponse, and each getter fills the matching TextView in
 * frame_view_kft_pass. The passenger photo is loaded with Glide. Any exception during parsing or
 * binding is logged and shown to the user as a "no record found" toast, and the views keep their
 * layout defaults.
 */
package in.gov.almerel.cova.Frames.Employee.Pass;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;
import base.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

import app.listeners.ViewClickListener;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import in.gov.almerel.cova.R;

import app.model2.KftResponse;
import com.bumptech.glide.request.RequestOptions;

public final class ViewKftPassFrame extends BaseActivity {
  public static final int defaultIndex = 0;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.frame_view_kft_pass);

    ImageView imgBack = findViewById(R.id.imgBack);
    imgBack.setOnClickListener(new ViewClickListener(this));

    try {

      // Without the extra nothing is bound and no toast appears, so the screen shows only the
      // layout's default texts and the back button.
      if (getIntent().hasExtra("data")) {
        String dataItem = getIntent().getStringExtra("data");

        Gson gson = new Gson();
        // Gson returns null for a null JSON string, so the first getter call below then throws a
        // NullPointerException, which the catch turns into the toast.
        final KftResponse passDetails = gson.fromJson(dataItem, KftResponse.class);

        TextView txtCategory = findViewById(R.id.txtCategory);
        txtCategory.setText(passDetails.getCategory());

        TextView txtDestinationAddress = findViewById(R.id.txtDestinationAddress);
        txtDestinationAddress.setText(passDetails.getDestinationAddress());

        TextView txtGender = findViewById(R.id.txtGender);
        txtGender.setText(passDetails.getGender());

        TextView txtMobile = findViewById(R.id.txtMobile);
        txtMobile.setText(passDetails.getMobile());

        TextView txtName = findViewById(R.id.txtName);
        txtName.setText(passDetails.getName());

        TextView txtPassExpired = findViewById(R.id.txtPassExpired);
        // String.valueOf turns the value into text whatever its type, so the field can hold
        // something other than a String.
        txtPassExpired.setText(String.valueOf(passDetails.getPassExpired()));

        TextView txtReason = findViewById(R.id.txtReason);
        txtReason.setText(passDetails.getReason());

        TextView txtPassType = findViewById(R.id.txtPassType);
        txtPassType.setText(passDetails.getPassType());

        TextView txtOriginState = findViewById(R.id.txtOriginState);
        txtOriginState.setText(passDetails.getOriginState());

        TextView txtOriginDistrict = findViewById(R.id.txtOriginDistrict);
        txtOriginDistrict.setText(passDetails.getOriginDistrict());

        TextView txtDestinationState = findViewById(R.id.txtDestinationState);
        txtDestinationState.setText(passDetails.getDestinationState());

        TextView txtDestinationTehDistrict = findViewById(R.id.txtDestinationTehDistrict);
        txtDestinationTehDistrict.setText(passDetails.getDestinationTehDistrict());

        // A null or empty photo value counts as having no photo. Any other value goes straight to
        // Glide as the load model, drawn with corners rounded by a 10 pixel radius.
        if (!TextUtils.isEmpty(passDetails.getPhoto())) {
          RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(passDetails.getPhoto());
          requestBuilder.thumbnail(1.0f);
          requestBuilder.apply(new RequestOptions()
                          .transform(new RoundedCorners(10)))
                  .into((ImageView) findViewById(R.id.imgPassenger));
        } else {
          // The fallback drawable also gets centerInside, so it is scaled to fit inside the view
          // and is never cropped.
          RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(R.drawable.no_image_found);
          requestBuilder.thumbnail(1.0f);
          RequestOptions options = new RequestOptions()
                  .transform(new RoundedCorners(10))
                  .centerInside();
          requestBuilder.apply(options)
                  .into((ImageView) findViewById(R.id.imgPassenger));
        }
      }
    }

    catch (Exception e) {
      // The exception is logged only as its toString text, so the stack trace is lost.
      AppUtils.logDebug(e.toString());
      AppUtils.showToast(getString(R.string.no_record_found), this);
    }

  }
}
