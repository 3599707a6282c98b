/*
 * Shows a paged feed of all shares with pull-to-refresh and load-more, and opens AddShareActivity
 * from the title's right icon. A refresh resets page to 1 and clears the list. Each successful
 * fetch appends its items, then either advances page or turns load-more off when the response
 * reports no next page. Event subscribers keep the list current: a successful new post triggers a
 * refresh, a posted ShareResponse goes to the adapter's uoloadData, and a DeleteShareEvent removes
 * its item.
 */
package com.ellaria.cjds.activitys.share;

import android.support.annotation.NonNull;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.controller.managers.RecyclerViewNoBugLinearLayoutManager;
import com.ellaria.cjds.adapters.share.ShareListAdapter;
import com.ellaria.cjds.databinding.ActivityShareSquareBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.DeleteShareEvent;
import com.ellaria.cjds.request.model.event.UploadShareOkEvent;
import com.ellaria.cjds.request.model.response.ShareResponse;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 广场页面
 */
public class ShareSquareActivity extends ABaseActivity<ActivityShareSquareBinding> {
    /**
     * Page size sent with every request.
     */
    private static final int SIZE = 15;
    /**
     * Next page to request, counted from 1. initShare resets it, and it advances only after a
     * successful fetch whose response reports a next page.
     */
    private int page = 1;

    ShareListAdapter dataAdapter;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        getDataBinding().dynamicRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context, RecyclerViewNoBugLinearLayoutManager.VERTICAL, false));
        getDataBinding().dynamicRecyclerView.setAdapter(dataAdapter = new ShareListAdapter(this));
        getDataBinding().dynamicRecyclerView.setEmptyView(getDataBinding().emptyView);
        initSmartRefreshLayout();
        // autoRefresh fires onRefresh, so the first page loads through the same initShare path as
        // a manual pull.
        getDataBinding().refreshLayout.autoRefresh();

        getDataBinding().titleLayout.getRightIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PassagewayHandler.jumpActivity(context, AddShareActivity.class);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUploadEvent(UploadShareOkEvent event) {
        if (event.isOK()) {
            // A new post appears by reloading from page 1, not by inserting it locally.
            getDataBinding().refreshLayout.autoRefresh();
        }
    }

    /**
     * The details page posts the share back with its new like and comment counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUploadEvent(ShareResponse shareResponse) {
        if (shareResponse == null) return;
        dataAdapter.uoloadData(shareResponse);
    }

    /**
     * A share deleted here or on its details page leaves the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDeleteEvent(DeleteShareEvent event) {
        dataAdapter.remove(event.getEvent());
    }

    private void initSmartRefreshLayout() {
        getDataBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initShare();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getShare();
            }
        });
    }

    private void initShare() {
        page = 1;
        dataAdapter.removeAll();
        // Load-more is re-enabled here because an earlier last page may have switched it off.
        getDataBinding().refreshLayout.setEnableLoadMore(true);
        getShare();
    }

    private void getShare() {
        RequestManager.getInstance().getShareAllShare(page, SIZE, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<List<ShareResponse>>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLode(false);
            }

            @Override
            public void onSucceed(CommonResponse<List<ShareResponse>> response) {
                if (CommonResponse.isOK(context, response)) {
                    dataAdapter.add(response.getData());

                    // For example, page 1 appends up to 15 items, and isNext moves page to 2. When
                    // a response reports no next page, load-more is disabled and page stays
                    // unchanged, so the feed stops requesting further pages.
                    if (response.isNext())
                        page++;
                    else
                        getDataBinding().refreshLayout.setEnableLoadMore(false);
                    finishLode(true);
                } else {
                    finishLode(false);
                }
            }
        });
    }

    /**
     * getShare serves both refresh and load-more, so both are finished here; this ends whichever
     * one is running.
     */
    private void finishLode(boolean isOK) {
        getDataBinding().refreshLayout.finishRefresh(isOK);
        getDataBinding().refreshLayout.finishLoadMore(isOK);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_square;
    }
}
