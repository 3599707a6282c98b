/*
 * Lists the user's top-up history or exchange history, one tab at a time, in a paged list that
 * asks for 15 records per request. Selecting a tab resets the page counter, installs a fresh
 * adapter and fetches page one. Pulling up to load more fetches the next page for whichever tab is
 * selected. The selected state of topUpText decides which endpoint is called. The shared page
 * field advances only when the server reports another page.
 */
package com.ellaria.cjds.activitys.money;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.ExchangeHistoryAdapter;
import com.ellaria.cjds.adapters.RechargeHistoryAdapter;
import com.ellaria.cjds.adapters.controller.managers.RecyclerViewNoBugLinearLayoutManager;
import com.ellaria.cjds.databinding.ActivityRechargeHistoryBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.RechargeLogResponse;
import com.ellaria.cjds.request.model.response.WithdrawLogResponse;
import com.ellaria.cjds.utils.UserUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class RechargeHistoryActivity extends ABaseActivity<ActivityRechargeHistoryBinding> implements View.OnClickListener{

    /**
     * The adapter attached to the list. It is replaced on each tab switch and compared by identity
     * in the response callbacks, so results meant for a previous tab are dropped.
     */
    ABaseAdapter dataAdapter;

    /**
     * Next page to request; initButton resets it to 1.
     */
    int page;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        getDataBinding().setOnClick(this);
        getDataBinding().recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        getDataBinding().recyclerView.setEmptyView(getDataBinding().emptyView);
        initSmartRefreshLayout();
        // Simulates a tap on the top-up tab, so the screen opens on top-up history with its first
        // page loading.
        onClick(getDataBinding().topUpButton);
    }

    private void initSmartRefreshLayout(){
        getDataBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more uses the same entry point as a tab switch, with the page already
                // advanced by the last accepted reply.
                getRechargeHistory();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.topUpButton:
                onTopUp();
                break;
            case R.id.exchangeButton:
                onExchange();
                break;
        }
    }

    /**
     * Resets both tabs to the unselected look and restarts paging. It runs before either tab marks
     * itself selected, so exactly one tab is selected afterwards.
     */
    private void initButton(){
        getDataBinding().topUpLine.setBackgroundResource(R.color.magnesium);
        getDataBinding().topUpText.setSelected(false);
        getDataBinding().exchangeLine.setBackgroundResource(R.color.magnesium);
        getDataBinding().exchangeText.setSelected(false);
        page = 1;
        getDataBinding().refreshLayout.setEnableLoadMore(true);
    }

    private void onExchange(){
        initButton();
        getDataBinding().exchangeLine.setBackgroundResource(R.color.light_sea_green);
        getDataBinding().exchangeText.setSelected(true);
        // A new adapter starts empty, so the other tab's rows vanish at once. Assigning
        // dataAdapter here also makes any pending request for the old tab stale.
        getDataBinding().recyclerView.setAdapter(dataAdapter = new ExchangeHistoryAdapter(this));
        getRechargeHistory();
    }

    private void onTopUp(){
        initButton();
        getDataBinding().topUpLine.setBackgroundResource(R.color.light_sea_green);
        getDataBinding().topUpText.setSelected(true);
        getDataBinding().recyclerView.setAdapter(dataAdapter = new RechargeHistoryAdapter(this));
        getRechargeHistory();
    }

    public  void getRechargeHistory(){
        showLoading();
        // Branches on the tab's selected flag rather than a separate mode field, so onTopUp and
        // onExchange must set that flag before calling here.
        if(getDataBinding().topUpText.isSelected()){
            getTopUpHistory();
        }else {
            getExchangeHistory();
        }
    }

    private void getTopUpHistory(){
        // Captures the adapter in place when the request starts. If the user switches tabs before
        // the reply, dataAdapter no longer matches and the rows are discarded.
        final ABaseAdapter requestAdapter = dataAdapter;
        RequestManager.getInstance().getRechargeLog(page, 15, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<List<RechargeLogResponse>>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
                getDataBinding().refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSucceed(CommonResponse<List<RechargeLogResponse>> response) {
                if (requestAdapter == dataAdapter && CommonResponse.isOK(context, response)) {
                    dataAdapter.add(response.getData());
                    // Example: page 1 returns 15 rows with isNext true, so page becomes 2 and the
                    // next load-more asks for page 2. A reply with isNext false turns load-more
                    // off until a tab is selected again.
                    if (response.isNext()) {
                        page++;
                    } else {
                        getDataBinding().refreshLayout.setEnableLoadMore(false);
                    }
                }
                finishLoading();
                // Load-more is ended as successful even when the reply was stale or not OK, so the
                // footer stops spinning.
                getDataBinding().refreshLayout.finishLoadMore(true);
            }
        });
    }

    private void getExchangeHistory(){
        // Same flow as getTopUpHistory, against the withdraw log endpoint.
        final ABaseAdapter requestAdapter = dataAdapter;
        RequestManager.getInstance().getWithdrawLog(page, 15, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<List<WithdrawLogResponse>>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
                getDataBinding().refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSucceed(CommonResponse<List<WithdrawLogResponse>> response) {
                if (requestAdapter == dataAdapter && CommonResponse.isOK(context, response)) {
                    dataAdapter.add(response.getData());
                    if (response.isNext()) {
                        page++;
                    } else {
                        getDataBinding().refreshLayout.setEnableLoadMore(false);
                    }
                }
                finishLoading();
                getDataBinding().refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_history;
    }
}
