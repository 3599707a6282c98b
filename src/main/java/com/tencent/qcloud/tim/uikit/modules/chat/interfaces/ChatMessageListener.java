/*
 * Callback with two hooks, each passed one TIMMessage: one for new messages, one for sent ones.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import com.tencent.imsdk.TIMMessage;

public interface ChatMessageListener {
    void onNewMessge(TIMMessage timMessage);
    void onSendMessge(TIMMessage timMessage);
}
