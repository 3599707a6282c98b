/*
 * Lets the user choose how many of a held gift to exchange for coins, up to the quantity held. On
 * creation it requests the gift's recovery price from the server, then shows the per-unit and
 * total coin amounts, and every accepted count change recalculates the total. Confirming posts an
 * ExchangeGiftEvent with the gift's id, name, url and count, then dismisses.
 */
package com.ellaria.cjds.dialogs.gift;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ellaria.cjds.R;
import com.ellaria.cjds.databinding.DialogExchangeGiftBinding;
import com.ellaria.cjds.dialogs.base.ABaseDialog;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.ExchangeGiftEvent;
import com.ellaria.cjds.request.model.response.BuyGiftResponse;
import com.ellaria.cjds.request.model.response.GiftResponse;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ExchangeGiftDialog extends ABaseDialog implements View.OnClickListener {

    GiftResponse response;

    DialogExchangeGiftBinding binding;
    int chooseSum = 1;
    /**
     * Stays 0 until the price request succeeds, so a count change made before then shows a total
     * of zero.
     */
    double recoveryPrice = 0.00;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_exchange_gift, container, false);

        setCancelable(true);

        response = (GiftResponse) getArguments().getSerializable("GiftResponse");
        binding.titleText.setText("礼物兑换金币");
        // The price arrives later. The total is then computed with whatever count is current at
        // that moment.
        initExchangeMoney(response.getGiftId());
        Glide.with(getContext()).load(response.getUrl()).placeholder(R.drawable.icon_default_head).into(binding.giftImage);
        binding.setDataInfo(response);
        binding.setOnClick(this);

        return binding.getRoot();
    }

    private void initExchangeMoney(int giftId) {
        RequestManager.getInstance().getGift(giftId, UserUtil.getUserToken(getContext()),
                new RequestObserver<CommonResponse<BuyGiftResponse>>() {
                    @Override
                    public void onSucceed(CommonResponse<BuyGiftResponse> response) {
                        // On a non-OK response the price stays at its previous value and no text
                        // is updated.
                        if (CommonResponse.isOK(getContext(), response)) {
                            recoveryPrice = response.getData().getRecoveryPrice();
                            binding.exchangeText.setText("兑换" + recoveryPrice + "金币");
                            setRecoveryPrice();
                        }
                    }

                    @Override
                    public void onFailed(RequestException e) {
                        ToastUtil.toastShortMessage("获取兑换价格失败，请稍后重试~！");
                    }
                });
    }

    private void setRecoveryPrice() {
        // Example: recoveryPrice 2.5 and chooseSum 3 give 7.5. Because this is double
        // concatenation, a whole total such as 10 shows as 10.0.
        binding.recoveryText.setText("共计" + recoveryPrice * chooseSum + "金币");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirmButton:
                onConfirm();
                break;
            case R.id.cancelButton:
                dismiss();
                break;
            case R.id.addButton:
                setChooseSum(chooseSum + 1);
                break;
            case R.id.subButton:
                setChooseSum(chooseSum - 1);
                break;
        }
    }

    private void onConfirm() {
        // The quantity check here also covers the starting count: with getQty 0 the initial 1 is
        // out of range, so confirming is refused.
        if (chooseSum <= 0 || chooseSum > response.getQty()) {
            ToastUtil.toastShortMessage("请先选择兑换的礼物数量~！");
            return;
        }

        // Only the gift's identity and the chosen count go into the event; the coin total does
        // not.
        ExchangeGiftEvent event = new ExchangeGiftEvent();

        event.setName(response.getGiftStr());
        event.setUrl(response.getUrl());
        event.setId(response.getGiftId());
        event.setQty(chooseSum);

        EventBus.getDefault().post(event);

        dismiss();
    }

    private void setChooseSum(int sum) {
        if (sum < 0)
            return;

        // Example: with getQty 3 and a count of 3, pressing plus gives 4, which is rejected, so
        // the count stays at 3.
        if (sum > response.getQty())
            return;

        chooseSum = sum;
        binding.sumText.setText(String.valueOf(sum));
        if (chooseSum <= 0)
            binding.subButton.setSelected(false);
        else
            binding.subButton.setSelected(true);

        // The total is recalculated after every accepted change, using the last fetched price.
        setRecoveryPrice();
    }
}
