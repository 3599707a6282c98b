/*
 * Pairs a friend login code with a stat value, where FOLLOW is 1 and UN_FOLLOW is 0.
 */
package com.ellaria.cjds.request.model.request;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ChangeFollowRequest {
    String firendLoginCode;

    public static final int FOLLOW = 1;
    public static final int UN_FOLLOW = 0;


    int stat;
}
