/*
 * Lets the user exchange points for gifts. It loads the gift list into a three-column grid, shows
 * the current point balance, and buys a chosen gift in a chosen quantity. Choosing takes two bus
 * events: a pick event opens the purchase dialog for one gift, and a confirm event carries the
 * gift and count back and submits the exchange. onChooseGift and chooseSum hold that choice
 * between the events and the send button. A successful exchange is followed by a user-info
 * refresh, which saves the new balance, updates the label and announces the purchase with an
 * UploadBuyOkEvent.
 */
package com.ellaria.cjds.fragments;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.signature.SignatureActivity;
import com.ellaria.cjds.adapters.controller.decoration.HorizontalItemDecoration;
import com.ellaria.cjds.adapters.gift.BuyGiftAdapter;
import com.ellaria.cjds.databinding.FragmentBuyGiftInScoreBinding;
import com.ellaria.cjds.dialogs.gift.BuyGiftDialog;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.BuyGiftInScoreEvent;
import com.ellaria.cjds.request.model.event.BuyGiftInScoreOKEvent;
import com.ellaria.cjds.request.model.event.UploadBuyOkEvent;
import com.ellaria.cjds.request.model.request.BuyGiftRequest;
import com.ellaria.cjds.request.model.response.BuyGiftResponse;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyGiftInScoreFragment extends ABaseFragment<FragmentBuyGiftInScoreBinding> implements View.OnClickListener {
    /**
     * Grid adapter, created anew in initFragment; the gift request appends to it and a successful
     * exchange clears its chosen index.
     */
    BuyGiftAdapter adapter;
    /**
     * Gift currently chosen; either bus event sets it, and it is reset to null after a successful
     * exchange.
     */
    BuyGiftResponse onChooseGift;
    /**
     * Quantity to buy. Only the confirm event sets it, so the send button shows a toast until one
     * has arrived; it is not reset after an exchange.
     */
    int chooseSum = 0;

    @Override
    public void initFragment() {
        getDataBinding().setOnClick(this);
        getDataBinding().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The binding, and with it the list, outlives a recreated view, so the spacing is added once.
        if (getDataBinding().recyclerView.getItemDecorationCount() == 0) {
            getDataBinding().recyclerView.addItemDecoration(new HorizontalItemDecoration(3, 10, getContext()));
        }
        getDataBinding().recyclerView.setAdapter(adapter = new BuyGiftAdapter((ABaseActivity) getActivity(), false));
        getDataBinding().recyclerView.setEmptyView(getDataBinding().emptyView);
        // Loads the gift list on each initFragment; results are appended with add, not swapped in.
        getAllGift();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the cached user info, so the label shows whatever balance UserUtil last saved.
        getDataBinding().stareText.setText(String.valueOf(UserUtil.getUserUtil(getContext()).getUserInfo().getScore()));
    }

    private void getAllGift() {
        showLoading();
        RequestManager.getInstance().getAllGift(UserUtil.getUserUtil(getContext()).getToken(), new RequestObserver<CommonResponse<List<BuyGiftResponse>>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<BuyGiftResponse>> response) {
                // Only an accepted response reaches the adapter, and the loading indicator closes
                // either way.
                if (CommonResponse.isOK(getContext(), response)) {
                    adapter.add(response.getData());
                }
                finishLoading();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_gift_in_score;
    }

    @Override
    public View getStatusBarLayout() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.getButton:
                // getButton opens SignatureActivity instead of buying.
                PassagewayHandler.jumpActivity(getContext(), SignatureActivity.class);
                break;
            case R.id.sendButton:
                onSendButton();
                break;
            default:
                break;
        }
    }

    /**
     * Pick step: remembers the gift and opens BuyGiftDialog with it under "BuyGiftResponse" and
     * type false; nothing is bought here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBuyGiftEvent(BuyGiftInScoreEvent event) {
        if (event == null) {
            return;
        }
        onChooseGift = event.getResponse();
        Bundle bundle = new Bundle();
        bundle.putSerializable("BuyGiftResponse", onChooseGift);
        bundle.putBoolean("type", false);
        BuyGiftDialog dialog = new BuyGiftDialog();
        dialog.setArguments(bundle);
        showDialog(dialog, "buy_gift");
    }

    /**
     * Confirm step: stores the gift and quantity from the event and submits straight away, e.g. a
     * gift with id 12 and sum 3 sends id 12, qty 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBuyGiftEvent(BuyGiftInScoreOKEvent event) {
        if (event == null) {
            return;
        }
        onChooseGift = event.getResponse();
        chooseSum = event.getSum();
        onSendButton();
    }

    private void onSendButton() {
        // Both guards show a toast and return, so no request goes out without a gift and a
        // positive count; a sum of 0 or below is rejected.
        if (onChooseGift == null) {
            ToastUtil.toastShortMessage("请先选择你要购买的礼物~！");
            return;
        }
        if (chooseSum <= 0) {
            ToastUtil.toastShortMessage("请先选择礼物数量~！");
            return;
        }
        BuyGiftRequest buyGiftRequest = new BuyGiftRequest();
        buyGiftRequest.setId(onChooseGift.getId());
        buyGiftRequest.setQty(chooseSum);
        exchangeGift(buyGiftRequest);
    }

    private void exchangeGift(BuyGiftRequest buyGiftRequest) {
        // The loading indicator opened here is closed by refresh on success, or by this observer
        // on failure or a rejected response.
        showLoading();
        RequestManager.getInstance().scoreExchange(buyGiftRequest, UserUtil.getUserUtil(getContext()).getToken(),
                new RequestObserver<CommonResponse>() {
                    @Override
                    public void onFailed(RequestException e) {
                        finishLoading();
                    }

                    @Override
                    public void onSucceed(CommonResponse response) {
                        if (CommonResponse.isOK(getContext(), response)) {
                            // refresh ends the loading state in its own callbacks, so this branch
                            // does not call finishLoading.
                            refresh();
                            ToastUtil.toastShortMessage("兑换成功~");
                            // Clears the adapter's chosen index with -1 and forgets the gift, so
                            // the next send needs a new pick; chooseSum keeps its old value.
                            adapter.setOnChoose(-1);
                            onChooseGift = null;
                        } else {
                            finishLoading();
                        }
                    }
                });
    }

    private void refresh() {
        // Fetches fresh user info with the current token to pick up the balance after the
        // exchange.
        RequestManager.getInstance().getRefreshToken(UserUtil.getUserUtil(getContext()).getToken(), new RequestObserver<CommonResponse<UserInfo>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<UserInfo> response) {
                if (CommonResponse.isOK(getContext(), response)) {
                    // Saves the new user info before posting UploadBuyOkEvent(true), so
                    // subscribers that read UserUtil see the updated score.
                    UserUtil.save(getContext(), response.getData());
                    getDataBinding().stareText.setText(String.valueOf(response.getData().getScore()));
                    EventBus.getDefault().post(new UploadBuyOkEvent(true));
                }
                // Runs whether or not the response was accepted, closing the indicator opened in
                // exchangeGift.
                finishLoading();
            }
        });
    }
}
