// Stand-in for AMap location (com.amap.api.location.AMapLocationListener): told each fix (or
// failure, see AMapLocation.getErrorCode) on the main thread.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
