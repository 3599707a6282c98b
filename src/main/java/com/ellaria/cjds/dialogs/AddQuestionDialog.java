/*
 * Dialog fragment with cancel and confirm buttons inflated through data binding. Both buttons
 * reach onClick through the binding's onClick variable. Confirm opens AddQuestionAcitvity and
 * closes the dialog; cancel only closes it.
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
import com.ellaria.cjds.activitys.question.AddQuestionAcitvity;
import com.ellaria.cjds.databinding.DialogAddQuestionBinding;
import com.ellaria.cjds.dialogs.base.ABaseDialog;
import com.ellaria.cjds.utils.PassagewayHandler;

/**
 * Asks whether to record voice answers; "去录制" opens the recording screen.
 */
public class AddQuestionDialog extends ABaseDialog implements View.OnClickListener {

    private DialogAddQuestionBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept across view recreations, so the layout is inflated once per dialog
        // instance.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_question, container, false);
        }
        binding.setOnClick(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Clicks from views other than the two buttons are ignored.
        switch (v.getId()) {
            case R.id.cancelButton:
                dismiss();
                break;
            case R.id.confirmButton:
                PassagewayHandler.jumpActivity(getContext(), AddQuestionAcitvity.class);
                dismiss();
                break;
        }
    }
}
