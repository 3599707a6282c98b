/*
 * Blocking loading indicator. It inflates a data-bound layout whose gif view plays the loading
 * animation and swaps the dialog window background for a transparent colour. It also makes the
 * dialog non-cancelable, so it stays up until code calls dismiss.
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
import com.ellaria.cjds.databinding.DialogLoadingBinding;
import com.ellaria.cjds.dialogs.base.ABaseDialog;

public class LoadingDialog extends ABaseDialog {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with a LayoutInflater built from getContext() rather than the supplied one; the
        // binding root becomes the dialog's content view.
        DialogLoadingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.dialog_loading,container,false);
        //设置透明的window背景，替换默认的背景
        getDialog().getWindow().setBackgroundDrawableResource(R.color.white_transparent);
        //弹窗不可取消
        setCancelable(false);
        binding.gifView.setImageResource(R.drawable.gif_loading);
        return binding.getRoot();
    }
}
