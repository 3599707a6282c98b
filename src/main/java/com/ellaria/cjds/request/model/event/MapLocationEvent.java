/*
 * Wraps an AMapLocation with an isShow flag. The no-arg constructor marks that nothing is shown,
 * while the location constructor sets the flag to true; toString formats the coordinates and
 * address.
 */
package com.ellaria.cjds.request.model.event;

import com.amap.api.location.AMapLocation;

import lombok.Data;

@Data
public class MapLocationEvent {
    boolean isShow;
    AMapLocation mapLocation;

    public MapLocationEvent() {
        isShow = false;
    }

    public MapLocationEvent(AMapLocation mapLocation) {
        isShow = true;
        this.mapLocation = mapLocation;
    }

    @Override
    public String toString() {
        // With no location, only the flag is printed, because the coordinate and address getters
        // need a non-null mapLocation.
        if (mapLocation == null) return "isShow : " + isShow + ", mapLocation : null";
        return "Latitude : " + mapLocation.getLatitude() +
                "，" +
                "Longitude : " + mapLocation.getLongitude() +
                "\n" +
                "地址 ： " +
                mapLocation.getAddress();
    }
}
