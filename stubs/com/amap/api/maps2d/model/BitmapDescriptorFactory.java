// Stand-in for the AMap 2D map (com.amap.api.maps2d.model.BitmapDescriptorFactory): makes marker
// icons.
package com.amap.api.maps2d.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
