package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Maps' GoogleMap (renderer, not rebuilt): draws nothing, but keeps the map
 * type, the markers and the camera it was given so they can be read back.
 */
public class GoogleMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
    private CameraPosition cameraPosition;
    private int mapType;

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void clear() {
        markers.clear();
    }

    public MarkerOptions addMarker(MarkerOptions options) {
        markers.add(options);
        return options;
    }

    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    /**
     * Null until animateCamera is called, whereas Google Maps always reports a position.
     */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }
}
