// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.chat.base): in-memory message list of the open chat.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatProvider implements IChatProvider {
    private final ArrayList<MessageInfo> mDataSource = new ArrayList<>();
    private MessageListAdapter mAdapter;

    @Override
    public List<MessageInfo> getDataSource() {
        return mDataSource;
    }

    @Override
    public void setAdapter(MessageListAdapter adapter) {
        mAdapter = adapter;
    }

    private boolean contains(MessageInfo msg) {
        for (MessageInfo m : mDataSource) {
            if (m == msg || (msg.getId() != null && !msg.getId().isEmpty() && msg.getId().equals(m.getId()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean addMessageList(List<MessageInfo> msgs, boolean front) {
        List<MessageInfo> fresh = new ArrayList<>();
        if (msgs != null) {
            for (MessageInfo m : msgs) {
                if (m != null && !contains(m)) {
                    fresh.add(m);
                }
            }
        }
        if (fresh.isEmpty()) {
            notifyChanged();
            return false;
        }
        if (front) {
            mDataSource.addAll(0, fresh);
        } else {
            mDataSource.addAll(fresh);
        }
        notifyChanged();
        return true;
    }

    public boolean addMessageInfo(MessageInfo msg) {
        if (msg == null || contains(msg)) {
            return false;
        }
        mDataSource.add(msg);
        notifyChanged();
        return true;
    }

    /** Re-shows a message already in the list (e.g. its send status changed). */
    public boolean updateMessageInfo(MessageInfo msg) {
        for (int i = 0; i < mDataSource.size(); i++) {
            MessageInfo m = mDataSource.get(i);
            if (m == msg || (msg.getId() != null && !msg.getId().isEmpty() && msg.getId().equals(m.getId()))) {
                mDataSource.set(i, msg);
                notifyChanged();
                return true;
            }
        }
        return false;
    }

    public boolean deleteMessageInfo(MessageInfo msg) {
        boolean removed = mDataSource.remove(msg);
        if (removed) {
            notifyChanged();
        }
        return removed;
    }

    public void clear() {
        mDataSource.clear();
        notifyChanged();
    }

    private void notifyChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSourceChanged();
        }
    }
}
