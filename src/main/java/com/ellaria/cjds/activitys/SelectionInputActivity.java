/*
 * A generic text-entry screen set up from the SelectionInputEvent extra: title, prefilled content,
 * and either numeric input bounded by the limit or text input capped at the limit length. The
 * right title, labelled "完成", posts a new SelectionInputEvent with the same type and the entered
 * text, then closes the screen.
 */
package com.ellaria.cjds.activitys;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.databinding.ActivitySelectionInputBinding;
import com.ellaria.cjds.request.model.event.SelectionInputEvent;
import com.ellaria.cjds.utils.InputFilterMinMax;
import com.ellaria.cjds.utils.TextHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 输入框
 */
public class SelectionInputActivity extends ABaseActivity<ActivitySelectionInputBinding> {

    private SelectionInputEvent event;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        // The confirm button is wired before the event is read; initActirity(event) then uses the
        // event right away, so the "SelectionInputEvent" extra must be present.
        initConfirmButtin();
        event = (SelectionInputEvent) getSerializable("SelectionInputEvent");
        initActirity(event);
    }

    public void initActirity(SelectionInputEvent event) {
        getDataBinding().titleLayout.setTitle(event.getTitle());
        String content = event.getContent();
        int limit = event.getLimit();

        if (!TextUtils.isEmpty(content)) {
            getDataBinding().inputView.setText(content);
            //输入的光标放到末尾
            getDataBinding().inputView.setSelection(content.length());
        }
        // For numbers, the limit becomes the upper bound passed to InputFilterMinMax, with "1" as
        // the lower bound; for example, limit 99 gives bounds "1" and "99".
        if (event.isNumber()) {
            getDataBinding().inputView.setInputType(InputType.TYPE_CLASS_NUMBER);
            getDataBinding().inputView.setFilters(new InputFilter[]{new InputFilterMinMax("1", String.valueOf(limit))});
        } else {
            getDataBinding().inputView.setInputType(InputType.TYPE_CLASS_TEXT);
            // For text, a positive limit caps the length; 0 or less leaves input unfiltered.
            if (limit > 0) {
                getDataBinding().inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
            }
        }
    }

    private void initConfirmButtin() {
        // Both right icons are hidden so the right title is the only action in the title bar.
        getDataBinding().titleLayout.getRightIcon().setVisibility(View.GONE);
        getDataBinding().titleLayout.getRightSecondIcon().setVisibility(View.GONE);
        getDataBinding().titleLayout.getRightTitle().setText("完成");
        getDataBinding().titleLayout.getRightTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });
    }

    private void onConfirm() {
        // The incoming type is echoed back so subscribers can tell which field this text belongs
        // to.
        EventBus.getDefault().post(new SelectionInputEvent(event.getType(), TextHandler.getText(getDataBinding().inputView)));
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selection_input;
    }
}
