// Stand-in for the AMap 2D map (com.amap.api.maps2d.model.BitmapDescriptor): a marker icon, here
// a drawable resource id.
package com.amap.api.maps2d.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
