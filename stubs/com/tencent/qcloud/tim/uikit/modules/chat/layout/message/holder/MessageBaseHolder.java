// Stand-in for TUIKit's MessageBaseHolder (com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder):
// the base row of the message list.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {

    /** The whole row view. */
    protected View rootView;
    /** The list this row is shown in (set by the adapter before binding); gives the avatar / bubble settings. */
    protected MessageLayout messageLayout;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        rootView = itemView;
    }

    public void setMessageLayout(MessageLayout layout) {
        messageLayout = layout;
    }

    public abstract void layoutViews(MessageInfo msg, int position);
}
