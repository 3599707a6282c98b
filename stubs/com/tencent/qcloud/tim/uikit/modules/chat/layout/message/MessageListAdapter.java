// Stand-in for TUIKit's MessageListAdapter (com.tencent.qcloud.tim.uikit.modules.chat.layout.message): shows the
// messages of a chat provider. Row 0 is a header above the oldest message (reaching it loads older
// messages), so message i is at position i + 1.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMLocationElem;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageHeaderHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageLocationHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageTextHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageTipsHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageBaseHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_CUSTOM = 2;
    private static final int TYPE_LOCATION = 3;
    private static final int TYPE_TIPS = 4;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private IChatProvider mProvider;
    private MessageLayout mMessageLayout;
    /** What the list shows now: a copy of the provider's list, taken on the main thread. */
    private final List<MessageInfo> mShown = new ArrayList<>();

    /** Shows the provider's messages; null clears the list. */
    public void setDataSource(IChatProvider provider) {
        mProvider = provider;
        if (provider != null) {
            provider.setAdapter(this);
        }
        notifyDataSourceChanged();
    }

    /** The provider's list changed (messages loaded, received, sent, deleted): show it again. */
    public void notifyDataSourceChanged() {
        // In this stub the method takes no arguments and works out the scroll from the first and
        // last messages before and after the change; TUIKit's adapter instead gets a change type
        // and a value passed in by the provider.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSourceChanged();
                }
            });
            return;
        }
        MessageInfo oldFirst = mShown.isEmpty() ? null : mShown.get(0);
        MessageInfo oldLast = mShown.isEmpty() ? null : mShown.get(mShown.size() - 1);
        int oldSize = mShown.size();
        mShown.clear();
        if (mProvider != null && mProvider.getDataSource() != null) {
            mShown.addAll(mProvider.getDataSource());
        }
        notifyDataSetChanged();
        if (mMessageLayout == null || mShown.isEmpty()) {
            return;
        }
        MessageInfo newFirst = mShown.get(0);
        MessageInfo newLast = mShown.get(mShown.size() - 1);
        if (oldSize == 0 || newLast != oldLast) {
            // First page, or a newer message arrived / was sent: show the newest.
            mMessageLayout.scrollToEnd();
        } else if (newFirst != oldFirst) {
            // An older page came in above: keep the message that was on top in view.
            mMessageLayout.scrollToPosition(Math.max(0, mShown.size() - oldSize));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView instanceof MessageLayout) {
            mMessageLayout = (MessageLayout) recyclerView;
        }
    }

    @Override
    public int getItemCount() {
        return mProvider == null ? 0 : mShown.size() + 1;
    }

    /** The message at a list position (position 0, the header, has none). */
    public MessageInfo getItem(int position) {
        if (position <= 0 || position > mShown.size()) {
            return null;
        }
        return mShown.get(position - 1);
    }

    @Override
    public int getItemViewType(int position) {
        MessageInfo info = getItem(position);
        if (info == null) {
            return TYPE_HEADER;
        }
        TIMElem elem = info.getElement();
        if (elem instanceof TIMCustomElem) {
            return TYPE_CUSTOM;
        }
        if (elem instanceof TIMLocationElem) {
            return TYPE_LOCATION;
        }
        if (elem instanceof TIMGroupTipsElem) {
            return TYPE_TIPS;
        }
        return TYPE_TEXT;
    }

    @Override
    public MessageBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        switch (viewType) {
            case TYPE_HEADER:
                row.setMinimumHeight((int) (8 * parent.getResources().getDisplayMetrics().density));
                return new MessageHeaderHolder(row);
            case TYPE_CUSTOM:
                return new MessageCustomHolder(row);
            case TYPE_LOCATION:
                return new MessageLocationHolder(row);
            case TYPE_TIPS:
                return new MessageTipsHolder(row);
            default:
                return new MessageTextHolder(row);
        }
    }

    @Override
    public void onBindViewHolder(MessageBaseHolder holder, int position) {
        holder.setMessageLayout(mMessageLayout);
        holder.layoutViews(getItem(position), position);
    }
}
