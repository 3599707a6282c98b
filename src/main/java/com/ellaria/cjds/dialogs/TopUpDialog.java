/*
 * Prompt dialog whose data-bound layout routes its clicks to this class, and any handled click
 * opens TopUpListActivity. The window background is replaced with a transparent colour so only the
 * layout's own drawing shows.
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
import com.ellaria.cjds.activitys.money.TopUpListActivity;
import com.ellaria.cjds.databinding.DialogTopUpBinding;
import com.ellaria.cjds.dialogs.base.ABaseDialog;
import com.ellaria.cjds.utils.PassagewayHandler;

public class TopUpDialog extends ABaseDialog implements View.OnClickListener{

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogTopUpBinding binding = DataBindingUtil.inflate(inflater,R.layout.dialog_top_up,container,false);
        //设置透明的window背景，替换默认的背景
        getDialog().getWindow().setBackgroundDrawableResource(R.color.white_transparent);

        binding.setOnClick(this);
        return binding.getRoot();
    }


    @Override
    public void onClick(View v) {
        // The clicked view is not inspected, so every bound click runs the same navigation; this
        // method does not dismiss the dialog.
        PassagewayHandler.jumpActivity(getContext(), TopUpListActivity.class);
    }
}
