// Stand-in for the TUIKit fork (com.tencent.qcloud.tim.uikit.modules.chat.events): the JSON payload of an offline
// push, naming the conversation to open.
package com.tencent.qcloud.tim.uikit.modules.chat.events;

import com.tencent.imsdk.TIMConversationType;

public class OfflinePushEvent {
    private String avatar;
    private String conversationId;
    /** TIMConversationType.value(): 1 C2C, 2 group. */
    private int conversationType;
    private String nickName;
    private int operationType;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    /** Whether the conversation to open is a group chat. */
    public boolean isGtoup() {
        return conversationType == TIMConversationType.Group.value();
    }
}
