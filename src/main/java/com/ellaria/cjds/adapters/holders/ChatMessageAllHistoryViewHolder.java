/*
 * Row holder for one conversation in a message search: it receives every matching message of that
 * conversation, shows the first one's chat name, avatar and the match count, and on tap opens
 * ChatActivity at that message. When the first message has an empty chat name, initData asks the
 * Tencent IM SDK for the profile or group info and writes name and avatar back into the event. The
 * boundEvent field records the event shown now, so an answer that arrives after the holder was
 * recycled leaves the view alone.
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
import com.ellaria.cjds.databinding.ItemChatMessageAllHistoryBinding;
import com.ellaria.cjds.request.model.event.ChatMessageEvent;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageAllHistoryViewHolder extends ABaseViewHolder<List<ChatMessageEvent>, ItemChatMessageAllHistoryBinding> {
    /**
     * The event this holder was last bound to; the SDK callbacks compare against it to detect
     * recycling.
     */
    private ChatMessageEvent boundEvent;
    public ChatMessageAllHistoryViewHolder(ABaseActivity activity, ItemChatMessageAllHistoryBinding binding) {
        super(activity, binding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, final List<ChatMessageEvent> list) {
        // The list must hold at least one event, and its first one stands for the whole
        // conversation.
        final ChatMessageEvent event = list.get(0);
        boundEvent = event;
        Glide.with(activity)
                .load(event.getChatImage()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.icon_default_head).into(getDataBinding().userHead);
        getDataBinding().userName.setText(event.getChatName());
        // The count is the number of matching messages, so a list of 5 events puts 5 into the
        // text.
        getDataBinding().dataSize.setText("共" + list.size() + "条相关聊天记录");
        // Only an empty name starts a lookup; a null name skips it, because "".equals(null) is
        // false.
        if ("".equals(event.getChatName())) {
            initData(event);
        }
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
                chatInfo.setId(event.getChatId());
                // The name is read when the tap happens, so it includes a name filled in by
                // initData if that lookup already finished.
                chatInfo.setChatName(event.getChatName());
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

    /**
     * Looks up the name and image by chat id, as a user profile for C2C and as group info
     * otherwise. Results are written into the event and, if it is still bound here, the row.
     */
    private void initData(final ChatMessageEvent event) {
        // The SDK calls take a list of ids, so the single chat id is wrapped in one.
        List<String> chatList = new ArrayList<>();
        chatList.add(event.getChatId());
        if ("C2C".equals(event.getType())) {
            TIMFriendshipManager.getInstance().getUsersProfile(chatList, false, new TIMValueCallBack<List<TIMUserProfile>>() {
                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                    // Only a result with exactly one profile is used; null or any other count
                    // leaves the event unchanged.
                    if (timUserProfiles != null && timUserProfiles.size() == 1) {
                        TIMUserProfile timUserProfile = timUserProfiles.get(0);

                        event.setChatName(timUserProfile.getNickName());
                        event.setChatImage(timUserProfile.getFaceUrl());
                        // The event is updated even after the holder has moved on, so the name is
                        // kept for the next bind; the views change only while this event is still
                        // the bound one.
                        if (event != boundEvent) {
                            return;
                        }
                        Glide.with(activity).load(event.getChatImage()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .placeholder(R.drawable.icon_default_head).into(getDataBinding().userHead);
                        getDataBinding().userName.setText(event.getChatName());
                    }
                }
            });
        } else {

            TIMGroupManager.getInstance().getGroupInfo(chatList, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onSuccess(List<TIMGroupDetailInfoResult> timGroupDetailInfoResults) {
                    // Unlike the profile branch, any non-empty result is enough, and its first
                    // entry is used.
                    if (timGroupDetailInfoResults.size() > 0) {

                        TIMGroupDetailInfoResult timGroupDetailInfoResult = timGroupDetailInfoResults.get(0);
                        event.setChatName(timGroupDetailInfoResult.getGroupName());
                        event.setChatImage(timGroupDetailInfoResult.getFaceUrl());
                        if (event != boundEvent) {
                            return;
                        }
                        Glide.with(activity).load(event.getChatImage()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .placeholder(R.drawable.icon_default_head).into(getDataBinding().userHead);
                        getDataBinding().userName.setText(event.getChatName());
                    }
                }
            });
        }
    }
}
