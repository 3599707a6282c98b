// Stand-in for TUIKit's message-list header row (com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder):
// the first row of the list, above the oldest loaded message; reaching it loads older messages.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageHeaderHolder extends MessageBaseHolder {

    public MessageHeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
    }
}
