/*
 * Builds an e-pass request screen. On create it starts an asynchronous user-detail fetch, gives
 * each tappable view a shared EPassClickListener with its own action code, and starts a location
 * provider that records the latest latitude and longitude. Photos come back through
 * onActivityResult, which stores each one in its own File field and shows a rounded preview. The
 * four overridden list callbacks take location lists and send each one, by an integer code, to a
 * selection dialog whose LocationSelectListener gets its own code. Chosen names and ids live in
 * public fields, and resetSelections returns the six location ones to their unselected state.
 */
package in.gov.almerel.cova.Frames.EPass;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.xw.repo.VectorCompatTextView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.actions.DialogDismissListener;
import app.actions.DialogHelper;
import app.actions.DialogUtils;
import app.callbacks.MessageSink;
import app.epass.dialogs.EPassClickListener;
import app.epass.dialogs.LocationSelectListener;
import app.epass.dialogs.OptionSelectListener;
import app.epass.dialogs.PhotoSourceListener;
import app.epass.dialogs.UserDetailResponseHandler;
import app.model2.Districts;
import app.model2.Tehsil;
import app.model2.ReasonMaster;
import app.util.AppUtils;

import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.GPS.CustomLocationProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

import com.bumptech.glide.request.RequestOptions;

import base.BaseActivity;

public final class GenerateEPassFrame extends BaseActivity implements MessageSink {

    /**
     * Built and tied to the activity lifecycle in setupLocationProvider; onDestroy dereferences
     * it, so it must be set before the activity is destroyed.
     */
    public CustomLocationProvider customLocationProvider;

    /**
     * Written only by the location callback, so it stays 0.0 until the first fix arrives.
     */
    public double latitude;

    public double longitude;

    /**
     * Each is null until its picker returns a file; a later pick whose file cannot be resolved
     * leaves the previous file in place.
     */
    public File passPhotoFile, listPhotoFile, idProofFile;

    public static final int DEFAULT_VALUE = 0;

    public List<ReasonMaster> reasonList, passTypeList, vehicleTypeList;

    /**
     * "0" is the unselected id; resetSelections restores it together with the prompt text on the
     * matching view.
     */
    public String transferDistrictId = "0", transferTehsilId = "0", passTypeId = "0", vehicleTypeId = "0", transferStateId = "0", destinationStateId = "0", reasonId = "0", destinationDistrictId = "0", destinationTehsilId = "0";
    /**
     * These start as null, and resetSelections sets the location ones to an empty string, so code
     * reading them must handle both.
     */
    public String selectedDistrict, selectedTehsil, selectedPassType, selectedVehicleType, selectedState, selectedStateD, selectedReson, selectedDistrictD, selectedTehsilD;

    /**
     * Display labels for the reason, pass type and vehicle type pickers; the static show*Dialog
     * helpers turn them into String arrays, so each entry must be a String instance.
     */
    public ArrayList<CharSequence> passTypes = new ArrayList<>();
    public ArrayList<CharSequence> vehicleTypes = new ArrayList<>();
    public ArrayList<CharSequence> reasons = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.frame_gen_view_e_pass);

        // The token comes from preferences under "userToken"; with no stored token the header
        // becomes just "Bearer ".
        String userInfoAPI = "https://backend.example/api/app/citizen/services/v1/get-user-detail";
        ANRequest.GetRequestBuilder<ANRequest.GetRequestBuilder> userInfoReq = new ANRequest.GetRequestBuilder<>(userInfoAPI);
        userInfoReq.addHeaders("Authorization", "Bearer " + getPrefs().getString("userToken", ""));
        userInfoReq.setPriority(Priority.HIGH);
        ANRequest<ANRequest> userInfoRequest = new ANRequest<>(userInfoReq);
        // The call is asynchronous, so the listeners below are wired before any user detail
        // arrives, and the handler gets this activity to write results into.
        userInfoRequest.getAsJSONObject(new UserDetailResponseHandler(this));

        // The second argument selects the action the shared listener performs
        ((VectorCompatTextView) findViewById(R.id.txtDate)).setOnClickListener(new EPassClickListener(this, 0));
        // Location tracking starts while the screen is being built, so coordinates can arrive
        // while the user fills the form.
        setupLocationProvider();

        ((VectorCompatTextView) findViewById(R.id.txtDistrictTr)).setOnClickListener(new EPassClickListener(this, 11));
        ((VectorCompatTextView) findViewById(R.id.txtTehsilTr)).setOnClickListener(new EPassClickListener(this, 14));

        ((VectorCompatTextView) findViewById(R.id.txtDistrictD)).setOnClickListener(new EPassClickListener(this, 15));
        ((VectorCompatTextView) findViewById(R.id.txtTehsilD)).setOnClickListener(new EPassClickListener(this, 16));
        ((VectorCompatTextView) findViewById(R.id.txtReason)).setOnClickListener(new EPassClickListener(this, 17));
        ((ImageView) findViewById(R.id.imgTakePicture)).setOnClickListener(new EPassClickListener(this, 18));
        ((TextView) findViewById(R.id.txtClickPhotograph)).setOnClickListener(new EPassClickListener(this, 19));
        ((ImageView) findViewById(R.id.imgTrash)).setOnClickListener(new EPassClickListener(this, 20));
        ((LinearLayout) findViewById(R.id.viewRequest)).setOnClickListener(new EPassClickListener(this, 21));

        ((VectorCompatTextView) findViewById(R.id.txtViewPasses)).setOnClickListener(new EPassClickListener(this, 1));

        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new EPassClickListener(this, 2));
        ((VectorCompatTextView) findViewById(R.id.txtSelectPassType)).setOnClickListener(new EPassClickListener(this, 3));
        ((VectorCompatTextView) findViewById(R.id.txtVehicleType)).setOnClickListener(new EPassClickListener(this, 4));
        ((VectorCompatTextView) findViewById(R.id.txtStateTr)).setOnClickListener(new EPassClickListener(this, 5));
        ((VectorCompatTextView) findViewById(R.id.txtStateD)).setOnClickListener(new EPassClickListener(this, 6));

        ((ImageView) findViewById(R.id.imgTrashList)).setOnClickListener(new EPassClickListener(this, 7));
        ((ImageView) findViewById(R.id.imgTakePictureList)).setOnClickListener(new EPassClickListener(this, 8));
        ((TextView) findViewById(R.id.txtClickPhotographList)).setOnClickListener(new EPassClickListener(this, 9));

        ((ImageView) findViewById(R.id.imgTrashId)).setOnClickListener(new EPassClickListener(this, 10));
        ((ImageView) findViewById(R.id.imgTakePictureId)).setOnClickListener(new EPassClickListener(this, 12));


        ((TextView) findViewById(R.id.txtClickPhotographId)).setOnClickListener(new EPassClickListener(this, 13));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The three request codes are distinct, so at most one of the three independent blocks
        // below handles a given result.
        if (resultCode == Activity.RESULT_OK && requestCode == UPLOAD_PASS_PICTURE_REQUEST) {
            if (data != null) {
                Uri mImageUri = data.getData();

                File nFilePath = null;
                // getFile may return null. The preview is still loaded from the Uri, so
                // passPhotoFile can keep an earlier file while the view shows the new image.
                File file = ImagePicker.Companion.getFile(data);

                if (file != null) {
                    passPhotoFile = file;
                    nFilePath = file;
                }

                Glide.with(this)
                        .load(mImageUri)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .into((ImageView) findViewById(R.id.imgTakePicture));
                ((TextView) findViewById(R.id.txtClickPhotograph)).setText(getString(R.string.view_clicked_photograph));
                ((ImageView) findViewById(R.id.imgTrash)).setVisibility(View.VISIBLE);
                if (nFilePath != null) {
                    AppUtils.logDebug(nFilePath.getPath());
                }
            }
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            AppUtils.showToast(ImagePicker.Companion.getError(data), GenerateEPassFrame.this);
        }

        // This block and the next one repeat the pass-photo handling, each with its own File
        // field, preview, label and trash icon.
        if (resultCode == Activity.RESULT_OK && requestCode == UPLOAD_PASS_PICTURE_LIST_REQUEST) {
            if (data != null) {
                Uri mImageUri = data.getData();

                File nFilePath = null;
                File file = ImagePicker.Companion.getFile(data);

                if (file != null) {
                    listPhotoFile = file;
                    nFilePath = file;
                }

                Glide.with(this)
                        .load(mImageUri)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .into((ImageView) findViewById(R.id.imgTakePictureList));
                ((TextView) findViewById(R.id.txtClickPhotographList)).setText(getString(R.string.view_clicked_photograph));
                ((ImageView) findViewById(R.id.imgTrashList)).setVisibility(View.VISIBLE);
                // The path is logged only when the library resolved a file.
                if (nFilePath != null) {
                    AppUtils.logDebug(nFilePath.getPath());
                }
            }
        }

        if (resultCode == Activity.RESULT_OK && requestCode == UPLOAD_ID_PROOF_REQUEST) {
            if (data != null) {
                Uri mImageUri = data.getData();

                File nFilePath = null;
                File file = ImagePicker.Companion.getFile(data);

                if (file != null) {
                    idProofFile = file;
                    nFilePath = file;
                }

                Glide.with(this)
                        .load(mImageUri)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .into((ImageView) findViewById(R.id.imgTakePictureId));
                ((TextView) findViewById(R.id.txtClickPhotographId)).setText(getString(R.string.view_clicked_photograph));
                ((ImageView) findViewById(R.id.imgTrashId)).setVisibility(View.VISIBLE);
                if (nFilePath != null) {
                    AppUtils.logDebug(nFilePath.getPath());
                }
            }
        }
    }

    /**
     * The interval is given as a long and the other two settings as ints; all three go to the
     * custom builder unchanged.
     */
    public final void setupLocationProvider() {
        CustomLocationProvider.LocationProviderBuilder builder = new CustomLocationProvider.LocationProviderBuilder(this);
        builder.interval = 5000L;
        builder.fastestInterval = 2000;
        builder.smallestDisplacement = 100;
        // Only successful fixes change state; errors and stops are ignored, so the coordinates
        // keep their last values, or 0.0 if no fix ever arrived.
        builder.callback = new CustomLocationProvider.LocationCallback() {
            @Override
            public void onLocationChanged(double lat, double lon) {
                latitude = lat;
                longitude = lon;
            }

            @Override
            public void onLocationError(com.google.android.gms.common.api.GoogleApiClient failure, String errorMessage) {
            }

            @Override
            public void onLocationStopped() {
            }
        };
        customLocationProvider = builder.build();
        // As a lifecycle observer, the provider receives this activity's lifecycle events.
        getLifecycle().addObserver(customLocationProvider);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Updates are stopped explicitly after the superclass teardown; this needs onCreate to
        // have reached setupLocationProvider, or the field is null here.
        customLocationProvider.stopLocationUpdates();
    }

    /**
     * Code 1 opens a state picker whose listener gets code 5, and code 2 opens one whose listener
     * gets code 0; any other code is only logged.
     */
    @Override
    public void prependEntries(int i, List<Tehsil> list, ArrayList<CharSequence> arrayList) {
        AppUtils.logDebug(i + " " + list);

        switch (i) {
            case 1:
                AppUtils.hideKeyboard(this);
                AlertDialog.Builder builderStateTr = new AlertDialog.Builder(this);
                builderStateTr.setTitle(getString(R.string.select_state));
                builderStateTr.setCancelable(true);
                // toArray with a String[] target needs every label to be a String, or it throws
                // ArrayStoreException.
                builderStateTr.setItems(arrayList.toArray(new String[]{}), new LocationSelectListener(this, arrayList, list, 5));
                DialogUtils.showDialog(builderStateTr, true);
                break;
            case 2:
                AppUtils.hideKeyboard(this);
                AlertDialog.Builder builderStateD = new AlertDialog.Builder(this);
                builderStateD.setTitle(getString(R.string.select_state));
                builderStateD.setCancelable(true);
                builderStateD.setItems(arrayList.toArray(new String[]{}), new LocationSelectListener(this, arrayList, list, 0));
                DialogUtils.showDialog(builderStateD, true);
                break;
        }
    }

    @Override
    public void appendEntries(int i, List<Tehsil> list, ArrayList<CharSequence> arrayList) {
        // Codes 1 and 10 both open the district list dialog (listener code 6), and codes 2 and 11
        // both open the district dialog (listener code 1); other codes do nothing.
        switch (i) {
            case 1:
                showDistrictListDialog(list, arrayList);
                break;
            case 2:
                showDistrictDialog(list, arrayList);
                break;
            case 10:
                showDistrictListDialog(list, arrayList);
                break;
            case 11:
                showDistrictDialog(list, arrayList);
                break;
        }
    }

    @Override
    public void replaceEntries(int i, List<Tehsil> list, ArrayList<CharSequence> arrayList) {
        // Codes 1 and 4 open the tehsil list dialog (listener code 4), and codes 2 and 3 open the
        // tehsil dialog (listener code 2); other codes do nothing.
        switch (i) {
            case 1:
                showTrTehsilListDialog(list, arrayList);
                break;
            case 2:
                showTehsilDialog(list, arrayList);
                break;
            case 3:
                showTehsilDialog(list, arrayList);
                break;
            case 4:
                showTrTehsilListDialog(list, arrayList);
                break;
        }
    }

    @Override
    public void appendGroups(int i, List<Districts> list, ArrayList<CharSequence> arrayList) {
        // Works on Districts rather than Tehsil: codes 1 and 4 open the list variant (listener
        // code 7), and codes 2 and 3 open the other (listener code 3).
        switch (i) {
            case 1:
                showTrDistrictListDialog(list, arrayList);
                break;
            case 2:
                showTrDistrictDialog(list, arrayList);
                break;
            case 3:
                showTrDistrictDialog(list, arrayList);
                break;
            case 4:
                showTrDistrictListDialog(list, arrayList);
                break;
        }
    }

    /**
     * The listener receives both the label list and the model list, together with code 6, which
     * tells it which selection to fill.
     */
    public final void showDistrictListDialog(List<Tehsil> mDistrictList, final ArrayList<CharSequence> arrDistrict) {
        AppUtils.hideKeyboard(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.select_district));
        builder.setCancelable(true);
        builder.setItems(arrDistrict.toArray(new String[]{}), new LocationSelectListener(this, arrDistrict, mDistrictList, 6));
        builder.create();
        // The dialog from this second create call is the one shown and made cancelable.
        Dialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Same as showDistrictListDialog except that the listener gets code 1.
     */
    public final void showDistrictDialog(List<Tehsil> mDistrictList, final ArrayList<CharSequence> arrDistrict) {
        AppUtils.hideKeyboard(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.select_district));
        builder.setCancelable(true);
        builder.setItems(arrDistrict.toArray(new String[]{}), new LocationSelectListener(this, arrDistrict, mDistrictList, 1));
        builder.create();
        Dialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Takes Districts models; the listener gets code 7.
     */
    public final void showTrDistrictListDialog(List<Districts> mDistrictList, final ArrayList<CharSequence> arrDistrict) {
        AppUtils.hideKeyboard(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.select_district));
        builder.setCancelable(true);
        builder.setItems(arrDistrict.toArray(new String[]{}), new LocationSelectListener(this, arrDistrict, mDistrictList, 7));
        builder.create();
        Dialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Takes Districts models; the listener gets code 3.
     */
    public final void showTrDistrictDialog(List<Districts> mDistrictList, final ArrayList<CharSequence> arrDistrict) {
        AppUtils.hideKeyboard(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.select_district));
        builder.setCancelable(true);
        builder.setItems(arrDistrict.toArray(new String[]{}), new LocationSelectListener(this, arrDistrict, mDistrictList, 3));
        builder.create();
        Dialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Uses the tehsil title; the listener gets code 2.
     */
    public final void showTehsilDialog(List<Tehsil> mTehsilList, final ArrayList<CharSequence> arrTehsil) {
        AppUtils.hideKeyboard(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.select_tehsil));
        builder.setCancelable(true);
        builder.setItems(arrTehsil.toArray(new String[]{}), new LocationSelectListener(this, arrTehsil, mTehsilList, 2));
        builder.create();
        Dialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Uses the tehsil title; the listener gets code 4.
     */
    public final void showTrTehsilListDialog(List<Tehsil> mTehsilList, final ArrayList<CharSequence> arrTehsil) {
        AppUtils.hideKeyboard(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.select_tehsil));
        builder.setCancelable(true);
        builder.setItems(arrTehsil.toArray(new String[]{}), new LocationSelectListener(this, arrTehsil, mTehsilList, 4));
        builder.create();
        Dialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * These codes must stay distinct, because onActivityResult uses them alone to decide which
     * File field and preview receive a picked image.
     */
    private static final int UPLOAD_ID_PROOF_REQUEST = 1204;
    private static final int UPLOAD_PASS_PICTURE_REQUEST = 1202;
    private static final int UPLOAD_PASS_PICTURE_LIST_REQUEST = 1203;

    /**
     * The label is the state: onActivityResult replaces the upload_id_proof prompt with
     * view_clicked_photograph. So any other text opens a full-screen preview, and the prompt opens
     * a Camera/Gallery chooser handled by PhotoSourceListener.
     */
    public final void showIdProofImage() {
        final Dialog dialog;
        if (!Objects.equals(((TextView) findViewById(R.id.txtClickPhotographId)).getText(), getString(R.string.upload_id_proof))) {
            dialog = new Dialog(GenerateEPassFrame.this, android.R.style.Theme_DeviceDefault_NoActionBar);
            dialog.setContentView(R.layout.item_fullscreen_image);
            ImageView imgUser = dialog.findViewById(R.id.imgFullImage);
            // If the picker returned no resolvable file, the full-screen dialog opens with an
            // empty image.
            if (idProofFile != null) {
                Glide.with(this)
                        .load(idProofFile)
                        .into(imgUser);
            }
            // Tapping the full-screen image dismisses the dialog through the shared listener.
            imgUser.setOnClickListener(new DialogDismissListener(dialog, 7));
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(GenerateEPassFrame.this);
            builder.setTitle(getString(R.string.choose_));

            final String[] options = new String[]{getString(R.string.camera_), getString(R.string.gallery_)};

            builder.setItems(options, new PhotoSourceListener(options, GenerateEPassFrame.this));

            // Both branches assign the dialog, so the single show below covers the preview and the
            // chooser.
            dialog = builder.create();
        }

        dialog.show();
    }

    /**
     * Same label-as-state rule as showIdProofImage, keyed on upload_list_of_people. Unlike the ID
     * proof, picking here is camera-only, with no chooser.
     */
    public final void showListPhotoImage() {
        if (!Objects.equals(((TextView) findViewById(R.id.txtClickPhotographList)).getText(), getString(R.string.upload_list_of_people))) {
            final Dialog dialog = new Dialog(GenerateEPassFrame.this, android.R.style.Theme_DeviceDefault_NoActionBar);
            dialog.setContentView(R.layout.item_fullscreen_image);
            ImageView imgUser = dialog.findViewById(R.id.imgFullImage);

            if (listPhotoFile != null) {
                Glide.with(this)
                        .load(listPhotoFile)
                        .into(imgUser);
            }

            DialogHelper.showDialogWithListener(dialog, 6, imgUser);
        } else {
            // A square-cropped camera shot, capped at 600 KB by the library's compress setting,
            // comes back to onActivityResult under UPLOAD_PASS_PICTURE_LIST_REQUEST.
            ImagePicker.Companion.with(GenerateEPassFrame.this)
                    .crop()
                    .cameraOnly()
                    .cropSquare()
                    .compress(600)
                    .start(UPLOAD_PASS_PICTURE_LIST_REQUEST);

        }
    }

    /**
     * Static and given the frame explicitly; it shows whatever is in frame.reasons at call time,
     * so an unfilled list gives an empty picker. The listener gets code 0.
     */
    public static final void showReasonDialog(GenerateEPassFrame frame) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(frame);
        builder.setTitle(frame.getString(R.string.select_reason));
        builder.setCancelable(true);
        builder.setItems(frame.reasons.toArray(new String[]{}), new OptionSelectListener(frame, 0));
        DialogUtils.showDialog(builder, true);
    }

    /**
     * Unlike the reason and pass type pickers, this one hides the keyboard first; the listener
     * gets code 2.
     */
    public static final void showVehicleTypeDialog(GenerateEPassFrame frame) {
        AppUtils.hideKeyboard(frame);
        final AlertDialog.Builder builder = new AlertDialog.Builder(frame);
        builder.setTitle(frame.getString(R.string.select_vehicle_type));
        builder.setCancelable(true);
        builder.setItems(frame.vehicleTypes.toArray(new String[]{}), new OptionSelectListener(frame, 2));
        DialogUtils.showDialog(builder, true);
    }

    /**
     * The listener gets code 1.
     */
    public static final void showPassTypeDialog(GenerateEPassFrame frame) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(frame);
        builder.setTitle(frame.getString(R.string.select_pass_type));
        builder.setCancelable(true);
        builder.setItems(frame.passTypes.toArray(new String[]{}), new OptionSelectListener(frame, 1));
        DialogUtils.showDialog(builder, true);
    }

    /**
     * Only the source and destination state, district and tehsil are reset. Reason, pass type,
     * vehicle type, photos and coordinates keep their values.
     */
    public final void resetSelections() {
        // Names are set to an empty string, not back to null, so after a reset they are non-null.
        String empty = "";
        ((VectorCompatTextView) findViewById(R.id.txtDistrictD)).setText(getString(R.string.select_district));
        ((VectorCompatTextView) findViewById(R.id.txtDistrictD)).setVisibility(View.VISIBLE);
        selectedDistrictD = empty;
        destinationDistrictId = "0";
        ((VectorCompatTextView) findViewById(R.id.txtTehsilD)).setText(getString(R.string.select_tehsil));
        ((VectorCompatTextView) findViewById(R.id.txtTehsilD)).setVisibility(View.VISIBLE);
        selectedTehsilD = empty;
        destinationTehsilId = "0";
        ((VectorCompatTextView) findViewById(R.id.txtStateD)).setText(getString(R.string.select_state));
        ((VectorCompatTextView) findViewById(R.id.txtStateD)).setVisibility(View.VISIBLE);
        selectedStateD = empty;
        destinationStateId = "0";
        ((VectorCompatTextView) findViewById(R.id.txtStateTr)).setText(getString(R.string.select_state));
        ((VectorCompatTextView) findViewById(R.id.txtStateTr)).setVisibility(View.VISIBLE);
        selectedState = empty;
        transferStateId = "0";
        ((VectorCompatTextView) findViewById(R.id.txtDistrictTr)).setText(getString(R.string.select_district));
        ((VectorCompatTextView) findViewById(R.id.txtDistrictTr)).setVisibility(View.VISIBLE);
        selectedDistrict = empty;
        transferDistrictId = "0";
        ((VectorCompatTextView) findViewById(R.id.txtTehsilTr)).setText(getString(R.string.select_tehsil));
        ((VectorCompatTextView) findViewById(R.id.txtTehsilTr)).setVisibility(View.VISIBLE);
        selectedTehsil = empty;
        transferTehsilId = "0";
    }
}
