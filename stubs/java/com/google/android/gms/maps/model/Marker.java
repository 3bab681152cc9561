// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps): a marker that
// GoogleMap.addMarker put on the map. Nothing is drawn; the marker keeps its options and whether
// its info window is shown.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final BitmapDescriptor icon;
    private boolean infoWindowShown;
    private boolean removed;

    /** Made by the stand-in GoogleMap only. */
    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    /** The marker's icon, null for the default one (stand-in only, for tests). */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void showInfoWindow() {
        if (!removed) {
            infoWindowShown = true;
        }
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        removed = true;
        infoWindowShown = false;
    }

    /** Whether the marker was removed, by remove() or GoogleMap.clear() (stand-in only, for tests). */
    public boolean isRemoved() {
        return removed;
    }
}
