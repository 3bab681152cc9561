// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps): the image of
// a marker. The stand-in keeps the bitmap it was made from.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The bitmap this descriptor was made from (stand-in only, for tests). */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
