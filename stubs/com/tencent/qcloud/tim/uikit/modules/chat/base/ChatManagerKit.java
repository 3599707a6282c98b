// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.chat.base): drives the open chat: loads pages of
// messages into a ChatProvider, sends messages, adds incoming ones and marks the chat read.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.ChatMessageListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ChatManagerKit implements TIMMessageListener {
    private static final String MODULE = "ChatManagerKit";
    protected static final int MSG_PAGE_COUNT = 20;

    private static final List<ChatMessageListener> sChatMessageListeners = new CopyOnWriteArrayList<>();

    static {
        // One registration for all kits, so each received message reaches the listeners once.
        TIMManager.getInstance().addMessageListener(new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> msgs) {
                for (TIMMessage m : msgs) {
                    for (ChatMessageListener l : sChatMessageListeners) {
                        l.onNewMessge(m);
                    }
                }
                return false;
            }
        });
    }

    protected ChatInfo mCurrentChatInfo;
    protected TIMConversation mCurrentConversation;
    protected ChatProvider mCurrentProvider;

    protected ChatManagerKit() {
        TIMManager.getInstance().addMessageListener(this);
    }

    /** Told about every message the logged-in user receives (onNewMessge) and sends successfully (onSendMessge). */
    public static void addChatMessageListener(ChatMessageListener listener) {
        if (listener != null && !sChatMessageListeners.contains(listener)) {
            sChatMessageListeners.add(listener);
        }
    }

    public static void removeChatMessageListener(ChatMessageListener listener) {
        sChatMessageListeners.remove(listener);
    }

    protected abstract boolean isGroup();

    public void setCurrentChatInfo(ChatInfo info) {
        mCurrentChatInfo = info;
        mCurrentProvider = new ChatProvider();
        mCurrentConversation = info == null ? null : TIMManager.getInstance().getConversation(
                isGroup() ? TIMConversationType.Group : TIMConversationType.C2C, info.getId());
    }

    public ChatInfo getCurrentChatInfo() {
        return mCurrentChatInfo;
    }

    public ChatProvider getCurrentProvider() {
        return mCurrentProvider;
    }

    /**
     * lastMessage null loads the newest page into a fresh list; otherwise the page before lastMessage is put in
     * front. The callback gets the ChatProvider. Loading marks the chat read.
     */
    public void loadChatMessages(final MessageInfo lastMessage, final IUIKitCallBack callBack) {
        load(lastMessage, callBack);
    }

    /** Same as loadChatMessages: all messages are local here. */
    public void loadLocalChatMessages(final MessageInfo lastMessage, final IUIKitCallBack callBack) {
        load(lastMessage, callBack);
    }

    private void load(final MessageInfo lastMessage, final IUIKitCallBack callBack) {
        if (mCurrentChatInfo == null || mCurrentConversation == null) {
            if (callBack != null) {
                callBack.onError(MODULE, -1, "no chat is open");
            }
            return;
        }
        final ChatProvider provider = mCurrentProvider;
        final TIMConversation conversation = mCurrentConversation;
        if (lastMessage == null) {
            provider.getDataSource().clear();
        }
        conversation.getMessage(MSG_PAGE_COUNT, lastMessage == null ? null : lastMessage.getTIMMessage(),
                new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int code, String desc) {
                        if (callBack != null) {
                            callBack.onError(MODULE, code, desc);
                        }
                    }

                    @Override
                    public void onSuccess(List<TIMMessage> msgs) {
                        List<TIMMessage> ordered = new ArrayList<>(msgs);
                        Collections.reverse(ordered);
                        provider.addMessageList(MessageInfoUtil.TIMMessages2MessageInfos(ordered, isGroup()), true);
                        conversation.setReadMessage(null, null);
                        if (callBack != null) {
                            callBack.onSuccess(provider);
                        }
                    }
                });
    }

    /**
     * Adds the message to the list as sending (retry: it is already there) and sends it to the open chat; the
     * callback gets the MessageInfo once sent.
     */
    public void sendMessage(final MessageInfo message, boolean retry, final IUIKitCallBack callBack) {
        if (mCurrentChatInfo == null || mCurrentConversation == null || message == null
                || message.getTIMMessage() == null) {
            if (callBack != null) {
                callBack.onError(MODULE, -1, "no chat is open");
            }
            return;
        }
        final ChatProvider provider = mCurrentProvider;
        message.setSelf(true);
        message.setRead(true);
        message.setGroup(isGroup());
        message.setFromUser(TIMManager.getInstance().getLoginUser());
        message.setStatus(MessageInfo.MSG_STATUS_SENDING);
        if (retry && provider.getDataSource().contains(message)) {
            provider.updateMessageInfo(message);
        } else {
            provider.addMessageInfo(message);
        }
        mCurrentConversation.sendMessage(message.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                message.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                provider.updateMessageInfo(message);
                if (callBack != null) {
                    callBack.onError(MODULE, code, desc);
                }
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                message.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                message.setId(msg.getMsgId());
                message.setMsgTime(msg.timestamp());
                provider.updateMessageInfo(message);
                for (ChatMessageListener l : sChatMessageListeners) {
                    l.onSendMessge(msg);
                }
                if (callBack != null) {
                    callBack.onSuccess(message);
                }
            }
        });
    }

    /** Closes the chat; incoming messages no longer go to its list. */
    public void destroyChat() {
        mCurrentChatInfo = null;
        mCurrentConversation = null;
        mCurrentProvider = null;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        if (mCurrentChatInfo == null || mCurrentConversation == null || mCurrentProvider == null) {
            return false;
        }
        List<TIMMessage> mine = new ArrayList<>();
        for (TIMMessage m : msgs) {
            TIMConversation c = m.getConversation();
            if (c != null && c.getType() == mCurrentConversation.getType()
                    && c.getPeer().equals(mCurrentConversation.getPeer())) {
                mine.add(m);
            }
        }
        if (!mine.isEmpty()) {
            mCurrentProvider.addMessageList(MessageInfoUtil.TIMMessages2MessageInfos(mine, isGroup()), false);
            mCurrentConversation.setReadMessage(null, null);
        }
        return false;
    }
}
