/*
 * Pairs a friend login code with a relation code, DELETE_BACK 1 or ADD_BACK 2, and the constructor
 * takes the code first.
 */
package com.ellaria.cjds.request.model.request;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ChangeRelationRequest {
    String firendLoginCode;
    public static final int DELETE_BACK = 1;
    public static final int ADD_BACK = 2;
    int relation;
}
