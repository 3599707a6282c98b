/*
 * Shows the contact screen: a title-bar menu toggled by its right icon, four shortcut buttons and
 * a contact list, each of which opens another screen. Every launch goes through the application
 * context with FLAG_ACTIVITY_NEW_TASK. The list is reloaded through initDefault whenever the
 * fragment resumes or its hidden state changes.
 */
package com.ellaria.cjds.fragments;

import android.content.Intent;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.StartApplication;
import com.ellaria.cjds.activitys.chat.ChatSetingActivity;
import com.ellaria.cjds.activitys.contact.ContactBlackListActivity;
import com.ellaria.cjds.activitys.contact.ContactFollowListActivity;
import com.ellaria.cjds.activitys.contact.ContactGroupListActivity;
import com.ellaria.cjds.activitys.contact.ContactNewFriendActivity;
import com.ellaria.cjds.databinding.FragmentContactPersonBinding;
import com.ellaria.cjds.menu.Menu;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;
import com.tencent.qcloud.tim.uikit.modules.contact.interfaces.ContactButtonListener;

public class ContactPersonFragment extends ABaseFragment<FragmentContactPersonBinding> implements
        ContactButtonListener {
    /**
     * Popup menu bound to the title bar; the right icon checks isShowing to decide whether to hide
     * or show it.
     */
    private Menu mMenu;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initFragment() {
        mMenu = new Menu(getActivity(), getDataBinding().contactLayout.getTitleBar(), 1);
        getDataBinding().contactLayout.getTitleBar().getRightIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMenu.isShowing()) {
                    mMenu.hide();
                } else {
                    mMenu.show();
                }
            }
        });
        getDataBinding().contactLayout.setContactButtonListener(this);
        getDataBinding().contactLayout.getContactListView().setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contact) {
                // 打开好友资料页
                Intent intent = new Intent(StartApplication.instance(), ChatSetingActivity.class);
                // An activity started from the application context rather than an Activity needs
                // NEW_TASK; the button handlers below rely on the same flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("content", contact);
                StartApplication.instance().startActivity(intent);
            }
        });
    }

    private void refreshData() {
        // Reloads the whole list through initDefault rather than updating rows in place.
        getDataBinding().contactLayout.initDefault();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fires both when the fragment is hidden and when it is shown, so the list is reloaded in
        // both cases.
        refreshData();
    }

    /**
     * Each of the four ContactButtonListener callbacks opens one screen and passes no extras.
     */
    @Override
    public void onNewFriendButton() {
        Intent intent = new Intent(StartApplication.instance(), ContactNewFriendActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        StartApplication.instance().startActivity(intent);
    }

    @Override
    public void onGroupChatButton() {
        Intent intent = new Intent(StartApplication.instance(), ContactGroupListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        StartApplication.instance().startActivity(intent);
    }

    @Override
    public void onFollowButton() {
        Intent intent = new Intent(StartApplication.instance(), ContactFollowListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        StartApplication.instance().startActivity(intent);
    }

    @Override
    public void onBlackListButton() {
        Intent intent = new Intent(StartApplication.instance(), ContactBlackListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        StartApplication.instance().startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_person;
    }
}
