// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (play-services-maps). Fitting a box
// uses the Web Mercator projection the library uses: at zoom z the world is 256 * 2^z dp wide.
package com.google.android.gms.maps;

import android.content.res.Resources;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Works before any map or MapsInitializer call; the library's factory methods throw until the maps
 * library has been initialized.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        if (latLng == null) {
            throw new NullPointerException("latLng must not be null");
        }
        return new CameraUpdate(current -> new CameraPosition(latLng, zoom, current.tilt, current.bearing));
    }

    /** Fits bounds into a width x height pixel area less padding on every side. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int width, final int height, final int padding) {
        if (bounds == null) {
            throw new NullPointerException("bounds must not be null");
        }
        return new CameraUpdate(current -> {
            double south = mercatorY(bounds.southwest.latitude);
            double north = mercatorY(bounds.northeast.latitude);
            double lngFraction = (bounds.northeast.longitude - bounds.southwest.longitude) / 360.0;
            double latFraction = (north - south) / (2 * Math.PI);
            float density = Resources.getSystem().getDisplayMetrics().density;
            double zoomX = fitZoom((width - 2 * padding) / density, lngFraction);
            double zoomY = fitZoom((height - 2 * padding) / density, latFraction);
            // Zoom limits here are fixed at 2 and 21, while the library's maximum depends on map
            // type and location.
            float zoom = (float) Math.max(GoogleMap.MIN_ZOOM, Math.min(GoogleMap.MAX_ZOOM, Math.min(zoomX, zoomY)));
            LatLng target = new LatLng(Math.toDegrees(Math.atan(Math.sinh((south + north) / 2))),
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
            return new CameraPosition(target, zoom, 0.0f, 0.0f);
        });
    }

    private static double mercatorY(double latitude) {
        double rad = Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + rad / 2));
    }

    private static double fitZoom(double sizeDp, double fraction) {
        if (fraction <= 0) {
            return GoogleMap.MAX_ZOOM;
        }
        if (sizeDp <= 0) {
            return GoogleMap.MIN_ZOOM;
        }
        return Math.log(sizeDp / 256.0 / fraction) / Math.log(2);
    }
}
