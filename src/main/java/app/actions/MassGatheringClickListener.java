/*
 * Handles every click on the mass gathering screen. There is one listener per control, and the
 * mode fixed at construction chooses the branch. All state lives in the activity's public fields:
 * the district picker writes districtName and selectedDistrictId, the photo branches read and
 * clear selectedImageFile, and submit reads both along with latitude and longitude. Submit checks
 * location and district, shows the progress dialog, turns a ReportMassGathering into Gson JSON and
 * posts it.
 */
package app.actions;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

import app.api.models.ReportMassGathering;
import app.model2.Districts;
import app.util.AppUtils;
import in.gov.almerel.cova.Activities.MassGatheringActivity;
import in.gov.almerel.cova.R;

/**
 * The buttons of the mass gathering screen, by mode: 0 back, 1 district picker, 2 photo (take one, or view the
 * chosen one), 3 view the chosen photo, 4 remove it, 5 submit the report.
 */
public final class MassGatheringClickListener implements View.OnClickListener {
    public final MassGatheringActivity activity;
    public final int mode;

    public MassGatheringClickListener(MassGatheringActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // A photo counts as chosen whenever the label no longer shows the click_photograph text,
        // so the label, not selectedImageFile, decides whether modes 2 and 3 pick a photo or view
        // one.
        boolean photoChosen = !((TextView) activity.findViewById(R.id.txtClickPhotograph)).getText().toString()
                .equals(activity.getString(R.string.click_photograph));
        switch (mode) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                new AlertDialog.Builder(activity)
                        .setTitle(activity.getString(R.string.select_district))
                        .setItems(activity.selectedDistrictNames.toArray(new CharSequence[0]), (dialog, which) -> {
                            // which indexes selectedDistrictNames, the same list passed to
                            // setItems, so the tapped row maps straight to its name.
                            activity.districtName = activity.selectedDistrictNames.get(which).toString();
                            // The code is found by matching the name. There is no break, so the
                            // last district of a repeated name wins, and a name with no match
                            // keeps the earlier id.
                            for (Districts district : activity.districts) {
                                if (activity.districtName.equals(district.getDistrictName())) {
                                    activity.selectedDistrictId = district.getDistrictCode();
                                }
                            }
                            ((TextView) activity.findViewById(R.id.txtSelectDistrict)).setText(activity.districtName);
                        })
                        .show();
                return;
            case 2:
            case 3:
                // With no photo, mode 2 opens the picker with a square crop and mode 3 does
                // nothing.
                if (!photoChosen) {
                    if (mode == 2) {
                        ImagePicker.Companion.with(activity).crop().cropSquare().compress(600).start(1202);
                    }
                    return;
                }
                Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar);
                dialog.setContentView(R.layout.item_fullscreen_image);
                ImageView imageView = dialog.findViewById(R.id.imgFullImage);
                // A null file still opens the dialog, with nothing loaded into it.
                if (activity.selectedImageFile != null) {
                    Glide.with(activity).load(activity.selectedImageFile).into(imageView);
                }
                imageView.setOnClickListener(v -> dialog.dismiss());
                dialog.show();
                return;
            case 4:
                ((ImageView) activity.findViewById(R.id.imgTakePicture)).setImageResource(R.drawable.ic_camera);
                ((TextView) activity.findViewById(R.id.txtClickPhotograph)).setText(activity.getString(R.string.click_photograph));
                activity.findViewById(R.id.imgTrash).setVisibility(View.GONE);
                // The label reset above is what makes photoChosen false on the next tap, and
                // clearing the file makes submit send an empty image.
                activity.selectedImageFile = null;
                return;
            default:
                // No fix yet leaves both coordinates at 0.0.
                if (activity.latitude < 1.0 && activity.longitude < 1.0) {
                    AppUtils.showToast(activity.getString(R.string.please_enable_location_service_mass_gathering), activity);
                    return;
                }
                // A selectedDistrictId of "0" counts as no district picked, so the picker must
                // have set it first.
                if (activity.selectedDistrictId.equals("0")) {
                    AppUtils.showToast(activity.getString(R.string.please_select_your_district), activity);
                    return;
                }
                // The progress dialog is shown before sending and nothing here hides it; the JSON
                // reply or error goes to ReportSubmitCallback.
                activity.getProgressDialog().show();
                ReportMassGathering report = new ReportMassGathering();
                report.setDistrictId(activity.selectedDistrictId);
                report.setRemarks(((EditText) activity.findViewById(R.id.edtRemarks)).getText().toString());
                // Without a file the image goes as an empty string; otherwise the file is read
                // through AppUtils.readFileAsBase64.
                report.setImage(activity.selectedImageFile == null ? "" : AppUtils.readFileAsBase64(activity.selectedImageFile));
                report.setLatitude(String.valueOf(activity.latitude));
                report.setLongitude(String.valueOf(activity.longitude));
                ANRequest.PostRequestBuilder request =
                        AndroidNetworking.post("https://api.example/api/app/citizen/services/v1/report-mass-gathering");
                request.addByteBody(new Gson().toJson(report).getBytes(StandardCharsets.UTF_8));
                request.setContentType("application/json");
                request.setPriority(Priority.HIGH);
                // The token comes from prefs under userToken. A missing key still sends the
                // header, as "Bearer " with nothing after it.
                request.addHeaders("Authorization", "Bearer " + activity.getPrefs().getString("userToken", ""));
                new ANRequest<>(request).getAsJSONObject(new ReportSubmitCallback(activity));
        }
    }
}
