/*
 * Search screen whose keyword opens AddSharePoiSearchListActivity, which runs the place search
 * there.
 */
package com.ellaria.cjds.activitys.search;

import android.os.Bundle;

import com.ellaria.cjds.utils.PassagewayHandler;

public class AddSharePoiSearchActivity extends SearchActivity {

    @Override
    protected void onSearch(String keyWord) {
        Bundle bundle = new Bundle();
        // The key must match the one AddSharePoiSearchListActivity reads back with getString.
        bundle.putString("keyWord", keyWord);
        PassagewayHandler.jumpActivity(context, AddSharePoiSearchListActivity.class, bundle);

        finish();
    }

    @Override
    protected String getHint() {
        return "地点搜索";
    }

}
