/*
 * Searches one conversation: the caller's bundle is kept and forwarded with the keyword to
 * ChatMessageHistoryListActivity, which reads "mid" from it.
 */
package com.ellaria.cjds.activitys.search;

import android.os.Bundle;

import com.ellaria.cjds.utils.PassagewayHandler;

public class ChatMessageHistorySearchActivity extends SearchActivity {

    public static final String MID_KEY = "mid";

    Bundle bundle;

    @Override
    public void initActirity() {
        // Sets up the input and its key listener before the bundle is checked.
        super.initActirity();

        bundle = getBundle();
        if (bundle == null) {
            finish();
        }
    }

    @Override
    protected void onSearch(String keyWord) {
        // The keyword goes into the incoming bundle rather than a new one, so the caller's mid
        // reaches the list screen too.
        bundle.putString("keyWord", keyWord);
        PassagewayHandler.jumpActivity(context, ChatMessageHistoryListActivity.class, bundle);

        finish();
    }

    @Override
    protected String getHint() {
        return "搜索聊天记录";
    }

}
