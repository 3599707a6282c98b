// Stand-in for AMap location (com.amap.api.location.AMapLocationClientOption): whether the client
// reports one fix and stops, or keeps reporting (every 2 s, the default).
package com.amap.api.location;

public class AMapLocationClientOption {
    private boolean onceLocation = false;
    private long interval = 2000;

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public long getInterval() {
        return interval;
    }
}
