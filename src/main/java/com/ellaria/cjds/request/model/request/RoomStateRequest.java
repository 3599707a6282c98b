/*
 * Room state body; roomId and state are set together through the constructor.
 */
package com.ellaria.cjds.request.model.request;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 房间状态，state 1 开播 / 0 结束
 */
@Data
@AllArgsConstructor
public class RoomStateRequest {
    int roomId;
    int state;
}
