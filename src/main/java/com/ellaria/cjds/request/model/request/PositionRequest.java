/*
 * Holds a latitude and longitude pair, built either from raw degrees or from an Android Location.
 */
package com.ellaria.cjds.request.model.request;

import android.location.Location;
import android.util.Log;

import lombok.Data;

@Data
public class PositionRequest {
    private double latitude;
    private double longitude;

    public PositionRequest(Location location) {
        // Delegates so that both constructors log the coordinates exactly once.
        this(location.getLatitude(), location.getLongitude());
    }

    public PositionRequest(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        // Logs at debug level on each construction, for example "Location : 1.5,2.5".
        Log.d("PositionRequest", "Location : " + latitude + "," + longitude);
    }
}
