/*
 * Lists the people the current user follows, fetched from the server with the user's token.
 * initActirity sets up the RecyclerView, empty view and refresh listener, then calls autoRefresh.
 * That runs onRefresh, then initFollowList, then getFollowList, and the response is added to
 * dataAdapter before the refresh indicator ends. Load more is a no-op, so the whole list comes
 * from the one request made on each refresh.
 */
package com.ellaria.cjds.activitys.contact;

import android.support.annotation.NonNull;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.contact.FollowListAdapter;
import com.ellaria.cjds.adapters.controller.managers.RecyclerViewNoBugLinearLayoutManager;
import com.ellaria.cjds.databinding.ActivityContactFollowListBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.utils.UserUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ContactFollowListActivity extends ABaseActivity<ActivityContactFollowListBinding> {

    /**
     * Assigned in initActirity before the first refresh, because initFollowList clears it on every
     * refresh.
     */
    FollowListAdapter dataAdapter;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        getDataBinding().recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context, 1, false));
        getDataBinding().recyclerView.setAdapter(dataAdapter = new FollowListAdapter(this));
        getDataBinding().recyclerView.setEmptyView(getDataBinding().emptyView);
        initSmartRefreshLayout();
        // This has to come after initSmartRefreshLayout, since the first fetch is started by the
        // refresh listener that method installs.
        getDataBinding().refreshLayout.autoRefresh();
    }


    private void initSmartRefreshLayout() {
        getDataBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initFollowList();
            }
        });

    }

    private void initFollowList() {
        // Clearing before the request stops a repeated refresh from appending the same people
        // twice.
        dataAdapter.removeAll();
        getFollowList();
    }


    private void getFollowList() {
        RequestManager.getInstance().getFollow(UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<List<PeopleResponse>>>() {
            @Override
            public void onFailed(RequestException e) {
                // Ends the spinner as failed. Nothing is added, so after the earlier clear the
                // list stays empty and the empty view shows.
                getDataBinding().refreshLayout.finishRefresh(false);
            }

            @Override
            public void onSucceed(CommonResponse<List<PeopleResponse>> response) {
                // Success is judged by CommonResponse.isOK on the body, not only by the transport,
                // so a non-OK body also ends the refresh as failed.
                if (CommonResponse.isOK(context, response)) {
                    dataAdapter.add(response.getData());
                    getDataBinding().refreshLayout.finishRefresh(true);
                } else {
                    getDataBinding().refreshLayout.finishRefresh(false);
                }
            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_follow_list;
    }
}
