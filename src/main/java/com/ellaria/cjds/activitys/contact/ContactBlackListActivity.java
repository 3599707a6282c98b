/*
 * Shows a contact list loaded with source value 2 and reloads it each time the screen resumes.
 * Tapping an entry opens the chat settings screen for that contact.
 */
package com.ellaria.cjds.activitys.contact;

import android.content.Intent;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.StartApplication;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.chat.ChatSetingActivity;
import com.ellaria.cjds.databinding.ActivityBlackListBinding;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public class ContactBlackListActivity extends ABaseActivity<ActivityBlackListBinding> {
    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        // The tapped ContactItemBean is passed whole as the "content" extra. The intent is built
        // on the application context rather than this activity, and FLAG_ACTIVITY_NEW_TASK is
        // added with it.
        getDataBinding().contactListView.setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contact) {
                Intent chatIntent = new Intent(StartApplication.instance(), ChatSetingActivity.class);
                chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                chatIntent.putExtra("content", contact);
                startActivity(chatIntent);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in initActirity fetches the list again each time the activity
        // returns to the foreground, including after coming back from ChatSetingActivity.
        loadDataSource();
    }

    /**
     * 加载数据源
     */
    public void loadDataSource() {
        getDataBinding().contactListView.loadDataSource(2);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_black_list;
    }
}
