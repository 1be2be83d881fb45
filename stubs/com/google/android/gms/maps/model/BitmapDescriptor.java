// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps, see LatLng): a
// marker image, either a drawable resource or a default pin of a hue.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    /** Drawable resource id, or 0 for a default pin. */
    final int resourceId;
    /** Hue in degrees of a default pin. */
    final float hue;

    BitmapDescriptor(int resourceId, float hue) {
        this.resourceId = resourceId;
        this.hue = hue;
    }

    /**
     * Getters exist only here; the library's BitmapDescriptor is opaque.
     */
    public int getResourceId() {
        return resourceId;
    }

    public float getHue() {
        return hue;
    }
}
