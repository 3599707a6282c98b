// Stand-in for TUIKit's ConversationLayout (com.tencent.qcloud.tim.uikit.modules.conversation): a title bar over
// the conversation list; initDefault loads the logged-in user's conversations from ConversationManagerKit,
// and the list then follows every change (new message, read, pin, delete).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationProvider;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ConversationLayout extends LinearLayout {

    private final TitleBarLayout mTitleBar;
    private final ConversationListLayout mConversationList;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitleBar = new TitleBarLayout(context);
        mTitleBar.setTitle("消息");
        // No action of its own here; a screen that wants one shows it and sets its listener.
        mTitleBar.getRightIcon().setVisibility(GONE);
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mConversationList = new ConversationListLayout(context);
        addView(mConversationList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /** Loads the conversations into the list. */
    public void initDefault() {
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (data instanceof ConversationProvider) {
                    mConversationList.setDataProvider((ConversationProvider) data);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastLongMessage("加载消息失败: " + errMsg);
            }
        });
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public ConversationListLayout getConversationList() {
        return mConversationList;
    }
}
