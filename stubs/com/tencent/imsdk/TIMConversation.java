// Stand-in for the Tencent IM SDK (com.tencent.imsdk): one account's conversation with a user or a group.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    final String owner;
    final TIMConversationType type;
    final String peer;
    final List<TIMMessage> messages = new ArrayList<>();
    long unread;

    TIMConversation(String owner, TIMConversationType type, String peer) {
        this.owner = owner;
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public long getUnreadMessageNum() {
        synchronized (InMemoryCloud.LOCK) {
            return unread;
        }
    }

    /** The newest message, or null. */
    public TIMMessage getLastMsg() {
        synchronized (InMemoryCloud.LOCK) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    /** Sends as the logged-in user, who must own this conversation. The callback gets the sent message. */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        InMemoryCloud.sendMessage(this, msg, callBack);
    }

    /**
     * Up to count messages older than lastMsg (all when lastMsg is null), newest first.
     */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callBack) {
        List<TIMMessage> result = new ArrayList<>();
        synchronized (InMemoryCloud.LOCK) {
            int end = messages.size();
            if (lastMsg != null) {
                end = 0;
                for (int i = messages.size() - 1; i >= 0; i--) {
                    TIMMessage m = messages.get(i);
                    if (m == lastMsg || (m.msgId.equals(lastMsg.msgId) && !m.msgId.isEmpty())) {
                        end = i;
                        break;
                    }
                }
            }
            for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                result.add(messages.get(i));
            }
        }
        InMemoryCloud.success(callBack, result);
    }

    /** Same as getMessage: everything is local here. */
    public void getLocalMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callBack) {
        getMessage(count, lastMsg, callBack);
    }

    /** Marks every message as read (lastRead is accepted for the SDK's shape). */
    public void setReadMessage(TIMMessage lastRead, TIMCallBack callBack) {
        InMemoryCloud.markRead(this);
        InMemoryCloud.success(callBack);
    }

    @Override
    public String toString() {
        return "TIMConversation{" + type + ":" + peer + "}";
    }
}
