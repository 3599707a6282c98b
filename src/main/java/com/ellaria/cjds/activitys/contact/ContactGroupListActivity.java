/*
 * Shows the user's groups through a contact list loaded with source value 3, reloaded on every
 * resume. Tapping a group builds a ChatInfo of type Group, named by the best available label and
 * keyed by the group id, and opens ChatActivity with it.
 */
package com.ellaria.cjds.activitys.contact;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.chat.ChatActivity;
import com.ellaria.cjds.databinding.ActivityGroupListBinding;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public class ContactGroupListActivity extends ABaseActivity<ActivityGroupListBinding> {

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        getDataBinding().contactListView.setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contact) {
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(TIMConversationType.Group);
                // The name falls back from remark to nickname to id. With an empty remark and the
                // nickname "Team", the chat is named "Team". With both empty, the id itself
                // becomes the name.
                String chatName = contact.getId();
                if (!TextUtils.isEmpty(contact.getRemark())) {
                    chatName = contact.getRemark();
                } else if (!TextUtils.isEmpty(contact.getNickname())) {
                    chatName = contact.getNickname();
                }

                chatInfo.setChatName(chatName);
                // The id is always the contact id, whichever label was chosen for the name.
                chatInfo.setId(contact.getId());
                Intent chatIntent = new Intent(context, ChatActivity.class);
                // The ChatInfo is passed whole under the "chatInfo" extra.
                chatIntent.putExtra("chatInfo", chatInfo);
                chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(chatIntent);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume shows group changes made while another screen was on top.
        loadDataSource();
    }

    /**
     * 加载数据源
     */
    public void loadDataSource() {
        getDataBinding().contactListView.loadDataSource(3);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_group_list;
    }
}
