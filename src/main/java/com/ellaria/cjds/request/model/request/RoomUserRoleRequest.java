/*
 * Role body naming the room, the operated user's logincode and the role value.
 */
package com.ellaria.cjds.request.model.request;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 设置房间内用户权限
 */
@Data
@AllArgsConstructor
public class RoomUserRoleRequest {
    int roomId;
    String logincode;//被操作者id
    int role;
}
