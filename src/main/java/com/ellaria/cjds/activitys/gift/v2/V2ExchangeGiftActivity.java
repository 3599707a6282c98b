/*
 * Lists the user's gifts for exchange and shows the money balance, with links to top-up and to the
 * exchange log. Loading is a chain of requests under one loading indicator. First the user's gifts
 * go into the adapter, then the full gift list is passed to the adapter as recovery prices, then
 * the user info is refreshed and saved and the balance redrawn. Two main-thread EventBus handlers
 * drive exchanging: a GiftResponse event opens the exchange dialog for that gift. An
 * ExchangeGiftEvent sends the exchange request and, on success, clears the list and reruns the
 * whole chain.
 */
package com.ellaria.cjds.activitys.gift.v2;

import android.os.Bundle;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.money.TopUpListActivity;
import com.ellaria.cjds.adapters.controller.managers.RecyclerViewNoBugLinearLayoutManager;
import com.ellaria.cjds.adapters.gift.ExchangeGiftAdapter;
import com.ellaria.cjds.databinding.ActivityV2ExchangeGiftBinding;
import com.ellaria.cjds.dialogs.gift.ExchangeGiftDialog;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.ExchangeGiftEvent;
import com.ellaria.cjds.request.model.request.BuyGiftRequest;
import com.ellaria.cjds.request.model.response.BuyGiftResponse;
import com.ellaria.cjds.request.model.response.GiftResponse;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.UserUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class V2ExchangeGiftActivity extends ABaseActivity<ActivityV2ExchangeGiftBinding> implements View.OnClickListener {

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the balance from the saved user info rather than the network, so it shows whatever
        // the last UserUtil.save stored.
        getDataBinding().moneyText.setText(String.valueOf(UserUtil.getUserUtil(context).getUserInfo().getMoney()));
    }

    ExchangeGiftAdapter adapter;

    @Override
    public void initActirity() {
        getDataBinding().setOnClick(this);
        getDataBinding().recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context, 1, false));
        getDataBinding().recyclerView.setAdapter(adapter = new ExchangeGiftAdapter(this));
        getDataBinding().recyclerView.setEmptyView(getDataBinding().emptyView);
        // The adapter must be set before this call, because the chain's success callbacks write
        // into it.
        getMyGift();
        initTitleListener();
    }

    private void initTitleListener() {
        getDataBinding().titleLayout.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PassagewayHandler.jumpActivity(context, V2ExchangeGiftLogListActivity.class);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the top-up button is handled; any other click routed here does nothing.
        if (v.getId() == R.id.topUpButton) {
            PassagewayHandler.jumpActivity(context, TopUpListActivity.class);
        }
    }

    private void getMyGift() {
        // When entered from setup, this is the chain's only showLoading. Each step ends it on
        // failure or a non-OK response, and the last step ends it on success.
        showLoading();
        RequestManager.getInstance().getGiftByUser(UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<List<GiftResponse>>>() {
            @Override
            public void onFailed(RequestException requestException) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<GiftResponse>> commonResponse) {
                if (CommonResponse.isOK(context, commonResponse)) {
                    adapter.add(commonResponse.getData());
                    // Each next step starts only on an OK response, so a failed step stops the
                    // rest of the chain.
                    getAllGift();
                } else {
                    finishLoading();
                }
            }
        });
    }


    private void getAllGift() {
        RequestManager.getInstance().getAllGift(UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<List<BuyGiftResponse>>>() {
            @Override
            public void onFailed(RequestException requestException) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<BuyGiftResponse>> commonResponse) {
                // If this response is not OK, refresh is skipped and the balance stays as last
                // drawn.
                if (CommonResponse.isOK(context, commonResponse)) {
                    adapter.setRecoveryPrice(commonResponse.getData());
                    refresh();
                }
                finishLoading();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getGiftEvent(GiftResponse giftResponse) {
        // Null events are ignored. Otherwise the gift reaches the dialog as a serializable
        // argument under the key "GiftResponse".
        if (giftResponse == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("GiftResponse", giftResponse);
        ExchangeGiftDialog exchangeGiftDialog = new ExchangeGiftDialog();
        exchangeGiftDialog.setArguments(bundle);
        showDialog(exchangeGiftDialog, "exchange_gift");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getExchangeGiftEvent(ExchangeGiftEvent event) {
        if (event == null) {
            return;
        }

        // Only the event's id and quantity go into the request.
        BuyGiftRequest request = new BuyGiftRequest();
        request.setId(event.getId());
        request.setQty(event.getQty());
        showLoading();

        RequestManager.getInstance().giftExchange(request, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException requestException) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse commonResponse) {
                if (CommonResponse.isOK(context, commonResponse)) {
                    // Cleared before reloading because getMyGift appends to the adapter; without
                    // this the gifts would be listed twice. The loading shown above stays up
                    // through the reload chain, which ends it.
                    adapter.removeAll();
                    getMyGift();
                } else {
                    finishLoading();
                }
            }
        });
    }

    private void refresh() {
        RequestManager.getInstance().getRefreshToken(UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<UserInfo>>() {
            @Override
            public void onFailed(RequestException requestException) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<UserInfo> commonResponse) {
                if (CommonResponse.isOK(context, commonResponse)) {
                    // Saving first means both the line below and onResume read the refreshed user
                    // info.
                    UserUtil.save(context, commonResponse.getData());
                    getDataBinding().moneyText.setText(String.valueOf(UserUtil.getUserUtil(context).getUserInfo().getMoney()));
                }
                finishLoading();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_v2_exchange_gift;
    }
}
