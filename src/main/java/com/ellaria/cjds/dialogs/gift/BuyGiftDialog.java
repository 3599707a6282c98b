/*
 * Lets the user choose how many of one gift to buy, paying by price or by score as chosen by the
 * caller through the "type" argument. The gift data comes from the serializable "BuyGiftResponse"
 * argument. Confirming posts a price event or a score event on EventBus carrying the response and
 * the count, then dismisses the dialog, leaving the purchase to subscribers.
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
import com.ellaria.cjds.databinding.DialogBuyGiftBinding;
import com.ellaria.cjds.dialogs.base.ABaseDialog;
import com.ellaria.cjds.request.model.event.BuyGiftInPriceOKEvent;
import com.ellaria.cjds.request.model.event.BuyGiftInScoreOKEvent;
import com.ellaria.cjds.request.model.response.BuyGiftResponse;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class BuyGiftDialog extends ABaseDialog implements View.OnClickListener {

    boolean isPrice = true;
    BuyGiftResponse response;
    public static final String TYPE_KEY = "type";

    DialogBuyGiftBinding binding;
    /**
     * The count starts at 1, and setChooseSum keeps it at zero or above with no upper limit.
     */
    int chooseSum = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_buy_gift, container, false);

        setCancelable(true);

        // The arguments have to be present and hold this key; otherwise the lines below fail when
        // they use response.
        response = (BuyGiftResponse) getArguments().getSerializable("BuyGiftResponse");
        // Uses price mode when the key is absent.
        isPrice = getArguments().getBoolean(TYPE_KEY, true);
        binding.titleText.setText("买礼物");
        Glide.with(getContext()).load(response.getImgUrl()).placeholder(R.drawable.icon_default_head).into(binding.giftImage);
        binding.setDataInfo(response);
        binding.setOnClick(this);

        // Only the chosen currency's text is shown; the other stays as the layout and binding left
        // it.
        if (isPrice)
            binding.priceText.setText(response.getPriceText());
        else
            binding.priceText.setText(response.getScoreText());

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
        }
    }

    private void onConfirm() {
        // The count can reach 0 through the minus button, so confirming is refused at zero.
        if (chooseSum <= 0) {
            ToastUtil.toastShortMessage("请先选择你要购买的礼物~！");
            return;
        }
        if (isPrice)
            EventBus.getDefault().post(new BuyGiftInPriceOKEvent(response, chooseSum));
        else
            EventBus.getDefault().post(new BuyGiftInScoreOKEvent(response, chooseSum));
        dismiss();
    }

    private void setChooseSum(int sum) {
        // Example: at 0, pressing minus gives -1, which is rejected, so the count and text stay at
        // 0.
        if (sum < 0)
            return;
        chooseSum = sum;
        binding.sumText.setText(String.valueOf(sum));
        // The minus button is selected only while the count is above zero, marking that a decrease
        // is still possible.
        if (chooseSum <= 0)
            binding.subButton.setSelected(false);
        else
            binding.subButton.setSelected(true);
    }
}
