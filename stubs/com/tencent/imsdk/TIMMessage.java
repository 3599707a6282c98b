// Stand-in for the Tencent IM SDK (com.tencent.imsdk): one message, a list of elements plus sender and time.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    String msgId = "";
    long seq;
    long timestamp;
    String sender = "";
    /** The account whose conversation holds this copy; empty for a message not yet sent. */
    String owner = "";
    TIMMessageStatus status = TIMMessageStatus.Sending;
    boolean read;
    TIMConversation conversation;
    final List<TIMElem> elements = new ArrayList<>();

    public TIMMessage() {
        timestamp = System.currentTimeMillis() / 1000;
    }

    /** Returns 0 when added, 1 for a null element. */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    /** Null when i is out of range. */
    public TIMElem getElement(int i) {
        if (i < 0 || i >= elements.size()) {
            return null;
        }
        return elements.get(i);
    }

    public int getElementCount() {
        return elements.size();
    }

    public String getMsgId() {
        return msgId;
    }

    /** Seconds. */
    public long timestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    /** The sender's current nickname, "" when none is set. */
    public String getSenderNickname() {
        TIMUserProfile p = InMemoryCloud.profileOf(sender);
        return p == null ? "" : p.nickName;
    }

    /** The sender's current face URL, "" when none is set. */
    public String getSenderFaceUrl() {
        TIMUserProfile p = InMemoryCloud.profileOf(sender);
        return p == null ? "" : p.faceUrl;
    }

    /** The sender's profile, or null for a message with no sender yet. */
    public TIMUserProfile getSenderProfile() {
        return InMemoryCloud.profileOf(sender);
    }

    public boolean isSelf() {
        if (owner.isEmpty()) {
            return true;
        }
        return owner.equals(sender);
    }

    public boolean isRead() {
        return read || isSelf();
    }

    public TIMMessageStatus status() {
        return status;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /** A copy for another conversation: same id, time, sender and elements. */
    TIMMessage copyFor(String newOwner) {
        TIMMessage m = new TIMMessage();
        m.msgId = msgId;
        m.seq = seq;
        m.timestamp = timestamp;
        m.sender = sender;
        m.owner = newOwner;
        m.status = status;
        m.elements.addAll(elements);
        return m;
    }

    @Override
    public String toString() {
        return "TIMMessage{id=" + msgId + ", sender=" + sender + ", elements=" + elements.size() + "}";
    }
}
