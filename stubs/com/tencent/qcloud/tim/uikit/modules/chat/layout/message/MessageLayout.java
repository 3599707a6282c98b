// Stand-in for TUIKit's MessageLayout (com.tencent.qcloud.tim.uikit.modules.chat.layout.message): the message
// list (a RecyclerView) with its look (avatar, bubbles), the custom-message drawer, and "load older
// messages" when the list is scrolled to its top.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;

public class MessageLayout extends RecyclerView {

    public interface OnLoadMoreHandler {
        void loadMore();
    }

    private OnLoadMoreHandler mLoadMoreHandler;
    private IOnCustomMessageDrawListener mOnCustomMessageDrawListener;
    private int mAvatarRadius;
    private int mAvatar;
    private int[] mAvatarSize;
    private Drawable mRightBubble;
    private Drawable mLeftBubble;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        setLayoutManager(manager);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState != SCROLL_STATE_IDLE || mLoadMoreHandler == null) {
                    return;
                }
                LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
                // The first row is the header above the oldest loaded message.
                if (lm != null && lm.findFirstVisibleItemPosition() == 0) {
                    mLoadMoreHandler.loadMore();
                }
            }
        });
    }

    public void setLoadMoreMessageHandler(OnLoadMoreHandler handler) {
        mLoadMoreHandler = handler;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        mOnCustomMessageDrawListener = listener;
        refresh();
    }

    public IOnCustomMessageDrawListener getOnCustomMessageDrawListener() {
        return mOnCustomMessageDrawListener;
    }

    /** Corner radius of the avatars, in dp. */
    public void setAvatarRadius(int radius) {
        mAvatarRadius = radius;
        refresh();
    }

    public int getAvatarRadius() {
        return mAvatarRadius;
    }

    /** Avatar shown when the sender has no face url (and while it loads). */
    public void setAvatar(int resId) {
        mAvatar = resId;
        refresh();
    }

    public int getAvatar() {
        return mAvatar;
    }

    /** Avatar width and height, in dp. */
    public void setAvatarSize(int[] size) {
        mAvatarSize = size;
        refresh();
    }

    public int[] getAvatarSize() {
        return mAvatarSize;
    }

    /** Bubble of own messages. */
    public void setRightBubble(Drawable bubble) {
        mRightBubble = bubble;
        refresh();
    }

    public Drawable getRightBubble() {
        return mRightBubble;
    }

    /** Bubble of received messages. */
    public void setLeftBubble(Drawable bubble) {
        mLeftBubble = bubble;
        refresh();
    }

    public Drawable getLeftBubble() {
        return mLeftBubble;
    }

    /** Shows the newest message. */
    public void scrollToEnd() {
        if (getAdapter() != null && getAdapter().getItemCount() > 0) {
            scrollToPosition(getAdapter().getItemCount() - 1);
        }
    }

    private void refresh() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }
}
