// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.conversation): the logged-in user's conversation list,
// pins, deletion and unread counts.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.text.TextUtils;

import com.tencent.imsdk.InMemoryCloud;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationManagerKit implements InMemoryCloud.ChangeListener {
    private static ConversationManagerKit sInstance;

    /** Told the total unread count (C2C and group chats) whenever it may have changed. */
    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private ConversationProvider mProvider;
    private final List<MessageUnreadWatcher> mWatchers = new CopyOnWriteArrayList<>();

    public static synchronized ConversationManagerKit getInstance() {
        if (sInstance == null) {
            sInstance = new ConversationManagerKit();
        }
        return sInstance;
    }

    private ConversationManagerKit() {
        InMemoryCloud.addChangeListener(this);
    }

    /** The callback (main thread) gets the ConversationProvider, which then follows every change. */
    public void loadConversation(final IUIKitCallBack callBack) {
        if (mProvider == null) {
            mProvider = new ConversationProvider();
        }
        final ConversationProvider provider = mProvider;
        InMemoryCloud.runOnMain(new Runnable() {
            @Override
            public void run() {
                provider.setDataSource(buildList());
                if (callBack != null) {
                    callBack.onSuccess(provider);
                }
            }
        });
    }

    private List<ConversationInfo> buildList() {
        List<ConversationInfo> top = new ArrayList<>();
        List<ConversationInfo> rest = new ArrayList<>();
        for (TIMConversation c : TIMManager.getInstance().getConversationList()) {
            if (c.getType() != TIMConversationType.C2C && c.getType() != TIMConversationType.Group) {
                continue;
            }
            ConversationInfo info = toInfo(c);
            (info.isTop() ? top : rest).add(info);
        }
        top.addAll(rest);
        return top;
    }

    private ConversationInfo toInfo(TIMConversation c) {
        boolean group = c.getType() == TIMConversationType.Group;
        ConversationInfo info = new ConversationInfo();
        info.setId(c.getPeer());
        info.setGroup(group);
        info.setUnRead((int) c.getUnreadMessageNum());
        info.setTop(InMemoryCloud.isPinned(c.getPeer()));
        if (group) {
            String name = InMemoryCloud.groupNameOf(c.getPeer());
            info.setTitle(TextUtils.isEmpty(name) ? c.getPeer() : name);
            info.setIconUrl(InMemoryCloud.groupFaceOf(c.getPeer()));
        } else {
            TIMUserProfile p = InMemoryCloud.profileOf(c.getPeer());
            String remark = InMemoryCloud.remarkOf(c.getPeer());
            String title = c.getPeer();
            if (!TextUtils.isEmpty(remark)) {
                title = remark;
            } else if (p != null && !TextUtils.isEmpty(p.getNickName())) {
                title = p.getNickName();
            }
            info.setTitle(title);
            info.setIconUrl(p == null ? "" : p.getFaceUrl());
        }
        TIMMessage last = c.getLastMsg();
        if (last != null) {
            MessageInfo m = MessageInfoUtil.TIMMessage2MessageInfo(last, group);
            info.setLastMessage(m);
            info.setLastMessageTime(last.timestamp());
        }
        return info;
    }

    /** Deletes the logged-in user's conversation (and its messages) with this user or group. */
    public void deleteConversation(String id, boolean isGroup) {
        TIMManager.getInstance().deleteConversation(isGroup ? TIMConversationType.Group : TIMConversationType.C2C, id);
    }

    public void deleteConversation(int index, ConversationInfo info) {
        if (info != null) {
            deleteConversation(info.getId(), info.isGroup());
        }
    }

    public void setConversationTop(String id, boolean isTop) {
        InMemoryCloud.setPinned(id, isTop);
    }

    public boolean isTopConversation(String id) {
        return InMemoryCloud.isPinned(id);
    }

    /** Unread messages over all C2C and group conversations. */
    public int getUnreadTotal() {
        int total = 0;
        for (TIMConversation c : TIMManager.getInstance().getConversationList()) {
            if (c.getType() == TIMConversationType.C2C || c.getType() == TIMConversationType.Group) {
                total += (int) c.getUnreadMessageNum();
            }
        }
        return total;
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (watcher != null && !mWatchers.contains(watcher)) {
            mWatchers.add(watcher);
            watcher.updateUnread(getUnreadTotal());
        }
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        mWatchers.remove(watcher);
    }

    @Override
    public void onCloudChanged() {
        if (mProvider != null) {
            mProvider.setDataSource(buildList());
        }
        int unread = getUnreadTotal();
        for (MessageUnreadWatcher w : mWatchers) {
            w.updateUnread(unread);
        }
    }
}
