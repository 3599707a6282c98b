/*
 * Main contacts screen. It shows a contact list loaded with source value 1 on every resume, a
 * title-bar menu toggled by the right icon, and four buttons that open the new-friend, group,
 * follow and blacklist screens. Tapping a contact opens UserShareInCodeActivity with the contact
 * id under "login_code".
 */
package com.ellaria.cjds.activitys.contact;

import android.os.Bundle;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.share.user.UserShareInCodeActivity;
import com.ellaria.cjds.databinding.ActivityContactPersonBinding;
import com.ellaria.cjds.menu.Menu;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public class ContactPersonActivity extends ABaseActivity<ActivityContactPersonBinding> implements View.OnClickListener {
    /**
     * Created once in initActirity, anchored to the title bar; the right icon opens and closes it.
     */
    private Menu mMenu;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        mMenu = new Menu(this, getDataBinding().titlebar, 1);
        getDataBinding().titlebar.getRightIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles on isShowing: a tap while the menu is open hides it, and a tap while it
                // is closed shows it.
                if (mMenu.isShowing()) {
                    mMenu.hide();
                } else {
                    mMenu.show();
                }
            }
        });
        // Hands this activity to the binding as the click handler, so the button clicks arrive at
        // onClick below.
        getDataBinding().setOnClick(this);
        getDataBinding().contactListView.setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contact) {
                Bundle bundle = new Bundle();
                // The contact id goes into the bundle as a Serializable under "login_code", which
                // the profile screen receives through PassagewayHandler.
                bundle.putSerializable("login_code", contact.getId());
                PassagewayHandler.jumpActivity(context, UserShareInCodeActivity.class, bundle);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up friends accepted on the new-friend screen once the
        // user comes back.
        refreshData();
    }

    private void refreshData() {
        getDataBinding().contactListView.loadDataSource(1);
    }

    @Override
    public void onClick(View view) {
        // Clicks from any view id not listed here are ignored.
        switch (view.getId()) {
            case R.id.newFriendButton://新朋友
                onNewFriendButton();
                break;
            case R.id.groupChatButton://群聊
                onGroupChatButton();
                break;
            case R.id.followButton://关注
                onFollowButton();
                break;
            case R.id.blackListButton://黑名单
                onBlackListButton();
                break;
        }
    }


    /**
     * 新朋友
     */
    public void onNewFriendButton() {
        PassagewayHandler.jumpActivity(context, ContactNewFriendActivity.class);
    }

    /**
     * 群聊
     */
    public void onGroupChatButton() {
        PassagewayHandler.jumpActivity(context, ContactGroupListActivity.class);
    }


    /**
     * 关注
     */
    public void onFollowButton() {

        PassagewayHandler.jumpActivity(context, ContactFollowListActivity.class);
    }


    /**
     * 黑名单
     */
    public void onBlackListButton() {
        PassagewayHandler.jumpActivity(context, ContactBlackListActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_person;
    }
}
