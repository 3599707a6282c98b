/*
 * Shows a one-to-one chat for a ChatInfo passed in the intent extras and closes at once without
 * one. It points the shared C2C chat manager at that conversation, then styles the message list.
 * History loads from the server when the chat SDK is connected and from local storage otherwise.
 * Both the first load and each load-more request go through loadMessages. A null anchor marks the
 * first load, and only that load installs the data provider into the adapter.
 */
package com.ellaria.cjds.activitys.chat;

import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityAdminChatBinding;
import com.ellaria.cjds.utils.CustomViewUtil;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class AdminChatActivity extends ABaseActivity<ActivityAdminChatBinding> {
    ChatInfo mChatInfo;
    ChatManagerKit chatManagerKit;
    MessageListAdapter mAdapter;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        mChatInfo = (ChatInfo) getSerializable("chatInfo");
        if (mChatInfo == null)
            finish();
        else {
            initChatManager();
            initMessageLayout();
            loadMessages();
        }
    }

    private void initChatManager() {
        // The manager is a singleton, so this call retargets the one shared instance at this
        // conversation.
        chatManagerKit = C2CChatManagerKit.getInstance();
        chatManagerKit.setCurrentChatInfo(mChatInfo);
    }

    private void initMessageLayout() {
        getDataBinding().chatMessageLayout.setAdapter(mAdapter = new MessageListAdapter());
        getDataBinding().chatMessageLayout.setBackgroundResource(R.color.chat_background_color);
        // A radius of 21 is half of the 42-by-42 avatar size set below.
        getDataBinding().chatMessageLayout.setAvatarRadius(21);
        getDataBinding().chatMessageLayout.setAvatar(R.drawable.ic_system_head);
        getDataBinding().chatMessageLayout.setAvatarSize(new int[]{42, 42});
        getDataBinding().chatMessageLayout.setRightBubble(context.getResources().getDrawable(R.drawable.white_white_rounded_5));
        getDataBinding().chatMessageLayout.setLeftBubble(context.getResources().getDrawable(R.drawable.white_white_rounded_5));
        // Loading more reuses the same path as the first load, with an anchor taken from the
        // current list.
        getDataBinding().chatMessageLayout.setLoadMoreMessageHandler(new MessageLayout.OnLoadMoreHandler() {
            @Override
            public void loadMore() {
                loadMessages();
            }
        });
        getDataBinding().chatMessageLayout.setOnCustomMessageDrawListener(new IOnCustomMessageDrawListener() {
            @Override
            public void onDraw(ICustomMessageViewGroup parent, MessageInfo info) {
                // Messages of custom types are drawn by CustomViewUtil into the provided view
                // group.
                CustomViewUtil.DrawCustomView(context, parent, info);
            }
        });
    }

    private void loadMessages() {
        // An empty list gives a null anchor, which loadChatMessages treats as the first load.
        // Otherwise the adapter item at position 1 becomes the anchor passed to the manager.
        MessageInfo lastMessage = mAdapter.getItemCount() > 0 ?
                mAdapter.getItem(1) : null;
        loadChatMessages(lastMessage);
    }

    public void loadChatMessages(final MessageInfo lastMessage) {
        // A static connection flag decides whether history comes from the server or from local
        // storage.
        if (NetWorkUtils.sIMSDKConnected) {
            chatManagerKit.loadChatMessages(lastMessage, new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    // Only the first load replaces the adapter's data source. Loads with an anchor
                    // leave the current source in place.
                    if (lastMessage == null && data != null) {
                        ChatProvider provider = (ChatProvider) data;
                        setDataProvider(provider);
                    }
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    ToastUtil.toastLongMessage(errMsg);
                    // When the first load fails, the adapter gets a null source, and the error
                    // text is shown as a long toast.
                    if (lastMessage == null) {
                        setDataProvider(null);
                    }
                }
            });
        } else {
            // The local branch handles its results exactly like the server branch.
            chatManagerKit.loadLocalChatMessages(lastMessage, new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    if (lastMessage == null && data != null) {
                        ChatProvider provider = (ChatProvider) data;
                        setDataProvider(provider);
                    }
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    ToastUtil.toastLongMessage(errMsg);
                    if (lastMessage == null) {
                        setDataProvider(null);
                    }
                }
            });
        }
    }

    public void setDataProvider(IChatProvider provider) {
        // The provider may be null here after a failed first load.
        mAdapter.setDataSource(provider);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_admin_chat;
    }
}
