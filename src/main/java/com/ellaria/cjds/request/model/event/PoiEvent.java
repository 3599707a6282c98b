/*
 * Serializable place choice of one of three kinds, fixed by the constructor used: no position
 * (fixed title, empty address, zero coordinates), city only (empty address), or a full address.
 * isNoAddress and isCity test the kind, and equals(PoiEvent) compares two choices by kind first,
 * then by title or coordinates.
 */
package com.ellaria.cjds.request.model.event;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PoiEvent implements Serializable {
    public static final String KEY = "PoiEvent_Key";

    public static final int NO_ADDRESS = 0;
    public static final int CITY = 1;
    public static final int ADDRESS = 2;

    String title;
    String address;
    double latitude;
    double longitude;
    int type;

    public PoiEvent() {
        title = "不显示位置";
        address = "";
        latitude = 0;
        longitude = 0;
        type = NO_ADDRESS;
    }

    public PoiEvent(String city, double latitude, double longitude) {
        this.title = city;
        this.address = "";
        this.latitude = latitude;
        this.longitude = longitude;
        type = CITY;
    }

    public PoiEvent(String title, String address, double latitude, double longitude) {
        this.title = title;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        type = ADDRESS;
    }

    public boolean isNoAddress(){
        return type == NO_ADDRESS;
    }

    public boolean isCity(){
        return type == CITY;
    }

    /**
     * Tests the address text rather than the type, so an ADDRESS event built with "" reports
     * false, and a null address reports true.
     */
    public boolean isHaveAddress(){
        return !"".equals(address);
    }

    /**
     * This is an overload taking PoiEvent and does not override Object.equals, so calls through
     * equals(Object) and hash-based collections do not reach it.
     */
    public boolean equals(PoiEvent event){
        if(type != event.getType()){
            return false;
        }

        //都不显示地址
        if(type == NO_ADDRESS && event.getType() == NO_ADDRESS){
            return true;
        }

        if(type == CITY && event.getType() == CITY){
            if(title.equals(event.getTitle())){
                return true;
            }
        }

        // Two ADDRESS events match if their titles are equal or else if both coordinates are
        // exactly equal; for example, titles A and B at the same latitude and longitude still
        // match.
        if(type == ADDRESS && event.getType() == ADDRESS){
            if(title.equals(event.getTitle())){
                return true;
            }

            if(latitude == event.getLatitude() && longitude == event.getLongitude()){
                return true;
            }
        }

        return false;
    }
}
