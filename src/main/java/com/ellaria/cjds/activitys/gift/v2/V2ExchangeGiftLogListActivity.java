/*
 * Single paged log list, always requested with type code 4 and 15 entries per page. Setup installs
 * the adapter and the load-more listener, then loads the first page. Each load-more asks for the
 * current page. Each OK response appends its entries and then either advances the page or disables
 * load-more when no next page is reported.
 */
package com.ellaria.cjds.activitys.gift.v2;

import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.controller.managers.RecyclerViewNoBugLinearLayoutManager;
import com.ellaria.cjds.adapters.gift.GoldGiftAdapter;
import com.ellaria.cjds.databinding.ActivityV2ExchangeGiftLogBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.GiftLogResponse;
import com.ellaria.cjds.utils.UserUtil;

import java.util.List;

public class V2ExchangeGiftLogListActivity extends ABaseActivity<ActivityV2ExchangeGiftLogBinding> {

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    GoldGiftAdapter dataAdapter;
    /**
     * Starts at 1, so the first request sends page 1. It then advances by one
     * for each OK response that reports more.
     */
    int page = 1;

    @Override
    public void initActirity() {
        getDataBinding().recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context, 1, false));
        getDataBinding().recyclerView.setEmptyView(getDataBinding().emptyView);
        getDataBinding().recyclerView.setAdapter(dataAdapter = new GoldGiftAdapter(this));
        // The initial load and load-more use the same method and the shared page field, so the
        // listener keeps no state of its own.
        getDataBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> getReceivedHistory(4));
        getReceivedHistory(4);
    }

    private void getReceivedHistory(int type) {
        showLoading();
        RequestManager.getInstance().getGiftLog(type, UserUtil.getUserUtil(context).getToken(), page, 15, new RequestObserver<CommonResponse<List<GiftLogResponse>>>() {
            @Override
            public void onFailed(RequestException requestException) {
                // False marks the load-more as failed. The page is unchanged, so the next pull
                // retries the same page.
                getDataBinding().refreshLayout.finishLoadMore(false);
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<GiftLogResponse>> commonResponse) {
                // A non-OK response neither appends nor advances, yet still ends the load-more as
                // successful below.
                if (CommonResponse.isOK(context, commonResponse)) {
                    dataAdapter.add(commonResponse.getData());
                    if (commonResponse.isNext()) {
                        page++;
                    } else {
                        // Nothing here turns load-more back on, so the list keeps what it has for
                        // the life of this screen.
                        getDataBinding().refreshLayout.setEnableLoadMore(false);
                    }
                }
                getDataBinding().refreshLayout.finishLoadMore(true);
                finishLoading();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_v2_exchange_gift_log;
    }
}
