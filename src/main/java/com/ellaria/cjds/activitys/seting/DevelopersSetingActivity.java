/*
 * Provides the developer settings screen. It shows the current server choice and lets the user
 * change it through the ServerConfig dialog, and it persists a map-location toggle.
 */
package com.ellaria.cjds.activitys.seting;

import android.view.View;
import android.widget.CompoundButton;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityDevelopersSetingBinding;
import com.ellaria.cjds.request.ServerConfig;
import com.ellaria.cjds.utils.MapLocationUtil;

public class DevelopersSetingActivity extends ABaseActivity<ActivityDevelopersSetingBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_developers_seting;
    }

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        getDataBinding().setOnClick(this);
        getDataBinding().serverButton.setContent(ServerConfig.getTitleType());
        // The switch starts from the saved value, and every change is written back immediately
        // through MapLocationUtil.
        getDataBinding().locationButton.setChecked(MapLocationUtil.isShowMapLocation(context));
        getDataBinding().locationButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MapLocationUtil.saveMapLocationController(context, isChecked);
            }
        });
    }

    /**
     * Does not check the view id, so any clickable view bound to this handler opens the server
     * chooser.
     */
    @Override
    public void onClick(View v) {
        ServerConfig.showChooseDialog(this);
    }
}
