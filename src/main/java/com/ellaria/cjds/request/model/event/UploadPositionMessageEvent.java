/*
 * Carries the time of a location update, and reading that time writes a debug log line each time.
 */
package com.ellaria.cjds.request.model.event;

import android.util.Log;

import lombok.Data;

@Data
public class UploadPositionMessageEvent {
    private String tag = getClass().getName();
    private long updateLocationTime;

    public UploadPositionMessageEvent(long updateLocationTime) {
        this.updateLocationTime = updateLocationTime;
    }

    /**
     * Lombok does not generate this getter because this one exists, so each read logs the value
     * before returning it.
     */
    public long getUpdateLocationTime() {
        Log.d("UpdateLocation", "UpdateLocationTime : " + updateLocationTime);
        return updateLocationTime;
    }
}
