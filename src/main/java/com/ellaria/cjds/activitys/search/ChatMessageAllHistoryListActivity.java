/*
 * Shows the chat messages that ChatMessageUtil returns for the keyword from the launch bundle, and
 * fills the list during setup.
 */
package com.ellaria.cjds.activitys.search;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.search.ChatMessageAllHistoryAdapter;
import com.ellaria.cjds.databinding.ActivityChatMessageAllHistoryBinding;
import com.ellaria.cjds.request.model.event.ChatMessageEvent;
import com.ellaria.cjds.utils.ChatMessageUtil;

import java.util.List;

public class ChatMessageAllHistoryListActivity extends ABaseActivity<ActivityChatMessageAllHistoryBinding> {

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    final static String TAG = "ChatMessageHistory";

    ChatMessageAllHistoryAdapter dataAdapter;
    String keyWord;

    @Override
    public void initActirity() {
        // Read under the same "keyWord" key that ChatMessageAllHistorySearchActivity puts into the
        // bundle.
        keyWord = getBundle().getString("keyWord");

        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        getDataBinding().recyclerView.setAdapter(dataAdapter = new ChatMessageAllHistoryAdapter(this));
        getDataBinding().recyclerView.setEmptyView(getDataBinding().emptyView);

        // The query returns its list directly, so the adapter is filled before initActirity
        // returns; only the keyword is passed, with no mid.
        List<ChatMessageEvent> chatMessageEvents = ChatMessageUtil.getInstance(context).query(keyWord);
        dataAdapter.add(chatMessageEvents);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_message_all_history;
    }

}
