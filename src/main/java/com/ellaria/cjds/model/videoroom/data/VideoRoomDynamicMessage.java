/*
 * Dynamic-kind entry of the room message list, holding a user name and free content text, and
 * reporting TYPE_DYNAMIC from getType.
 */
package com.ellaria.cjds.model.videoroom.data;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 动态消息：进入/离开房间、上麦/下麦、禁麦
 **/
@Data
@EqualsAndHashCode(callSuper = false)
public class VideoRoomDynamicMessage extends VideoRoomMessage {
    String userName;
    String content;

    @Override
    public int getType() {
        return TYPE_DYNAMIC;
    }
}
