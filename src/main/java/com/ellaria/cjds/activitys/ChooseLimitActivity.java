/*
 * Shows which sharing scope is selected, taken from the LimitEvent extra and defaulting to 0, by
 * marking one of three icons. Clicking an option posts a LimitEvent with that view's tag and
 * closes the screen.
 */
package com.ellaria.cjds.activitys;

import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.databinding.ActivityChooseLimitBinding;
import com.ellaria.cjds.request.model.event.LimitEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择分享范围
 */
public class ChooseLimitActivity extends ABaseActivity<ActivityChooseLimitBinding> implements View.OnClickListener {

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        getDataBinding().setOnClick(this);
        LimitEvent event = (LimitEvent) getSerializable("LimitEvent_Key");

        // A missing extra is treated as scope 0; a value outside 0 to 2 marks no icon.
        if (event == null) {
            event = new LimitEvent(0);
        }
        switch (event.getLimit()) {
            case 0:
                getDataBinding().allChooseIcon.setImageResource(R.drawable.ic_choose_limit_on);
                break;
            case 1:
                getDataBinding().friendChooseIcon.setImageResource(R.drawable.ic_choose_limit_on);
                break;
            case 2:
                getDataBinding().meChooseIcon.setImageResource(R.drawable.ic_choose_limit_on);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each clickable option must carry an Integer tag, which is cast and unboxed here to get
        // the scope value.
        int limit = (int) v.getTag();
        EventBus.getDefault().post(new LimitEvent(limit));
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_limit;
    }
}
