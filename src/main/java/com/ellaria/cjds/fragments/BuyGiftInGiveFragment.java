/*
 * Lists gifts in a three-column grid and shows the user's money and score. A chosen gift becomes a
 * purchase or a score exchange, which is then handed on as a reward. A BuyGiftInGiveEvent opens
 * BuyGiftInGiveDialog for the tapped gift. A BuyGiftInGiveOKEvent carries the gift, the count and
 * an isPrice flag, and that flag picks buyGift or exchangeGift. On success either call posts a
 * RewardGiftEvent and re-fetches the user info into UserUtil; onChooseGift and chooseSum are
 * shared between the event handlers and these callbacks.
 */
package com.ellaria.cjds.fragments;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.money.TopUpListActivity;
import com.ellaria.cjds.adapters.controller.decoration.HorizontalItemDecoration;
import com.ellaria.cjds.adapters.gift.BuyGiftInGiveAdapter;
import com.ellaria.cjds.databinding.FragmentBuyGiftInGiveBinding;
import com.ellaria.cjds.dialogs.gift.BuyGiftInGiveDialog;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.BuyGiftInGiveEvent;
import com.ellaria.cjds.request.model.event.BuyGiftInGiveOKEvent;
import com.ellaria.cjds.request.model.event.RewardGiftEvent;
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

/**
 * 购买或兑换礼物后赠送的fragment
 */
public class BuyGiftInGiveFragment extends ABaseFragment<FragmentBuyGiftInGiveBinding> implements View.OnClickListener {

    /**
     * Recreated on every initFragment and filled once the gift list arrives.
     */
    BuyGiftInGiveAdapter adapter;
    /**
     * Set by both event handlers and read again in the request callbacks to fill the
     * RewardGiftEvent.
     */
    BuyGiftResponse onChooseGift;
    int chooseSum = 0;
    /**
     * Held so the next initFragment can remove it; the binding outlives view recreation, and a
     * second decoration would add its spacing again.
     */
    private HorizontalItemDecoration itemDecoration;

    @Override
    public void initFragment() {
        getDataBinding().setOnClick(this);
        getDataBinding().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        if (itemDecoration != null) {
            getDataBinding().recyclerView.removeItemDecoration(itemDecoration);
        }
        itemDecoration = new HorizontalItemDecoration(3, 10, getContext());
        getDataBinding().recyclerView.addItemDecoration(itemDecoration);
        // Requires an ABaseActivity host; any other activity fails this cast.
        getDataBinding().recyclerView.setAdapter(adapter = new BuyGiftInGiveAdapter((ABaseActivity) getActivity()));
        getDataBinding().recyclerView.setEmptyView(getDataBinding().emptyView);
        // Reloads the full list on every view creation, into the fresh adapter.
        getAllGift();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_gift_in_give;
    }

    @Override
    public View getStatusBarLayout() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume and reads the cached UserInfo, so the labels show what the
        // last refresh saved.
        getDataBinding().moneyText.setText(String.valueOf(UserUtil.getUserUtil(getContext()).getUserInfo().getMoney()));
        getDataBinding().scoreText.setText(String.valueOf(UserUtil.getUserUtil(getContext()).getUserInfo().getScore()));
    }

    private void getAllGift(){
        showLoading();
        RequestManager.getInstance().getAllGift(UserUtil.getUserUtil(getContext()).getToken(),
                new RequestObserver<CommonResponse<List<BuyGiftResponse>>>() {
                    @Override
                    public void onFailed(RequestException e) {
                        finishLoading();
                    }

                    @Override
                    public void onSucceed(CommonResponse<List<BuyGiftResponse>> response) {
                        // isOK gates the add; loading closes whether or not the response was
                        // accepted.
                        if (CommonResponse.isOK(getContext(), response)){
                            adapter.add(response.getData());
                        }
                        finishLoading();
                    }
                });
    }

    @Override
    public void onClick(View v) {

        // Only the top-up button is handled; other clicks are ignored.
        switch (v.getId()){
            case R.id.topUpButton:
                PassagewayHandler.jumpActivity(getContext(), TopUpListActivity.class);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBuyGiftEvent(BuyGiftInGiveEvent onClickEvent) {
        if (null == onClickEvent) return;
        onChooseGift = onClickEvent.getResponse();
        Bundle bundle = new Bundle();
        bundle.putSerializable("BuyGiftResponse", onChooseGift);
        bundle.putBoolean("type", true);
        BuyGiftInGiveDialog dialog = new BuyGiftInGiveDialog();
        dialog.setArguments(bundle);
        showDialog(dialog, "buy_in_give_gift");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBuyGiftEvent(BuyGiftInGiveOKEvent onClickEvent) {
        if (null == onClickEvent) return;
        onChooseGift = onClickEvent.getResponse();
        chooseSum = onClickEvent.getSum();
        // True goes to buyGift, false to exchangeGift; both take the same request built in
        // onSendButton.
        onSendButton(onClickEvent.isPrice());
    }

    private void onSendButton(boolean is) {
        // Null when no gift came with the event.
        if (null == onChooseGift) {
            ToastUtil.toastShortMessage("请先选择你要购买的礼物~！");
            return;
        }

        // Example: an OK event with sum 0 passes the gift check but stops here with a toast, and
        // no request is sent; sum 3 sends qty 3.
        if (chooseSum <= 0) {
            ToastUtil.toastShortMessage("请先选择礼物数量~！");
            return;
        }

        BuyGiftRequest request = new BuyGiftRequest();
        request.setId(onChooseGift.getId());
        request.setQty(chooseSum);
        if (is){
            buyGift(request);
        }else {
            exchangeGift(request);
        }
    }

    private void exchangeGift(BuyGiftRequest request){
        showLoading();
        // Same flow as buyGift except for the request method, scoreExchange.
        RequestManager.getInstance().scoreExchange(request,
                UserUtil.getUserUtil(getContext()).getToken(),
                new RequestObserver<CommonResponse>() {
                    @Override
                    public void onFailed(RequestException e) {
                        finishLoading();
                    }

                    @Override
                    public void onSucceed(CommonResponse response) {
                        // Loading closes before the reward is posted, so refresh later runs with
                        // no loading dialog shown.
                        finishLoading();
                        if (CommonResponse.isOK(getContext(), response)){
                            // Filled from onChooseGift and chooseSum as they stand when the
                            // response arrives.
                            RewardGiftEvent gift = new RewardGiftEvent();
                            gift.setName(onChooseGift.getName());
                            gift.setUrl(onChooseGift.getImgUrl());
                            gift.setId(onChooseGift.getId());
                            gift.setQty(chooseSum);
                            EventBus.getDefault().post(gift);
                            refresh();
                        }
                    }
                });
    }

    private void buyGift(BuyGiftRequest request) {
        showLoading();
        RequestManager.getInstance().buyGift(request,
                UserUtil.getUserUtil(getContext()).getToken(),
                new RequestObserver<CommonResponse>() {
                    @Override
                    public void onFailed(RequestException e) {
                        finishLoading();
                    }

                    @Override
                    public void onSucceed(CommonResponse response) {
                        finishLoading();
                        if (CommonResponse.isOK(getContext(), response)) {
                            RewardGiftEvent gift = new RewardGiftEvent();
                            gift.setName(onChooseGift.getName());
                            gift.setUrl(onChooseGift.getImgUrl());
                            gift.setId(onChooseGift.getId());
                            gift.setQty(chooseSum);
                            EventBus.getDefault().post(gift);
                            refresh();
                        }
                    }
                });
    }

    /**
     * Saves the new user info only; the money and score labels update on the next onResume.
     * finishLoading on failure does nothing unless a loading dialog is still tracked.
     */
    private void refresh(){
        RequestManager.getInstance().getRefreshToken(UserUtil.getUserUtil(getContext()).getToken(), new RequestObserver<CommonResponse<UserInfo>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<UserInfo> response) {
                if (CommonResponse.isOK(getContext(), response)){
                    UserUtil.save(getContext(), response.getData());
                }
            }
        });
    }
}
