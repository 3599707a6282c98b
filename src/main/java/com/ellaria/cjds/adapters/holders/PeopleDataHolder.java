/*
 * Binds a nearby person. The response goes to the binding and to the head and score views. The
 * time, birthday and sex views are marked selected when isMan is true, so their selected styles
 * can differ by gender. A click starts a chat with the person's user through TUIKitUtil.
 */
package com.ellaria.cjds.adapters.holders;

import android.view.View;

import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemPeopleDataBinding;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.utils.TUIKitUtil;

/**
 * 附近的人 ViewHolder
 */
public class PeopleDataHolder extends ABaseViewHolder<PeopleResponse, ItemPeopleDataBinding> {

    public PeopleDataHolder(ABaseActivity activity, ItemPeopleDataBinding dataBinding) {
        super(activity, dataBinding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, final PeopleResponse dataInfo) {
        getDataBinding().setDataInfo(dataInfo);
        getDataBinding().userHead.initData(dataInfo);
        getDataBinding().userScore.initData(dataInfo);
        getDataBinding().timeView.setSelected(dataInfo.isMan());
        getDataBinding().birthdayLayout.setSelected(dataInfo.isMan());
        getDataBinding().userSex.setSelected(dataInfo.isMan());
        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发起聊天
                TUIKitUtil.onStartChat(activity, dataInfo.getUser());
            }
        });
    }
}
