/*
 * Lombok data holder pairing a room user's numeric role and state codes with their display labels.
 */
package com.ellaria.cjds.request.model.response;

import lombok.Data;

@Data
public class RoomUserRoleResponse {
    int anchor;
    int role;
    int id;
    int roomId;
    int userId;
    int state;
    String createtime;
    String stateLabel;
    String roleLabel;

}
