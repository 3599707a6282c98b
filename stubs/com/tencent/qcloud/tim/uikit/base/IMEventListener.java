// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.base): IM events for the logged-in user; override what you need.
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMMessage;

import java.util.List;

public abstract class IMEventListener {
    /** The account logged in elsewhere. */
    public void onForceOffline() {
    }

    public void onUserSigExpired() {
    }

    /** Login succeeded. */
    public void onConnected() {
    }

    public void onDisconnected(int code, String desc) {
    }

    /** New messages received by the logged-in user (own sent messages are not included). */
    public void onNewMessages(List<TIMMessage> msgs) {
    }

    /** One call per group tips element among the new messages. */
    public void onGroupTipsEvent(TIMGroupTipsElem elem) {
    }

    /** The logged-in user's conversations changed (messages, read state, deletion, pins, profiles). */
    public void onRefreshConversation(List<TIMConversation> conversations) {
    }
}
