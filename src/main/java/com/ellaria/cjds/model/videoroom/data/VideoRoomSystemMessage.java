/*
 * System entry of the room message list for one user, whose display text is derived from status
 * rather than carried as a field.
 */
package com.ellaria.cjds.model.videoroom.data;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 系统消息，以 Gson 的形式通过房间自定义消息（cmd "System"）发送
 * status: 5 禁言, 6 解除禁言
 **/
@Data
@EqualsAndHashCode(callSuper = false)
public class VideoRoomSystemMessage extends VideoRoomMessage {
    public static final String CMD = "System";

    String userId;
    String userName;
    int status;

    public String getCmd() {
        return CMD;
    }

    /**
     * 内容由状态得出，发送方不设置
     */
    public String getContent() {
        if (status == 5) {
            return "被主播禁言";
        } else if (status == 6) {
            return "禁言解除";
        }
        // Any status other than 5 or 6, including the default 0, yields an empty content string.
        return "";
    }

    @Override
    public int getType() {
        return TYPE_SYSTEM;
    }
}
