/*
 * Lets the user pick how many of one gift to give and announces that choice. onCreateView reads a
 * GiftResponse from the fragment arguments, shows its image and data through data binding, and
 * sends every button press to onClick. The add and subtract buttons change chooseSum through
 * setChooseSum, which keeps it between 0 and the gift's quantity. Confirm posts a RewardGiftEvent
 * on the default EventBus and then dismisses the dialog.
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
import com.bumptech.glide.RequestBuilder;
import com.ellaria.cjds.R;
import com.ellaria.cjds.databinding.DialogGiftBinding;
import com.ellaria.cjds.dialogs.base.ABaseDialog;
import com.ellaria.cjds.request.model.event.RewardGiftEvent;
import com.ellaria.cjds.request.model.response.GiftResponse;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class GivingGiftDialog extends ABaseDialog implements View.OnClickListener {
    DialogGiftBinding binding;

    GiftResponse response;

    /**
     * Count the user has chosen; it starts at 1, and setChooseSum only accepts values from 0 up to
     * response.getQty().
     */
    int chooseSum = 1;
    int type;

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_gift, container, false);
        setCancelable(true);
        // The arguments must hold a GiftResponse under this key before the dialog is shown, since
        // every later method reads response.
        response = (GiftResponse) getArguments().getSerializable("GiftResponse");
        binding.titleText.setText("送礼物");
        ((RequestBuilder) Glide.with(getContext())
                .load(response.getUrl())
                .placeholder(R.drawable.icon_default_head))
                .into(binding.giftImage);
        binding.setDataInfo(response);
        binding.setOnClick(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addButton:
                setChooseSum(chooseSum + 1);
                break;
            case R.id.cancelButton:
                dismiss();
                break;
            case R.id.confirmButton:
                onConfirm();
                break;
            case R.id.subButton:
                setChooseSum(chooseSum - 1);
                break;
        }
    }

    private void onConfirm() {
        // The subtract button can bring the count down to zero, so zero is rejected here with a
        // toast instead of posting an event.
        if (chooseSum > 0 && chooseSum <= response.getQty()) {
            RewardGiftEvent event=new RewardGiftEvent();
            event.setName(response.getGiftStr());
            event.setUrl(response.getUrl());
            event.setId(response.getGiftId());
            event.setQty(chooseSum);
            EventBus.getDefault().post(event);
            dismiss();
            return;
        }
        ToastUtil.toastShortMessage("请先选择赠送礼物数量~！");
        return;
    }

    private void setChooseSum(int num) {
        if (num < 0) {
            return;
        }
        // Example with a quantity of 3: starting from 3, add asks for 4, which returns here and
        // leaves both the count and its text unchanged.
        if (num > response.getQty()) {
            return;
        }
        chooseSum = num;
        binding.sumText.setText(String.valueOf(chooseSum));
        // The subtract button is shown as selected only while there is still something to
        // subtract.
        if (chooseSum <= 0) {
            binding.subButton.setSelected(false);
        } else {
            binding.subButton.setSelected(true);
        }
    }
}
