// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo:android-image-cropper): the crop screen. It reads the
// source Uri from the CROP_IMAGE_EXTRA_BUNDLE extra and returns the picked image's Uri as the result
// (CROP_IMAGE_EXTRA_RESULT, a CropImage.ActivityResult) with RESULT_OK, uncropped (no one is there to drag the crop
// window; the CropImageOptions in the bundle are not applied); without a source it cancels.
// The app's manifest has to declare it, as the library's merged manifest would.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        Uri source = bundle == null ? null : bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        if (source == null) {
            // The library's activity opens an image picker when no source is given; this stub just
            // cancels.
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(source)));
        }
        finish();
    }
}
