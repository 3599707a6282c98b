// Stand-in for TUIKit's ChatLayout (com.tencent.qcloud.tim.uikit.modules.chat): one chat screen's body: the
// message list (MessageLayout) of a C2C or group chat, and an input row (text box, send button, and any
// action buttons the screen adds). Loads the newest page on setChatInfo, older pages when the list is
// scrolled to its top, and sends what is typed.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ChatLayout extends LinearLayout {

    private final MessageLayout mMessageLayout;
    private final MessageListAdapter mAdapter;
    private final LinearLayout mInputLayout;
    private final EditText mInputText;
    private final Button mSendButton;
    private ChatInfo mChatInfo;
    private ChatManagerKit mChatManager;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;

        mMessageLayout = new MessageLayout(context);
        mMessageLayout.setBackgroundColor(0xFFF2F2F2);
        mAdapter = new MessageListAdapter();
        mMessageLayout.setAdapter(mAdapter);
        mMessageLayout.setLoadMoreMessageHandler(new MessageLayout.OnLoadMoreHandler() {
            @Override
            public void loadMore() {
                loadMessages(mAdapter.getItem(1));
            }
        });
        addView(mMessageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        mInputLayout = new LinearLayout(context);
        mInputLayout.setOrientation(HORIZONTAL);
        mInputLayout.setBackgroundColor(Color.WHITE);
        int pad = (int) (6 * density);
        mInputLayout.setPadding(pad, pad, pad, pad);

        mInputText = new EditText(context);
        mInputText.setHint("输入消息");
        mInputText.setMaxLines(4);
        mInputLayout.addView(mInputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mSendButton = new Button(context);
        mSendButton.setText("发送");
        mSendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mInputText.getText().toString();
                if (TextUtils.isEmpty(text.trim())) {
                    return;
                }
                sendMessage(MessageInfoUtil.buildTextMessage(text), false);
                mInputText.setText("");
            }
        });
        mInputLayout.addView(mSendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mInputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Opens the chat (C2C or group by its type) and loads its newest messages. */
    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        bindChat();
    }

    public ChatInfo getChatInfo() {
        return mChatInfo;
    }

    public MessageLayout getMessageLayout() {
        return mMessageLayout;
    }

    public EditText getInputText() {
        return mInputText;
    }

    public Button getSendButton() {
        return mSendButton;
    }

    /** Adds a button before the text box (e.g. gift, location) that runs the given action. */
    public Button addInputAction(String text, OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        mInputLayout.addView(button, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return button;
    }

    /** Sends a message (text, custom, location ...) to the open chat; it shows in the list at once. */
    public void sendMessage(MessageInfo message, boolean retry) {
        if (mChatManager == null || message == null) {
            return;
        }
        mChatManager.sendMessage(message, retry, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage("发送失败: " + errMsg);
            }
        });
    }

    /** Closes the chat: incoming messages no longer go to this list. */
    public void exitChat() {
        if (mChatManager != null && mChatManager.getCurrentChatInfo() == mChatInfo) {
            mChatManager.destroyChat();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Back on screen after another chat took over the (shared) kit: open this chat again.
        if (visibility == VISIBLE && mChatInfo != null && mChatManager != null
                && mChatManager.getCurrentChatInfo() != mChatInfo) {
            bindChat();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        exitChat();
    }

    private void bindChat() {
        if (mChatInfo == null) {
            return;
        }
        mChatManager = mChatInfo.getType() == TIMConversationType.Group
                ? GroupChatManagerKit.getInstance() : C2CChatManagerKit.getInstance();
        mChatManager.setCurrentChatInfo(mChatInfo);
        mAdapter.setDataSource(mChatManager.getCurrentProvider());
        loadMessages(null);
    }

    /** lastMessage null: the newest page; otherwise the page before it. */
    private void loadMessages(final MessageInfo lastMessage) {
        if (mChatManager == null || mChatManager.getCurrentChatInfo() != mChatInfo) {
            return;
        }
        mChatManager.loadChatMessages(lastMessage, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (lastMessage == null && data instanceof ChatProvider) {
                    mAdapter.setDataSource((ChatProvider) data);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
            }
        });
    }
}
