/*
 * Handles taps in two dialogs on GenerateEPassFrame, and the constructor's argument order chooses
 * the behaviour. (host, list) builds mode 0, which writes the tapped string into txtDate.
 * (chooser, host) builds mode 1, which starts ImagePicker with cropping and compression from the
 * camera or the gallery, depending on the tapped label.
 */
package app.epass.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.xw.repo.VectorCompatTextView;

import in.gov.almerel.cova.Frames.EPass.GenerateEPassFrame;
import in.gov.almerel.cova.R;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoSourceListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final GenerateEPassFrame host;
    public final String[] options;

    /**
     * Mode 0: options are the dialog rows, and the tapped one is copied into txtDate.
     */
    public PhotoSourceListener(GenerateEPassFrame host, String[] $list) {
        this.mode = 0;
        this.host = host;
        this.options = $list;
    }

    /**
     * Mode 1: options should contain the camera_ and gallery_ strings, because a tap on any other
     * label does nothing.
     */
    public PhotoSourceListener(String[] $chooser, GenerateEPassFrame host) {
        this.mode = 1;
        this.options = $chooser;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                GenerateEPassFrame this$0 = this.host;
                String[] $list = this.options;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($list, "$list");
                ((VectorCompatTextView) this$0.findViewById(R.id.txtDate)).setText($list[i]);
                dialogInterface.dismiss();
                return;
            default:
                String[] chooser = this.options;
                Activity this$02 = this.host;
                Intrinsics.checkNotNullParameter(chooser, "$chooser");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                String selected = chooser[i];

                ImagePicker.Builder builder;
                // Labels are compared with the localized strings, so the chooser array must be
                // built from the same resources.
                if (Intrinsics.areEqual(selected, this$02.getString(R.string.camera_))) {
                    builder = ImagePicker.Companion.with(this$02).crop().cameraOnly();
                } else {
                    // A label that matches neither string returns without starting a picker.
                    if (!Intrinsics.areEqual(selected, this$02.getString(R.string.gallery_))) {
                        return;
                    }
                    builder = ImagePicker.Companion.with(this$02).crop().galleryOnly();
                }
                // 1204 is the request code the picked image comes back with
                builder.compress(600).start(1204);
                return;

        }

    }
}
