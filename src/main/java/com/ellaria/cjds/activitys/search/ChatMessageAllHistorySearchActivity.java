/*
 * Chat-history search screen that hands the keyword to ChatMessageAllHistoryListActivity and then
 * closes itself.
 */
package com.ellaria.cjds.activitys.search;

import android.os.Bundle;

import com.ellaria.cjds.utils.PassagewayHandler;

public class ChatMessageAllHistorySearchActivity extends SearchActivity {

    @Override
    protected void onSearch(String keyWord) {
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyWord);
        PassagewayHandler.jumpActivity(context, ChatMessageAllHistoryListActivity.class, bundle);

        // Finishing after the jump removes this search screen from the back stack, so going back
        // from the results skips it.
        finish();
    }

    @Override
    protected String getHint() {
        return "搜索聊天记录";
    }

}
