/*
 * Non-cancelable update prompt configured through the arguments isForce, updateContent and url.
 * Confirm posts an UpdateMessageEvent carrying the url on the default EventBus for a subscriber to
 * act on. Cancel either closes the dialog or, when the update is forced, ends the whole process.
 */
package com.ellaria.cjds.dialogs;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.databinding.DialogUpdateBinding;
import com.ellaria.cjds.dialogs.base.ABaseDialog;
import com.ellaria.cjds.request.model.event.UpdateMessageEvent;
import com.ellaria.cjds.utils.MessageHandler;

import org.greenrobot.eventbus.EventBus;

public class UpdateDialog extends ABaseDialog implements View.OnClickListener {

    private DialogUpdateBinding binding;
    private boolean isForce;
    private String url;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created once and reused if onCreateView runs again on this instance, so
        // texts and the listener are reapplied to the same views.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.dialog_update, container, false);
        }

        // Without arguments, isForce stays false and url stays null, so confirm would post an
        // event with a null url.
        if (getArguments() != null) {
            isForce = getArguments().getBoolean("isForce", false);
            if (isForce) {
                binding.textCancel.setText("退出");
            } else {
                binding.textCancel.setText("取消");
            }
            binding.textContent.setText(getArguments().getString("updateContent"));
            url = getArguments().getString("url");
        }
        // Back presses and outside taps cannot close it, so the two buttons are the only way out.
        setCancelable(false);
        binding.setOnClick(this);
        return binding.getRoot();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textCancel:
                if (isForce) {
                    //退出程序
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
                dismiss();
                break;
            case R.id.textConfirm:
                MessageHandler.showToast(getContext(), "开始下载~");
                EventBus.getDefault().post(new UpdateMessageEvent(true, url));
                dismiss();
                break;
        }
    }
}
