// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (play-services-maps, see
// LatLng): makes marker images from a drawable resource or a hue.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    public static final float HUE_RED = 0.0f;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId, HUE_RED);
    }

    /**
     * Any hue is taken modulo 360.
     */
    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(0, ((hue % 360f) + 360f) % 360f);
    }
}
