/*
 * Shows a paged list of people from the share log in a pull-to-refresh list with load-more.
 * Pulling to refresh resets the page to 1, clears the adapter and turns load-more back on before
 * fetching, while loading more fetches the current page and appends its results. The page number
 * advances only after a successful response that reports a next page, and load-more is switched
 * off when no further page remains.
 */
package com.ellaria.cjds.activitys.user;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.UserSeeHistoryAdapter;
import com.ellaria.cjds.adapters.controller.managers.RecyclerViewNoBugLinearLayoutManager;
import com.ellaria.cjds.databinding.ActivitySeeHistoryBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.utils.UserUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class SeeHistoryActivity extends ABaseActivity<ActivitySeeHistoryBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_see_history;
    }

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    UserSeeHistoryAdapter adapter;

    @Override
    public void initActirity() {
        getDataBinding().recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context, RecyclerView.VERTICAL, false));
        getDataBinding().recyclerView.setAdapter(adapter = new UserSeeHistoryAdapter(this));
        getDataBinding().recyclerView.setEmptyView(getDataBinding().emptyView);
        initSmartRefreshLayout();
        // autoRefresh fires the onRefresh callback, so the first page loads through initHistory;
        // the listener therefore has to be set before this call.
        getDataBinding().refreshLayout.autoRefresh();
    }

    private void initSmartRefreshLayout() {
        getDataBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getHistory();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initHistory();
            }
        });
    }

    /**
     * Next page to request, counted from 1; each request asks for 15 items.
     */
    private int page = 1;

    private void initHistory() {
        page = 1;
        adapter.removeAll();
        // Load-more may have been switched off when the last page was reached, so a refresh turns
        // it back on.
        getDataBinding().refreshLayout.setEnableLoadMore(true);
        getHistory();
    }


    private void getHistory() {
        RequestManager.getInstance().getShareLog(page, 15, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<List<PeopleResponse>>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLode(false);
            }

            @Override
            public void onSucceed(CommonResponse<List<PeopleResponse>> response) {
                if (CommonResponse.isOK(context, response)) {
                    adapter.add(response.getData());
                    // For example, when page 1 returns with a next page, page becomes 2 and the
                    // next load-more asks for page 2; a failure leaves page unchanged, so the same
                    // page is requested again.
                    if (response.isNext()) {
                        page++;
                    } else {
                        getDataBinding().refreshLayout.setEnableLoadMore(false);
                    }
                    finishLode(true);
                } else {
                    finishLode(false);
                }
            }
        });
    }

    /**
     * Both finish calls run whichever gesture started the load, because a request can come from
     * either refresh or load-more; the flag tells the layout whether the load succeeded.
     */
    private void finishLode(boolean is) {
        getDataBinding().refreshLayout.finishRefresh(is);
        getDataBinding().refreshLayout.finishLoadMore(is);
    }
}
