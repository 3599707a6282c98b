/*
 * Hosts TUIKit's ConversationLayout in the messages tab and decides where a tapped conversation
 * leads. onCreateView inflates once, and initView wires the list and the search button. startChat
 * uses the ConversationInfo to choose between a group chat, the system notice screen and a
 * one-to-one chat. MainActivity shows and hides this fragment instead of replacing it, so the
 * status bar is set up both in onResume and in onHiddenChanged.
 */
package com.ellaria.cjds.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.chat.AdminChatActivity;
import com.ellaria.cjds.activitys.search.ChatMessageAllHistorySearchActivity;
import com.ellaria.cjds.helper.ConversationLayoutHelper;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.TUIKitUtil;
import com.ellaria.cjds.utils.TranslucentStatusUtil;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

/**
 * Conversation list tab. A tap opens the chat; a conversation whose last message is a system
 * notice opens the system message screen.
 */
public class ConversationFragment extends Fragment {

    private View rootView;
    private View statusBarLayout;
    private ConversationLayout conversationLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in rootView, so a later call returns the same hierarchy and
        // initView does not run twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_conversation, container, false);
            statusBarLayout = rootView.findViewById(R.id.status_bar_layout);
            conversationLayout = rootView.findViewById(R.id.conversationLayout);
            initView();
        }
        return rootView;
    }

    private void initView() {
        // ConversationLayoutHelper customises the layout before initDefault sets up its default
        // list.
        ConversationLayoutHelper.customizeConversation(conversationLayout);
        conversationLayout.initDefault();
        conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo info) {
                startChat(info);
            }
        });
        rootView.findViewById(R.id.searchButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PassagewayHandler.jumpActivity(getContext(), ChatMessageAllHistorySearchActivity.class);
            }
        });
    }

    private void startChat(ConversationInfo info) {
        // Groups are checked first, so a group whose last message is a SYSTEM notice still opens
        // as a group chat.
        if (info.isGroup()) {
            GroupInfo groupInfo = new GroupInfo();
            groupInfo.setId(info.getId());
            groupInfo.setGroupName(info.getTitle());
            TUIKitUtil.onStartChat(groupInfo);
        } else if (isSystem(info)) {
            // System conversations open AdminChatActivity, with the ChatInfo passed in serialised
            // form under the "chatInfo" key.
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(TIMConversationType.C2C);
            chatInfo.setId(info.getId());
            chatInfo.setChatName(info.getTitle());
            Bundle bundle = new Bundle();
            bundle.putSerializable("chatInfo", chatInfo);
            PassagewayHandler.jumpActivity(getContext(), AdminChatActivity.class, bundle);
        } else {
            UserInfo userInfo = new UserInfo();
            // The conversation id becomes the user's logincode and the conversation title becomes
            // the nickname.
            userInfo.setLogincode(info.getId());
            userInfo.setNickname(info.getTitle());
            TUIKitUtil.onStartChat(userInfo);
        }
    }

    /**
     * System notices are custom messages described "SYSTEM".
     */
    private boolean isSystem(ConversationInfo info) {
        // A conversation with no last message, or whose last message is not a custom element, is
        // never treated as a system one.
        if (info.getLastMessage() == null || !(info.getLastMessage().getElement() instanceof TIMCustomElem)) {
            return false;
        }
        // Only the desc field is compared, case-sensitively; the custom data bytes are not read.
        return "SYSTEM".equals(((TIMCustomElem) info.getLastMessage().getElement()).getDesc());
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab leaves the status bar to the tab that is visible.
        if (!isHidden()) {
            TranslucentStatusUtil.initState(getActivity(), statusBarLayout, true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Tab switches only call hide and show, which do not trigger onResume, so becoming visible
        // again is handled here.
        if (!hidden) {
            TranslucentStatusUtil.initState(getActivity(), statusBarLayout, true);
        }
    }
}
