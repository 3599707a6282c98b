// Stand-in for the AMap 2D map (com.amap.api.maps2d.UiSettings): which on-map controls show; the
// stand-in map draws no controls, so these are only kept.
package com.amap.api.maps2d;

public final class UiSettings {
    private boolean compassEnabled;
    private boolean zoomControlsEnabled = true;
    private boolean scaleControlsEnabled;
    private boolean myLocationButtonEnabled;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
