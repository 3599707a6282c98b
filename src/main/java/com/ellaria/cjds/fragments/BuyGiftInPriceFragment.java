/*
 * Lists gifts in a three-column grid for purchase and runs the buy request. A BuyGiftInPriceEvent
 * opens BuyGiftDialog for the tapped gift. Either a BuyGiftInPriceOKEvent or the send button leads
 * through onSendButton's checks to buyGift. On success the selection is cleared, and refresh saves
 * the new user info, updates the money label and posts UploadBuyOkEvent before loading closes.
 * onChooseGift and chooseSum are shared between the handlers, the button and the callbacks.
 */
package com.ellaria.cjds.fragments;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.money.TopUpListActivity;
import com.ellaria.cjds.adapters.controller.decoration.HorizontalItemDecoration;
import com.ellaria.cjds.adapters.gift.BuyGiftAdapter;
import com.ellaria.cjds.databinding.FragmentBuyGiftBinding;
import com.ellaria.cjds.dialogs.gift.BuyGiftDialog;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.BuyGiftInPriceEvent;
import com.ellaria.cjds.request.model.event.BuyGiftInPriceOKEvent;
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

/**
 * 购买礼物fragment
 */
public class BuyGiftInPriceFragment extends ABaseFragment<FragmentBuyGiftBinding> implements View.OnClickListener {

    BuyGiftAdapter adapter;
    BuyGiftResponse onChooseGift;
    int chooseSum = 0;

    @Override
    public void initFragment() {
        getDataBinding().setOnClick(this);
        getDataBinding().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The binding, and with it the list, outlives a recreated view, so the spacing is added once.
        if (getDataBinding().recyclerView.getItemDecorationCount() == 0) {
            getDataBinding().recyclerView.addItemDecoration(new HorizontalItemDecoration(3, 10, getContext()));
        }
        // A new adapter replaces any old one, so a recreated view starts with no selection and
        // getAllGift refills it.
        getDataBinding().recyclerView.setAdapter(adapter = new BuyGiftAdapter((ABaseActivity) getActivity(), true));
        getDataBinding().recyclerView.setEmptyView(getDataBinding().emptyView);
        getAllGift();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_gift;
    }

    @Override
    public View getStatusBarLayout() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the cached balance; after a purchase, refresh writes this label directly.
        getDataBinding().moneyText.setText(String.valueOf(UserUtil.getUserUtil(getContext()).getUserInfo().getMoney()));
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
                        if (CommonResponse.isOK(getContext(), response)){
                            adapter.add(response.getData());
                        }
                        finishLoading();
                    }
                });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            // Uses whatever onChooseGift and chooseSum hold; with no earlier OK event chooseSum is
            // still 0, so the count toast shows.
            case R.id.sendButton:
                onSendButton();
                break;
            case R.id.topUpButton:
                PassagewayHandler.jumpActivity(getContext(), TopUpListActivity.class);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBuyGiftEvent(BuyGiftInPriceEvent onClickEvent) {
        if (null == onClickEvent) return;
        onChooseGift = onClickEvent.getResponse();
        Bundle bundle = new Bundle();
        bundle.putSerializable("BuyGiftResponse", onChooseGift);
        bundle.putBoolean("type", true);
        BuyGiftDialog dialog = new BuyGiftDialog();
        dialog.setArguments(bundle);
        showDialog(dialog, "buy_gift");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBuyGiftEvent(BuyGiftInPriceOKEvent onClickEvent) {
        if (null == onClickEvent) return;
        onChooseGift = onClickEvent.getResponse();
        // The sum overwrites any earlier one and is not reset after a purchase.
        chooseSum = onClickEvent.getSum();
        onSendButton();
    }

    private void onSendButton() {
        if (null == onChooseGift) {
            ToastUtil.toastShortMessage("请先选择你要购买的礼物~！");
            return;
        }

        // Example: a chosen gift with sum 0 gives the count toast; sum 2 builds a request with
        // that gift's id and qty 2.
        if (chooseSum <= 0) {
            ToastUtil.toastShortMessage("请先选择礼物数量~！");
            return;
        }

        BuyGiftRequest request = new BuyGiftRequest();
        request.setId(onChooseGift.getId());
        request.setQty(chooseSum);
        buyGift(request);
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
                        if (CommonResponse.isOK(getContext(), response)){
                            // loading is closed once the refreshed user info arrives
                            refresh();
                            ToastUtil.toastShortMessage("购买成功~");
                            // Sets the adapter's choice to -1 and drops the chosen gift, so a
                            // send-button tap before a new choice hits the gift toast.
                            adapter.setOnChoose(-1);
                            onChooseGift = null;
                        }else {
                            // A rejected purchase never reaches refresh, so loading is closed
                            // here.
                            finishLoading();
                        }
                    }
                });
    }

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
                    // Updates the label at once rather than waiting for onResume.
                    getDataBinding().moneyText.setText(String.valueOf(response.getData().getMoney()));
                    EventBus.getDefault().post(new UploadBuyOkEvent(true));
                }
                // Runs for accepted and rejected refresh responses alike.
                finishLoading();
            }
        });
    }
}
