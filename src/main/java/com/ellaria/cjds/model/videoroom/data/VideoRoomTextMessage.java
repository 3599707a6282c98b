/*
 * Plain chat entry of the room list with the sender's id, name and avatar plus the text; it
 * reports TYPE_TEXT, the same as the base class.
 */
package com.ellaria.cjds.model.videoroom.data;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 文本消息
 **/
@Data
@EqualsAndHashCode(callSuper = false)
public class VideoRoomTextMessage extends VideoRoomMessage {
    String content;
    String userHead;
    String userId;
    String userName;

    @Override
    public int getType() {
        return TYPE_TEXT;
    }
}
