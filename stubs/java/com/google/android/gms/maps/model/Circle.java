// Stand-in for com.google.android.gms.maps.model.Circle (play-services-maps): a circle that
// GoogleMap.addCircle put on the map. Nothing is drawn; the circle keeps its centre and radius.
package com.google.android.gms.maps.model;

public final class Circle {
    private final LatLng center;
    private final double radius;

    /** Made by the stand-in GoogleMap only. */
    public Circle(CircleOptions options) {
        this.center = options.getCenter();
        this.radius = options.getRadius();
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }
}
