/*
 * Lists shared posts in a paged RecyclerView inside a pull-to-refresh layout. A refresh sets page
 * back to 1, clears the adapter and loads again. Load-more asks for the current page, and page
 * only moves forward while the server reports more data. EventBus subscribers on the main thread
 * let other screens insert one post, start a full refresh after an upload, or remove a deleted
 * post. The title's right icon opens the screen for adding a share.
 */
package com.ellaria.cjds.fragments;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.share.AddShareActivity;
import com.ellaria.cjds.adapters.controller.managers.RecyclerViewNoBugLinearLayoutManager;
import com.ellaria.cjds.adapters.share.ShareListAdapter;
import com.ellaria.cjds.databinding.FragmentDynamicBinding;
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

public class ShareListFragment extends ABaseFragment<FragmentDynamicBinding> {

    /**
     * Number of posts asked for in each request.
     */
    private static final int SIZE = 15;
    /**
     * Next page to request, counted from 1 and reset by initShare.
     */
    private int page = 1;
    /**
     * Created in initFragment; the event handlers and requests add to it or remove from it.
     */
    ShareListAdapter dataAdapter;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initFragment() {
        getDataBinding().dynamicRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        getDataBinding().dynamicRecyclerView.setAdapter(dataAdapter = new ShareListAdapter((ABaseActivity) getActivity()));

        // The empty view is shown in place of the list when the adapter has no items.
        getDataBinding().dynamicRecyclerView.setEmptyView(getDataBinding().emptyView);

        initSmartRefreshLayout();

        // Starting a refresh here runs onRefresh, so the first load takes the same path as a
        // manual pull.
        getDataBinding().refreshLayout.autoRefresh();

        getDataBinding().titleLayout.getRightIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PassagewayHandler.jumpActivity(getContext(),AddShareActivity.class);
            }
        });
    }

    /**
     * Inserts a single post through the adapter's uoloadData. It ignores a null event, and ignores
     * events that arrive before the adapter exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUploadEvent(ShareResponse shareResponse) {
        if (shareResponse == null) return;
        if (dataAdapter == null) return;
        dataAdapter.uoloadData(shareResponse);
    }

    /**
     * Only an upload reported as OK starts a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUploadEvent(UploadShareOkEvent shareResponse) {
        if (shareResponse.isOK()) getDataBinding().refreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDeleteEvent(DeleteShareEvent shareResponse) {
        dataAdapter.remove(shareResponse.getEvent());
    }


    private void initSmartRefreshLayout() {
        getDataBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getShare();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initShare();
            }
        });
    }

    /**
     * Clearing the adapter before the request makes a refresh replace the list. Turning load-more
     * back on undoes an earlier end-of-list state.
     */
    private void initShare() {
        page = 1;
        dataAdapter.removeAll();
        getDataBinding().refreshLayout.setEnableLoadMore(true);
        getShare();
    }

    private void getShare() {
        RequestManager.getInstance().getShareShare(page, SIZE, UserUtil.getUserUtil(getContext()).getToken(),
                new RequestObserver<CommonResponse<List<ShareResponse>>>() {
                    @Override
                    public void onFailed(RequestException e) {
                        finishLode(false);
                    }

                    @Override
                    public void onSucceed(CommonResponse<List<ShareResponse>> response) {

                        // Example: page 1 returns 15 posts with isNext true, so page becomes 2 and
                        // the next load-more asks for page 2. When isNext is false, load-more is
                        // turned off and page stays the same.
                        if (CommonResponse.isOK(getContext(), response)) {
                            dataAdapter.add(response.getData());
                            if (response.isNext())
                                page++;
                            else
                                getDataBinding().refreshLayout.setEnableLoadMore(false);
                            finishLode(true);
                        } else
                            finishLode(false);

                    }
                });
    }

    /**
     * The same request serves both refresh and load-more, so both are finished with the same
     * result.
     */
    private void finishLode(boolean isSucceed) {
        getDataBinding().refreshLayout.finishRefresh(isSucceed);
        getDataBinding().refreshLayout.finishLoadMore(isSucceed);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic;
    }
}
