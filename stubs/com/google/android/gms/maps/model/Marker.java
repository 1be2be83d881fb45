// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps, see LatLng): a marker on
// the map, made by GoogleMap.addMarker.
package com.google.android.gms.maps.model;

/**
 * Immutable here; the library's Marker has setPosition, remove and other setters.
 */
public final class Marker {

    private final LatLng position;
    private final BitmapDescriptor icon;
    private final String title;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
