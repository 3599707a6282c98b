/*
 * Paged log list with two tabs that share one recycler view and one page counter. Selecting a tab
 * resets the highlights, sets the page back to 1 and re-enables load-more. It then installs a
 * fresh adapter for that tab and requests the first page with the tab's type code: 1 for the price
 * tab, 5 for the score tab. Load-more asks for the next page of whichever tab is selected. Each OK
 * response appends to the adapter and then either advances the page or turns load-more off.
 */
package com.ellaria.cjds.activitys.gift.v2;

import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.controller.managers.RecyclerViewNoBugLinearLayoutManager;
import com.ellaria.cjds.adapters.gift.PriceBuyGiftLogAdapter;
import com.ellaria.cjds.adapters.gift.ScoreBuyGiftLogAdapter;
import com.ellaria.cjds.databinding.ActivityV2BuyGiftLogBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.GiftLogResponse;
import com.ellaria.cjds.utils.UserUtil;

import java.util.List;

public class V2BuyGiftLogListActivity extends ABaseActivity<ActivityV2BuyGiftLogBinding> implements View.OnClickListener {

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    ABaseAdapter dataAdapter;
    int page;

    @Override
    public void initActirity() {
        getDataBinding().setOnClick(this);
        getDataBinding().recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context, 1, false));
        getDataBinding().recyclerView.setEmptyView(getDataBinding().emptyView);
        // The type code is read from the price tab's selected state at each load-more, so it
        // follows the current tab.
        getDataBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> getReceivedHistory(getDataBinding().priceText.isSelected() ? 1 : 5));
        // The simulated tap makes the price tab the initial view and issues its first request.
        onClick(getDataBinding().priceButton);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.priceButton:
                initButton();
                onPrice();
                break;
            case R.id.scoreButton:
                initButton();
                onScore();
                break;
        }
    }

    private void initButton() {
        getDataBinding().priceText.setSelected(false);
        getDataBinding().scoreText.setSelected(false);
        getDataBinding().priceLine.setVisibility(View.INVISIBLE);
        getDataBinding().scoreLine.setVisibility(View.INVISIBLE);
        // Reset here, before the new adapter and request, so a switch always starts from page 1.
        // For example, after pages 1 to 3 of one tab have loaded, the other tab asks for page 1,
        // not page 4.
        page = 1;
        getDataBinding().refreshLayout.setEnableLoadMore(true);
    }

    private void onPrice() {
        getDataBinding().priceText.setSelected(true);
        getDataBinding().priceLine.setVisibility(View.VISIBLE);
        getDataBinding().recyclerView.setAdapter(dataAdapter = new PriceBuyGiftLogAdapter(this));
        getReceivedHistory(1);
    }

    private void onScore() {
        getDataBinding().scoreText.setSelected(true);
        getDataBinding().scoreLine.setVisibility(View.VISIBLE);
        getDataBinding().recyclerView.setAdapter(dataAdapter = new ScoreBuyGiftLogAdapter(this));
        getReceivedHistory(5);
    }

    private void getReceivedHistory(int type) {
        showLoading();
        // Snapshot of the adapter at request time. If the tab changes before the reply arrives,
        // dataAdapter has been replaced, so the stale page is dropped instead of being appended to
        // the wrong list, and page is not advanced.
        final ABaseAdapter requestAdapter = dataAdapter;
        RequestManager.getInstance().getGiftLog(type, UserUtil.getUserUtil(context).getToken(), page, 15, new RequestObserver<CommonResponse<List<GiftLogResponse>>>() {
            @Override
            public void onFailed(RequestException requestException) {
                getDataBinding().refreshLayout.finishLoadMore(false);
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<GiftLogResponse>> commonResponse) {
                if (requestAdapter == dataAdapter && CommonResponse.isOK(context, commonResponse)) {
                    dataAdapter.add(commonResponse.getData());
                    if (commonResponse.isNext()) {
                        page++;
                    } else {
                        getDataBinding().refreshLayout.setEnableLoadMore(false);
                    }
                }
                // Ends the load-more indicator whether the data was used, dropped as stale, or
                // rejected by isOK.
                getDataBinding().refreshLayout.finishLoadMore(true);
                finishLoading();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_v2_buy_gift_log;
    }
}
