// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps): the image of
// a marker. Markers are not drawn here, so it holds nothing.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
