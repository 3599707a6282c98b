/*
 * Carries a numeric code and a message, with accessors, equality and toString generated by Lombok.
 */
package com.ellaria.cjds.request.model.response;

import lombok.Data;

@Data
public class AliPayResponse {
    int code;
    String msg;
}
