/*
 * Serializable Lombok bean for a named region with coordinates.
 */
package com.ellaria.cjds.request.model.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class NearByRegions implements Comparable<NearByRegions>, Serializable {

    public static final String KEY = "NearByRegions";

    private String name;
    private double latitude;
    private double longitude;

    @Override
    public int compareTo(NearByRegions regions) {
        // Orders by name length, so "Park" (4) sorts before "Old Town" (8), and equal lengths
        // compare as 0.
        return name.length() - regions.getName().length();
    }
}
