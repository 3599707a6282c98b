/*
 * Follow toggle body for one room, built whole by the all-args constructor.
 */
package com.ellaria.cjds.request.model.request;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 关注房间，follow 1 关注 / 0 取关
 */
@Data
@AllArgsConstructor
public class RoomFollowRequest {
    int roomId;
    int follow;
}
