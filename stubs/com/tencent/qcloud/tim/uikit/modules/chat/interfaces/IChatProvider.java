// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.chat.interfaces): the message list of one chat, shown by a MessageListAdapter.
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public interface IChatProvider {
    /** Oldest first. */
    List<MessageInfo> getDataSource();

    /** Adds messages at the front (older page) or the end (newer); returns whether anything was added. */
    boolean addMessageList(List<MessageInfo> msgs, boolean front);

    /** The adapter is told (notifyDataSourceChanged) after every change. */
    void setAdapter(MessageListAdapter adapter);
}
