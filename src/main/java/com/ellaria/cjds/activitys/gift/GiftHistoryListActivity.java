/*
 * Shows a paged gift log under four tabs: received, giving, gold and integral. Each tab installs
 * its own adapter and passes its own type value, 2 to 5, to getGiftLog; myGiftButton opens
 * MyGiftListActivity instead. Choosing a tab resets the page to 1, re-enables load-more and
 * fetches the first page of 15. Load-more works out the type from which tab text is selected and
 * fetches the next page. The page and dataAdapter fields are shared between the tab handlers and
 * the request callback.
 */
package com.ellaria.cjds.activitys.gift;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.controller.managers.RecyclerViewNoBugLinearLayoutManager;
import com.ellaria.cjds.adapters.gift.GivingGiftAdapter;
import com.ellaria.cjds.adapters.gift.GoldGiftAdapter;
import com.ellaria.cjds.adapters.gift.ReceivedGiftAdapter;
import com.ellaria.cjds.adapters.gift.SourceGiftAdapter;
import com.ellaria.cjds.databinding.ActivityGiftListBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.GiftLogResponse;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.UserUtil;

import java.util.List;

public class GiftHistoryListActivity extends ABaseActivity<ActivityGiftListBinding> implements View.OnClickListener {

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        getDataBinding().setOnClick(this);

        getDataBinding().recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        getDataBinding().recyclerView.setEmptyView(getDataBinding().emptyView);
        // The type comes from the selected tab text: received gives 2, giving 3, gold 4, and
        // anything else 5. With gold selected, load-more requests type 4.
        getDataBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> getReceivedHistory(getDataBinding().receivedText.isSelected() ? 2
                : getDataBinding().givingText.isSelected() ? 3 : getDataBinding().goldText.isSelected() ? 4 : 5));

        // The received tab is selected and loaded on start.
        onClick(getDataBinding().receivedButton);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.receivedButton:
                initButton();
                onReceived();
                break;
            case R.id.givingButton:
                initButton();
                onGiving();
                break;
            case R.id.goldButton:
                initButton();
                onGold();
                break;
            case R.id.integralButton:
                initButton();
                onIntegral();
                break;
            case R.id.myGiftButton:
                PassagewayHandler.jumpActivity(context, MyGiftListActivity.class);
                break;
        }
    }

    private void initButton(){
        getDataBinding().receivedText.setSelected(false);
        getDataBinding().givingText.setSelected(false);
        getDataBinding().goldText.setSelected(false);
        getDataBinding().integralText.setSelected(false);

        getDataBinding().receivedLine.setVisibility(View.INVISIBLE);
        getDataBinding().givingLine.setVisibility(View.INVISIBLE);
        getDataBinding().goldLine.setVisibility(View.INVISIBLE);
        getDataBinding().integralLine.setVisibility(View.INVISIBLE);

        // Each tab starts a fresh list, so paging restarts at 1 and load-more is re-enabled in
        // case the last tab had reached its end.
        page = 1;
        getDataBinding().refreshLayout.setEnableLoadMore(true);
    }

    /**
     * Next page to request; it advances only after an OK, current reply says more pages follow.
     */
    int page;
    /**
     * Adapter of the selected tab; replaced on every tab switch, which is how stale replies are
     * detected.
     */
    ABaseAdapter dataAdapter;
    private void onReceived(){
        getDataBinding().receivedText.setSelected(true);
        getDataBinding().receivedLine.setVisibility(View.VISIBLE);
        getDataBinding().recyclerView.setAdapter(
                dataAdapter = new ReceivedGiftAdapter(this));

        getReceivedHistory(2);
    }

    private void onGiving(){
        getDataBinding().givingText.setSelected(true);
        getDataBinding().givingLine.setVisibility(View.VISIBLE);
        getDataBinding().recyclerView.setAdapter(
                dataAdapter = new GivingGiftAdapter(this));

        getReceivedHistory(3);
    }

    private void onGold(){
        getDataBinding().goldText.setSelected(true);
        getDataBinding().goldLine.setVisibility(View.VISIBLE);
        getDataBinding().recyclerView.setAdapter(
                dataAdapter = new GoldGiftAdapter(this));

        getReceivedHistory(4);
    }

    private void onIntegral(){
        getDataBinding().integralText.setSelected(true);
        getDataBinding().integralLine.setVisibility(View.VISIBLE);
        getDataBinding().recyclerView.setAdapter(
                dataAdapter = new SourceGiftAdapter(this));

        getReceivedHistory(5);
    }

    /**
     * Requests one page of 15 entries of the given type with the saved token. It appends results
     * to the adapter that was current when the request was made.
     */
    private void getReceivedHistory(int type){
        showLoading();
        // Captured before the call so the callback can compare it against dataAdapter.
        final ABaseAdapter requestAdapter = dataAdapter;
        RequestManager.getInstance().getGiftLog(type, UserUtil.getUserUtil(context).getToken(), page, 15,new RequestObserver<CommonResponse<List<GiftLogResponse>>>() {
            @Override
            public void onFailed(RequestException e) {
                getDataBinding().refreshLayout.finishLoadMore(false);
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<GiftLogResponse>> response) {
                if (requestAdapter == dataAdapter && CommonResponse.isOK(context, response)){
                    // The returned list goes to the adapter the request was made for; replies
                    // for an adapter that has since been replaced are dropped.
                    dataAdapter.add(response.getData());

                    // With more pages, page 1 becomes 2 and the next load-more asks for page 2.
                    // Without more, load-more is turned off until a tab is chosen again.
                    if (response.isNext()) {
                        page += 1;
                    }else getDataBinding().refreshLayout.setEnableLoadMore(false);
                }

                // Load-more is marked finished as successful even for non-OK or dropped replies;
                // only a request failure marks it failed.
                getDataBinding().refreshLayout.finishLoadMore(true);
                finishLoading();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_list;
    }
}
