/*
 * Row holder for a single message hit within one conversation: it shows the sender's circular
 * avatar, nickname, message text and time, and a tap opens ChatActivity for that conversation with
 * the message's id, text and time passed as extras.
 */
package com.ellaria.cjds.adapters.holders;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ellaria.cjds.R;
import com.ellaria.cjds.StartApplication;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.chat.ChatActivity;
import com.ellaria.cjds.databinding.ItemChatMessageHistoryBinding;
import com.ellaria.cjds.request.model.event.ChatMessageEvent;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class ChatMessageHistoryViewHolder extends ABaseViewHolder<ChatMessageEvent, ItemChatMessageHistoryBinding> {
    public ChatMessageHistoryViewHolder(ABaseActivity activity, ItemChatMessageHistoryBinding binding) {
        super(activity, binding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, final ChatMessageEvent event) {
        // The avatar is cropped to a circle, and the default head shows while it loads.
        Glide.with(activity).load(event.getSenderFaceUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.icon_default_head).into(getDataBinding().userHead);
        getDataBinding().userName.setText(event.getSenderNickname());
        getDataBinding().message.setText(event.getMessage());
        getDataBinding().timeView.setText(event.getTimeText());
        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatInfo chatInfo = new ChatInfo();
                // Any type other than "C2C" opens as a group conversation.
                if ("C2C".equals(event.getType())) {
                    chatInfo.setType(TIMConversationType.C2C);
                } else {
                    chatInfo.setType(TIMConversationType.Group);
                }
                // Only the id and type are set here; no chat name is given to ChatInfo.
                chatInfo.setId(event.getChatId());
                Bundle bundle = new Bundle();
                Intent intent = new Intent(StartApplication.instance(), ChatActivity.class);
                bundle.putSerializable("chatInfo", chatInfo);
                bundle.putString("LastMessageId", event.getMsgId());
                bundle.putString("LastMessageContext", event.getMessage());
                bundle.putLong("LastMessageTime", event.getTime());
                intent.putExtras(bundle);
                // NEW_TASK is needed because the activity starts from the application context, not
                // from an activity; CLEAR_TOP closes any activities above an existing ChatActivity
                // in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                StartApplication.instance().startActivity(intent);
            }
        });
    }
}
