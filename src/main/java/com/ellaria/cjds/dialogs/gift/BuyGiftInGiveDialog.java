/*
 * Buy dialog in which the user picks price or score with two toggle buttons inside the dialog,
 * instead of the caller fixing the mode. It starts in price mode by calling onClick with the price
 * button. Confirming posts a single BuyGiftInGiveOKEvent with the response, the count and the
 * isPrice flag, then dismisses.
 */
package com.ellaria.cjds.dialogs.gift;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ellaria.cjds.R;
import com.ellaria.cjds.databinding.DialogBuyGiftInGiveBinding;
import com.ellaria.cjds.dialogs.base.ABaseDialog;
import com.ellaria.cjds.request.model.event.BuyGiftInGiveOKEvent;
import com.ellaria.cjds.request.model.response.BuyGiftResponse;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class BuyGiftInGiveDialog extends ABaseDialog implements View.OnClickListener {

    /**
     * False until onCreateView calls onClick(priceButton), which sets it to true.
     */
    boolean isPrice;
    BuyGiftResponse response;
    public static final String TYPE_KEY = "type";

    DialogBuyGiftInGiveBinding binding;
    int chooseSum = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_buy_gift_in_give, container, false);

        setCancelable(true);

        response = (BuyGiftResponse) getArguments().getSerializable("BuyGiftResponse");
        binding.titleText.setText("买礼物");
        Glide.with(getContext()).load(response.getImgUrl()).placeholder(R.drawable.icon_default_head).into(binding.giftImage);
        binding.setDataInfo(response);
        binding.setOnClick(this);
        // Calls the handler directly to apply the initial price-mode state; it has to come after
        // inflation because onPrice touches binding views.
        onClick(binding.priceButton);
        return binding.getRoot();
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
            case R.id.priceButton:
                onPrice();
                break;
            case R.id.scoreButtpn:
                onScore();
                break;
        }
    }

    /**
     * The active mode's button is set unselected with white text, and the other button selected
     * with sea-green text; onPrice mirrors this.
     */
    private void onScore() {
        isPrice = false;
        binding.priceButton.setSelected(true);
        binding.scoreButtpn.setSelected(false);
        binding.priceButton.setTextColor(ContextCompat.getColor(getContext(), R.color.light_sea_green));
        binding.scoreButtpn.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        // Only the amount for the active currency is visible.
        binding.priceText.setVisibility(View.GONE);
        binding.scoreText.setVisibility(View.VISIBLE);

    }

    private void onPrice() {
        isPrice = true;
        binding.priceButton.setSelected(false);
        binding.scoreButtpn.setSelected(true);
        binding.priceButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        binding.scoreButtpn.setTextColor(ContextCompat.getColor(getContext(), R.color.light_sea_green));
        binding.priceText.setVisibility(View.VISIBLE);
        binding.scoreText.setVisibility(View.GONE);
    }

    private void onConfirm() {
        if (chooseSum <= 0) {
            ToastUtil.toastShortMessage("请先选择你要购买的礼物~！");
            return;
        }
        // Both modes post the same event type, and isPrice tells subscribers which currency to
        // charge.
        EventBus.getDefault().post(new BuyGiftInGiveOKEvent(response, chooseSum, isPrice));

        dismiss();
    }

    private void setChooseSum(int sum) {
        // Same rule as the other gift dialogs: zero is allowed, negatives are ignored, and there
        // is no upper limit.
        if (sum < 0)
            return;
        chooseSum = sum;
        binding.sumText.setText(String.valueOf(sum));
        if (chooseSum <= 0)
            binding.subButton.setSelected(false);
        else
            binding.subButton.setSelected(true);
    }
}
