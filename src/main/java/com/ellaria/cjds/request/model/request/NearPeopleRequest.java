/*
 * Holds coordinates for a paged query, and page and type start at 0.
 */
package com.ellaria.cjds.request.model.request;

import lombok.Data;

@Data
public class NearPeopleRequest {
    /**
     * Because it is final and initialised, size is always 15 and has a getter but no setter.
     */
    final int size = 15;
    double latitude;
    double longitude;
    int page;
    int type;

    public NearPeopleRequest(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
