/*
 * Holds an id and an ip string, with Lombok accessors, equality and toString.
 */
package com.ellaria.cjds.request.model.request;

import lombok.Data;

@Data
public class PayRequest {
    int id;
    String ip;
}
