// Stand-in for the AMap 2D map (com.amap.api.maps2d.model.Marker): a marker placed on an AMap;
// remove() takes it off the map.
package com.amap.api.maps2d.model;

public final class Marker {
    /** Told when a marker is removed (the AMap that placed it). */
    public interface Owner {
        void onMarkerRemoved(Marker marker);
    }

    private final Owner owner;
    private final MarkerOptions options;
    private boolean removed;

    public Marker(Owner owner, MarkerOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public LatLng getPosition() { return options.position; }
    public String getTitle() { return options.title; }
    public boolean isVisible() { return options.visible && !removed; }
    public BitmapDescriptor getIcon() { return options.icon; }
    public float getAnchorU() { return options.anchorU; }
    public float getAnchorV() { return options.anchorV; }

    public void remove() {
        if (!removed) {
            removed = true;
            owner.onMarkerRemoved(this);
        }
    }
}
