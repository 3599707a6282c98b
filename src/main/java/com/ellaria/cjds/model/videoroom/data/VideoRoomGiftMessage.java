/*
 * Gift entry of the room message list, holding the sender, receiver, avatar, gift image path and
 * count, and typed as TYPE_GIFT.
 */
package com.ellaria.cjds.model.videoroom.data;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 礼物消息，以 Gson 的形式通过房间自定义消息（cmd "Gift"）发送
 **/
@Data
@EqualsAndHashCode(callSuper = false)
public class VideoRoomGiftMessage extends VideoRoomMessage {
    public static final String CMD = "Gift";

    int giftCount;
    String giftPath;
    String receiveName;
    String senderName;
    String userHead;

    /**
     * Gson skips static fields by default, so CMD never appears in this message's JSON; this
     * getter is how callers read it.
     */
    public String getCmd() {
        return CMD;
    }

    @Override
    public int getType() {
        return TYPE_GIFT;
    }
}
