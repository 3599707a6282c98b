/*
 * Shows a paged history of gifts, split into a received tab (log type 2) and a given tab (type 3),
 * with 15 rows per page. A tab click clears both tabs' selection, resets paging to page 1,
 * attaches a fresh adapter and requests the first page. Load-more requests the next page for
 * whichever tab is selected. The shared page counter moves forward only on a current, OK reply
 * that reports more data. initActirity simulates a tap on the received tab, so that tab opens
 * first.
 */
package com.ellaria.cjds.activitys.gift.v2;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.controller.managers.RecyclerViewNoBugLinearLayoutManager;
import com.ellaria.cjds.adapters.gift.GivingGiftAdapter;
import com.ellaria.cjds.adapters.gift.ReceivedGiftAdapter;
import com.ellaria.cjds.databinding.ActivityV2MyGiftLogBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.GiftLogResponse;
import com.ellaria.cjds.utils.UserUtil;

import java.util.List;

public class V2MyGiftLogListActivity extends ABaseActivity<ActivityV2MyGiftLogBinding> implements View.OnClickListener {
    /**
     * The current tab's adapter. Each tab switch replaces it, and replies compare against it to
     * detect that they are stale.
     */
    ABaseAdapter dataAdapter;


    /**
     * The next page to request, starting at 1.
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
        // The type is read from the selected tab text, so it matches the adapter that onReceived
        // (2) or onGiving (3) attached.
        getDataBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> getReceivedHistory(getDataBinding().receivedText.isSelected() ? 2 : 3));
        onClick(getDataBinding().receivedButton);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.receivedButton:
                initButton();
                onReceived();
                break;
            case R.id.givingButton:
                initButton();
                onGiving();
                break;
        }
    }

    /**
     * Clears both tabs so that only the tab set next by onReceived or onGiving looks selected. It
     * also restarts paging and turns load-more back on, because the previous tab may have turned
     * it off at its last page.
     */
    private void initButton() {
        getDataBinding().receivedText.setSelected(false);
        getDataBinding().givingText.setSelected(false);
        getDataBinding().receivedLine.setVisibility(View.INVISIBLE);
        getDataBinding().givingLine.setVisibility(View.INVISIBLE);
        page = 1;
        getDataBinding().refreshLayout.setEnableLoadMore(true);
    }

    private void onReceived() {
        getDataBinding().receivedText.setSelected(true);
        getDataBinding().receivedLine.setVisibility(View.VISIBLE);
        // Each tab switch gets a new adapter, so rows from the other tab are dropped. A reply for
        // an adapter that has since been replaced is dropped too.
        getDataBinding().recyclerView.setAdapter(dataAdapter = new ReceivedGiftAdapter(this));
        getReceivedHistory(2);
    }

    private void onGiving() {
        getDataBinding().givingText.setSelected(true);
        getDataBinding().givingLine.setVisibility(View.VISIBLE);
        getDataBinding().recyclerView.setAdapter(dataAdapter = new GivingGiftAdapter(this));
        getReceivedHistory(3);
    }

    private void getReceivedHistory(int type) {
        showLoading();
        // Captures the adapter that was current when the request was sent, so the reply can tell
        // whether the tab changed while it was pending.
        final ABaseAdapter requestAdapter = dataAdapter;
        RequestManager.getInstance().getGiftLog(type, UserUtil.getUserUtil(context).getToken(), page, 15, new RequestObserver<CommonResponse<List<GiftLogResponse>>>() {
            @Override
            public void onFailed(RequestException e) {
                // On failure the page number is left unchanged, so the next load-more asks for the
                // same page again.
                getDataBinding().refreshLayout.finishLoadMore(false);
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<GiftLogResponse>> response) {
                // Example: page 1 of the received tab is pending when the user taps the given tab.
                // dataAdapter now points to a GivingGiftAdapter, the check fails, and the late
                // received rows are neither added nor allowed to advance the given tab's page.
                if (requestAdapter == dataAdapter && CommonResponse.isOK(context, response)) {
                    dataAdapter.add(response.getData());
                    // If the reply reports more data, page moves from 1 to 2 and the next
                    // load-more fetches page 2. Otherwise load-more is switched off until the next
                    // tab click.
                    if (response.isNext()) {
                        page++;
                    } else {
                        getDataBinding().refreshLayout.setEnableLoadMore(false);
                    }
                }
                // Ends the load-more animation as successful even for stale or rejected replies.
                getDataBinding().refreshLayout.finishLoadMore(true);
                finishLoading();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_v2_my_gift_log;
    }
}
