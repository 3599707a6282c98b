/*
 * Holds a single TIMMessage, given at construction and returned unchanged by getMsg.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.events;

import com.tencent.imsdk.TIMMessage;

public class NewMessage {

    TIMMessage msg;

    public NewMessage(TIMMessage msg) {
        this.msg = msg;
    }

    public TIMMessage getMsg() {
        return msg;
    }
}
