// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.conversation.base): the conversation list, kept
// current by ConversationManagerKit.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import java.util.ArrayList;
import java.util.List;

public class ConversationProvider {
    public interface OnDataChangedListener {
        void onDataChanged();
    }

    private final List<ConversationInfo> mDataSource = new ArrayList<>();
    private OnDataChangedListener mListener;

    /** Pinned first, then newest first. */
    public List<ConversationInfo> getDataSource() {
        return mDataSource;
    }

    /** Told (main thread) after every refresh of the list. */
    public void setOnDataChangedListener(OnDataChangedListener listener) {
        mListener = listener;
    }

    public void setDataSource(List<ConversationInfo> list) {
        mDataSource.clear();
        mDataSource.addAll(list);
        if (mListener != null) {
            mListener.onDataChanged();
        }
    }
}
