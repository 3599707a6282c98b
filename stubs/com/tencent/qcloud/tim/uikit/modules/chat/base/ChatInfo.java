// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.chat.base): which chat to open (C2C user or group).
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.TIMConversationType;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    private String chatName = "";
    private TIMConversationType type = TIMConversationType.C2C;
    private String id = "";
    private boolean isTopChat;

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public TIMConversationType getType() {
        return type;
    }

    public void setType(TIMConversationType type) {
        this.type = type;
    }

    /** The peer's identifier for C2C, the group id for a group. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isTopChat() {
        return isTopChat;
    }

    public void setTopChat(boolean topChat) {
        isTopChat = topChat;
    }
}
