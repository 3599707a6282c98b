/*
 * Lists the chat messages that ChatMessageUtil returns for a mid and a keyword, both taken from
 * the launch bundle, and fills the adapter during setup.
 */
package com.ellaria.cjds.activitys.search;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.search.ChatMessageHistoryAdapter;
import com.ellaria.cjds.databinding.ActivityChatMessageAllHistoryBinding;
import com.ellaria.cjds.request.model.event.ChatMessageEvent;
import com.ellaria.cjds.utils.ChatMessageUtil;

import java.util.List;

public class ChatMessageHistoryListActivity extends ABaseActivity<ActivityChatMessageAllHistoryBinding> {

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    final static String TAG = "ChatMessageHistory";

    ChatMessageHistoryAdapter dataAdapter;
    /**
     * Comes from the bundle that ChatMessageHistorySearchActivity forwards; that bundle is the
     * caller's own, with the keyword added.
     */
    String mid;
    String keyWord;

    @Override
    public void initActirity() {
        mid = getBundle().getString("mid");
        keyWord = getBundle().getString("keyWord");

        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        getDataBinding().recyclerView.setAdapter(dataAdapter = new ChatMessageHistoryAdapter(this));
        getDataBinding().recyclerView.setEmptyView(getDataBinding().emptyView);

        // Both values narrow the query, unlike the all-history screen, which passes the keyword
        // alone; the result is added to the adapter in one call.
        List<ChatMessageEvent> chatMessageEvents = ChatMessageUtil.getInstance(context).query(mid, keyWord);
        dataAdapter.add(chatMessageEvents);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_message_all_history;
    }

}
