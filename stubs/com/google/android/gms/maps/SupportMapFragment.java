// Stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps, see model/LatLng): a
// support-library Fragment whose view is the plain MapView; getMapAsync hands out its GoogleMap.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new MapView(inflater.getContext(), map);
    }

    @Override
    public void onDestroyView() {
        map.setView(null);
        super.onDestroyView();
    }

    /**
     * The callback runs on the main thread after this call returns, like the library's.
     */
    public void getMapAsync(final OnMapReadyCallback callback) {
        // Posts at once, even before the view exists; the library waits for the map to be ready.
        mainHandler.post(() -> callback.onMapReady(map));
    }
}
