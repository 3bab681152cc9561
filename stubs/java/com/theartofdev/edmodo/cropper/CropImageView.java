// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo:android-image-cropper): only the Guidelines setting of
// the crop view, which CropImageOptions carries.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    /**
     * Unlike the library's CropImageView, which is a view, this class cannot be created or placed
     * in a layout.
     */
    private CropImageView() {
    }

    /** When the crop window shows its guidelines. */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
