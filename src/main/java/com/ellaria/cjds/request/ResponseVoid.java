/*
 * Marker type; its only instance, VOID, stands for a discarded body.
 */
package com.ellaria.cjds.request;

public class ResponseVoid {

    public static final ResponseVoid VOID = new ResponseVoid();

    private ResponseVoid() {
        //no instance
    }
}
