/*
 * Runs a chat screen on top of a ChatLayout. initActirity reads the ChatInfo extra, fills the
 * title and the input actions, and hands the info to the layout. Other screens talk back through
 * EventBus: a posted MessageInfo is sent by the chat held in sCurrentChat, a FinishEvent can close
 * a chat that waits for a gift, a ReturnEvent reopens the gift screen, and a TIMLocationElem opens
 * a map choice. sCurrentChat is set on creation and on every resume, and only its owner clears it
 * on destroy, so the chat shown most recently is the one that sends.
 */
package com.ellaria.cjds.chat;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.chat.ChatSetingActivity;
import com.ellaria.cjds.activitys.gift.GiftGivingActivity;
import com.ellaria.cjds.activitys.group.GroupSetingActivity;
import com.ellaria.cjds.activitys.group.video.ChooseMembersActivity;
import com.ellaria.cjds.activitys.map.ChooseAddressMapActivity;
import com.ellaria.cjds.dialogs.TextListBottomDialog;
import com.ellaria.cjds.dialogs.controller.TextController;
import com.ellaria.cjds.request.model.event.FinishEvent;
import com.ellaria.cjds.request.model.event.ReturnEvent;
import com.ellaria.cjds.utils.CustomViewUtil;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.views.TitleLayout;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMLocationElem;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.events.LocationMessageEvent;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One-to-one or group chat for the "chatInfo" extra. "isGive" true (a non-friend) opens the gift
 * screen first and closes the chat if no gift is sent. "LastMessageId" (from the history search)
 * scrolls to that message once it is loaded.
 */
public class ChatActivity extends ABaseActivity<ViewDataBinding> {

    /**
     * The chat opened or shown last. Messages built by other screens (gift, location, new friend)
     * are posted on EventBus and sent to this chat only.
     */
    private static ChatActivity sCurrentChat;

    /**
     * These views are filled by findViewById in initActirity, not through a binding, because
     * getLayoutId returns 0.
     */
    private View statusBarLayout;
    private TitleLayout titleLayout;
    private ChatLayout chatLayout;
    /**
     * This is non-null once initActirity passes its check. isGroup and every action read it with
     * no null test.
     */
    private ChatInfo mChatInfo;
    /**
     * Set while the gift screen opened with isGive is up: without a gift the chat closes.
     */
    private boolean isWaitingGift;

    @Override
    public int getLayoutId() {
        // Plain layout, set in initActirity.
        return 0;
    }

    @Override
    public View getStatusBarLayout() {
        // This is null until initActirity has run.
        return statusBarLayout;
    }

    @Override
    public void initActirity() {
        setContentView(R.layout.activity_chat);
        statusBarLayout = findViewById(R.id.status_bar_layout);
        titleLayout = findViewById(R.id.titleLayout);
        chatLayout = findViewById(R.id.chatLayout);

        mChatInfo = (ChatInfo) getSerializable("chatInfo");
        // Without a ChatInfo the screen cannot work. It finishes and returns before sCurrentChat
        // is set, so this instance never sends posted messages.
        if (mChatInfo == null) {
            finish();
            return;
        }
        // This is set before the isGive gift screen opens, so the gift message that screen posts
        // is sent by this chat.
        sCurrentChat = this;
        initTitle();
        initChatLayout();
        // isGive defaults to false. When it is true, the gift screen opens at once, and
        // isWaitingGift lets a FinishEvent close this chat.
        if (getBundle().getBoolean("isGive", false)) {
            onGift(true);
        }
    }

    private boolean isGroup() {
        // Any type other than Group counts as a one-to-one chat. The result picks the settings
        // screen, picks the video or gift action, and decides whether a ReturnEvent applies.
        return mChatInfo.getType() == TIMConversationType.Group;
    }

    private void initTitle() {
        titleLayout.setTitle(mChatInfo.getChatName());
        // The right title text is the settings entry; a tap goes through onSeting.
        titleLayout.getRightTitle().setText("设置");
        titleLayout.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSeting();
            }
        });
    }

    private void initChatLayout() {
        chatLayout.getMessageLayout().setOnCustomMessageDrawListener(new IOnCustomMessageDrawListener() {
            @Override
            public void onDraw(ICustomMessageViewGroup parent, MessageInfo info) {
                // Custom messages are drawn by CustomViewUtil with this activity's context.
                CustomViewUtil.DrawCustomView(context, parent, info);
            }
        });
        // The location action is added for both kinds of chat. Then group chats get a video action
        // and one-to-one chats get a gift action, so exactly one of those two appears.
        chatLayout.addInputAction("位置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLocation();
            }
        });
        if (isGroup()) {
            chatLayout.addInputAction("视频", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onGroupVideo();
                }
            });
        } else {
            chatLayout.addInputAction("礼物", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onGift(false);
                }
            });
        }
        // Registered before the chat loads, so the first page is searched too.
        scrollToMessage(getBundle().getString("LastMessageId"));
        chatLayout.setChatInfo(mChatInfo);
    }

    /**
     * Scrolls to the message with this id the first time the list holds it.
     */
    private void scrollToMessage(final String msgId) {
        // If the id is empty or missing, no observer is registered and the list keeps its usual
        // position.
        if (TextUtils.isEmpty(msgId)) {
            return;
        }
        final MessageListAdapter adapter = (MessageListAdapter) chatLayout.getMessageLayout().getAdapter();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Positions from 1 upward are checked. Example: if the id sits at position 7 of 20
                // items, the loop stops at i=7 and position 7 is scrolled to.
                for (int i = 1; i < adapter.getItemCount(); i++) {
                    MessageInfo info = adapter.getItem(i);
                    if (info != null && msgId.equals(info.getId())) {
                        // The position is copied to a final local because the posted Runnable
                        // reads it.
                        final int position = i;
                        // The observer is removed on the first match, so later data changes do not
                        // pull the list back to this message.
                        adapter.unregisterAdapterDataObserver(this);
                        // Posted: the list scrolls to its end right after this change.
                        chatLayout.getMessageLayout().post(new Runnable() {
                            @Override
                            public void run() {
                                chatLayout.getMessageLayout().scrollToPosition(position);
                            }
                        });
                        return;
                    }
                }
            }
        });
    }

    /**
     * 聊天设置：单聊为好友设置，群聊为群设置
     */
    private void onSeting() {
        Bundle bundle = new Bundle();
        // A group chat passes only its id under group_id, while a one-to-one chat passes the whole
        // ChatInfo under content.
        if (isGroup()) {
            bundle.putString("group_id", mChatInfo.getId());
            PassagewayHandler.jumpActivity(context, GroupSetingActivity.class, bundle);
        } else {
            bundle.putSerializable("content", mChatInfo);
            PassagewayHandler.jumpActivity(context, ChatSetingActivity.class, bundle);
        }
    }

    /**
     * 送礼物。isGive: the chat is only open once a gift is sent.
     */
    private void onGift(boolean isGive) {
        // A call with isGive true starts the wait. A later call with false, from the gift action
        // or a ReturnEvent, ends it.
        isWaitingGift = isGive;
        Bundle bundle = new Bundle();
        bundle.putSerializable("ChatInfo", mChatInfo);
        // FROM_KEY marks the chat as the caller. The key ChatInfo is capitalised here, unlike the
        // chatInfo extra this screen reads.
        bundle.putInt(GiftGivingActivity.FROM_KEY, GiftGivingActivity.CHAT);
        bundle.putBoolean("isGive", isGive);
        PassagewayHandler.jumpActivity(context, GiftGivingActivity.class, bundle);
    }

    /**
     * 发送位置
     */
    private void onLocation() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ChatInfo", mChatInfo);
        PassagewayHandler.jumpActivity(context, ChooseAddressMapActivity.class, bundle);
    }

    /**
     * 群视频通话：先选择成员
     */
    private void onGroupVideo() {
        Bundle bundle = new Bundle();
        // Only the group id is passed; members are chosen on ChooseMembersActivity.
        bundle.putString(ChooseMembersActivity.GROUP_ID_KEY, mChatInfo.getId());
        PassagewayHandler.jumpActivity(context, ChooseMembersActivity.class, bundle);
    }

    /**
     * A message built by another screen (gift, location, new friend) for the current chat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSendEvent(MessageInfo info) {
        // With several chats open, each one receives the event but only sCurrentChat sends it, so
        // the message goes out once, to one chat.
        if (info == null || sCurrentChat != this) {
            return;
        }
        // Any sent message ends the gift wait. Example: in an isGive chat a gift is sent, the flag
        // becomes false, and a later FinishEvent(true) is ignored. If the gift screen closes with
        // no gift, the flag is still true and the chat finishes.
        isWaitingGift = false;
        chatLayout.sendMessage(info, false);
    }

    /**
     * The gift screen opened with isGive closed without a gift.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFinishEvent(FinishEvent event) {
        // Both conditions are needed. A FinishEvent while no gift is awaited, or one with isFinish
        // false, leaves the chat open.
        if (isWaitingGift && event.isFinish()) {
            finish();
        }
    }

    /**
     * "回赠" on a received gift.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getReturnEvent(ReturnEvent event) {
        // Only a resumed one-to-one chat reacts, so a chat in the background or a group chat never
        // opens the gift screen. onGift(false) also clears any gift wait.
        if (event.isOK() && isActivityResumed() && !isGroup()) {
            onGift(false);
        }
    }

    /**
     * A tapped location message: open the place in a map app.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLocationEvent(final TIMLocationElem elem) {
        // Only the resumed chat shows the dialog, so one tap does not open a dialog in every chat
        // instance.
        if (!isActivityResumed()) {
            return;
        }
        // The address stays empty when the description fails to parse as a LocationMessageEvent or
        // parses to null. The map entries still get the coordinates.
        String address = "";
        try {
            LocationMessageEvent event = new Gson().fromJson(elem.getDesc(), LocationMessageEvent.class);
            if (event != null) {
                address = event.getAddress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The address is copied to a final local for the anonymous listener.
        final String finalAddress = address;
        new TextListBottomDialog().setData(Arrays.asList(
                new TextController("百度地图"),
                new TextController("高德地图"),
                new TextController("取消", Color.RED))
        ).setOnTextListener(new TextListBottomDialog.OnTextListener() {
            @Override
            public void callback(String key, int index) {
                // The keys match the dialog texts. The red cancel entry matches no case, so
                // nothing is opened for it.
                switch (key) {
                    case "高德地图":
                        PassagewayHandler.toGaoDeMap(context, elem.getLatitude(), elem.getLongitude(), finalAddress);
                        break;
                    case "百度地图":
                        PassagewayHandler.toBaiDu(context, elem.getLatitude(), elem.getLongitude(), finalAddress);
                        break;
                }
            }
        }).show(getSupportFragmentManager());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The chat reclaims the slot on each resume, so returning to an older chat makes it the
        // sender of posted messages again.
        sCurrentChat = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The slot is cleared only by its owner. If a newer chat already took it, destroying an
        // older one leaves it set.
        if (sCurrentChat == this) {
            sCurrentChat = null;
        }
    }
}
