// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (play-services-maps, see model/LatLng).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /**
     * Needs no initialization here, unlike the library, which throws before the maps SDK is
     * initialized.
     */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
