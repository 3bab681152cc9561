/*
 * Handles a choice from an image-source list dialog on CytaToProfileFrame. The selected entry is
 * compared with the camera and gallery strings, and a cropping image picker for that source is
 * started, reporting back to the frame under the stored request code.
 */
package app.cytato;

import android.content.DialogInterface;

import com.github.dhaval2404.imagepicker.ImagePicker;

import in.gov.almerel.cova.Frames.CytaTo.CytaToProfileFrame;
import in.gov.almerel.cova.R;

import java.util.Objects;

public final class ImagePickerClickListener implements DialogInterface.OnClickListener {
    public final String[] chooser;
    public final CytaToProfileFrame profileFrame;
    public final int requestCode;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String option = chooser[which];
        ImagePicker.Builder builder;
        if (Objects.equals(option, profileFrame.getString(R.string.camera_))) {
            builder = ImagePicker.Companion.with(profileFrame).crop().cameraOnly();
        } else {
            // An entry that matches neither string closes the choice without starting any picker.
            if (!Objects.equals(option, profileFrame.getString(R.string.gallery_))) {
                return;
            }
            builder = ImagePicker.Companion.with(profileFrame).crop().galleryOnly();
        }
        builder.compress(600).start(requestCode);
    }

    public ImagePickerClickListener(String[] chooser, CytaToProfileFrame profileFrame, int requestCode) {
        this.chooser = chooser;
        this.profileFrame = profileFrame;
        this.requestCode = requestCode;
    }
}
