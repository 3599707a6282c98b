/*
 * Shows the current user's gifts in a three-column grid. Unless giving mode is set, it also shows
 * the balance and a top-up button. Event bus handlers drive the rest: a GiftResponse event opens
 * either a giving or an exchange dialog, a successful UploadBuyOkEvent reloads the list, and an
 * ExchangeGiftEvent sends the exchange request and then reloads both the list and the user info,
 * which updates the balance. The adapter only appends, so each reload clears it first.
 */
package com.ellaria.cjds.fragments;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.money.TopUpListActivity;
import com.ellaria.cjds.adapters.controller.decoration.HorizontalItemDecoration;
import com.ellaria.cjds.adapters.gift.GiftAdapter;
import com.ellaria.cjds.databinding.FragmentMyGiftBinding;
import com.ellaria.cjds.dialogs.gift.ExchangeGiftDialog;
import com.ellaria.cjds.dialogs.gift.GivingGiftDialog;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.ExchangeGiftEvent;
import com.ellaria.cjds.request.model.event.UploadBuyOkEvent;
import com.ellaria.cjds.request.model.request.BuyGiftRequest;
import com.ellaria.cjds.request.model.response.GiftResponse;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.UserUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGiftFragment extends ABaseFragment<FragmentMyGiftBinding>
        implements View.OnClickListener {

    /**
     * Must be called before initFragment, because that method reads isGiving to show or hide the
     * balance row, and getGiftEvent reads it to pick the dialog.
     */
    public void setGiving(boolean giving) {
        isGiving = giving;
    }

    boolean isGiving = false;

    @Override
    public void onResume() {
        super.onResume();
        // The balance comes from the cached user info on every resume, so it shows whatever was
        // last saved, for example after refresh() or after coming back from top-up.
        getDataBinding().moneyText.setText(String.valueOf(UserUtil.getUserUtil(getContext()).getUserInfo().getMoney()));
    }

    @Override
    public void initFragment() {
        getDataBinding().setOnClick(this);
        getDataBinding().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The 3 here matches the grid's span count.
        // The binding, and with it the list, outlives a recreated view, so the spacing is added once.
        if (getDataBinding().recyclerView.getItemDecorationCount() == 0) {
            getDataBinding().recyclerView.addItemDecoration(new HorizontalItemDecoration(3, 10, getContext()));
        }
        // A new adapter is created on each init and kept in the adapter field, which the event
        // handlers later clear and refill.
        getDataBinding().recyclerView.setAdapter(adapter = new GiftAdapter((ABaseActivity) getActivity(), true));
        getDataBinding().recyclerView.setEmptyView(getDataBinding().emptyView);
        // In giving mode the balance and top-up row is hidden, because only the gift list is
        // relevant there.
        if (!isGiving) {
            getDataBinding().moneyLayout.setVisibility(View.VISIBLE);
        } else {
            getDataBinding().moneyLayout.setVisibility(View.GONE);
        }
        getMyGift();
    }

    /**
     * Appends the server's list to the adapter. Callers that reload call removeAll first; without
     * that, the gifts would appear twice.
     */
    private void getMyGift() {
        showLoading();
        RequestManager.getInstance().getGiftByUser(UserUtil.getUserUtil(getContext()).getToken(), new RequestObserver<CommonResponse<List<GiftResponse>>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<GiftResponse>> listCommonResponse) {
                if (CommonResponse.isOK(getContext(), listCommonResponse)) {
                    adapter.add(listCommonResponse.getData());
                }
                finishLoading();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topUpButton:
                PassagewayHandler.jumpActivity(getContext(), TopUpListActivity.class);
                break;
        }
    }

    GiftAdapter adapter;
    GiftResponse onChooseGift;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_gift;
    }

    @Override
    public View getStatusBarLayout() {
        return null;
    }

    /**
     * The chosen gift is passed to the dialog in a Bundle under "GiftResponse". Giving mode opens
     * the giving dialog, and any other mode opens the exchange dialog, each under its own tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getGiftEvent(GiftResponse event) {
        if (event == null) {
            return;
        }
        onChooseGift = event;
        Bundle bundle = new Bundle();
        bundle.putSerializable("GiftResponse", event);
        if (isGiving) {
            GivingGiftDialog dialog = new GivingGiftDialog();
            dialog.setArguments(bundle);
            showDialog(dialog,"giving_gift");
        } else {
            ExchangeGiftDialog dialog = new ExchangeGiftDialog();
            dialog.setArguments(bundle);
            showDialog(dialog,"exchange_gift");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUploadEvent(UploadBuyOkEvent event) {
        if (event == null) {
            return;
        }
        // The list reloads only when the upload reports success, so a failed purchase leaves it
        // unchanged.
        if (event.isOK()) {
            adapter.removeAll();
            getMyGift();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getExchangeGiftEvent(ExchangeGiftEvent event) {
        if (event == null) {
            return;
        }
        // The request carries only the gift id and quantity from the event, and the token is
        // passed separately.
        BuyGiftRequest request = new BuyGiftRequest();
        request.setId(event.getId());
        request.setQty(event.getQty());
        // On success this spinner is not cleared here. getMyGift and refresh call finishLoading
        // from their own callbacks, and only a rejected response clears it directly.
        showLoading();
        RequestManager.getInstance().giftExchange(request, UserUtil.getUserUtil(getContext()).getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse response) {
                if (CommonResponse.isOK(getContext(), response)) {
                    adapter.removeAll();
                    getMyGift();
                    // Runs alongside getMyGift, which refetches the user info so the balance
                    // reflects the exchange.
                    refresh();
                } else {
                    finishLoading();
                }
            }
        });
    }

    /**
     * Fetches fresh user info with the stored token, saves it, and then reads the balance back
     * from UserUtil to update the text.
     */
    private void refresh() {
        RequestManager.getInstance().getRefreshToken(UserUtil.getUserUtil(getContext()).getToken(), new RequestObserver<CommonResponse<UserInfo>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<UserInfo> response) {
                if (CommonResponse.isOK(getContext(), response)) {
                    UserUtil.save(getContext(), response.getData());
                    getDataBinding().moneyText.setText(String.valueOf(UserUtil.getUserUtil(getContext()).getUserInfo().getMoney()));
                }
                finishLoading();
            }
        });
    }
}
