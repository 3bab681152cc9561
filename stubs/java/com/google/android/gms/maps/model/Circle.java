// Stand-in for com.google.android.gms.maps.model.Circle (play-services-maps): a circle that
// GoogleMap.addCircle put on the map. Nothing is drawn; the circle keeps its options.
package com.google.android.gms.maps.model;

public final class Circle {
    private final LatLng center;
    private final double radius;
    private final float strokeWidth;
    private final int strokeColor;
    private final int fillColor;
    private boolean removed;

    /** Made by the stand-in GoogleMap only. */
    public Circle(CircleOptions options) {
        this.center = options.getCenter();
        this.radius = options.getRadius();
        this.strokeWidth = options.getStrokeWidth();
        this.strokeColor = options.getStrokeColor();
        this.fillColor = options.getFillColor();
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void remove() {
        removed = true;
    }

    /** Whether the circle was removed, by remove() or GoogleMap.clear() (stand-in only, for tests). */
    public boolean isRemoved() {
        return removed;
    }
}
