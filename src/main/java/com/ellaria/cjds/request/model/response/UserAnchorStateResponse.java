/*
 * Carries only the id returned for a user's anchor state.
 */
package com.ellaria.cjds.request.model.response;

import lombok.Data;

@Data
public class UserAnchorStateResponse {
    int id;

    public int getId() {
        return id;
    }
}
