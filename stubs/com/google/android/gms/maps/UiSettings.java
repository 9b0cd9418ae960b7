package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' UiSettings (renderer, not rebuilt): it keeps the switches it is given.
 */
public class UiSettings {
    boolean zoomControls, compass, allGestures, tiltGestures;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGestures = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }
}
