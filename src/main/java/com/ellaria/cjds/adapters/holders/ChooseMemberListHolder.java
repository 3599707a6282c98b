/*
 * Binds one group member into a selectable row. The avatar loads through Glide with a circular
 * crop, the nickname is shown, and the radio follows the chosen flag from the caller. A tap does
 * not flip the radio itself. It posts a ChooseMemberEvent on the default EventBus asking for the
 * opposite of the radio's current state, so the radio only changes when the row is bound again
 * with a new flag.
 */
package com.ellaria.cjds.adapters.holders;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemChooseMemberListBinding;
import com.ellaria.cjds.request.model.event.ChooseMemberEvent;
import com.ellaria.cjds.request.model.response.GroupMemberResponse;

import org.greenrobot.eventbus.EventBus;

public class ChooseMemberListHolder extends ABaseViewHolder<GroupMemberResponse, ItemChooseMemberListBinding> {
    public ChooseMemberListHolder(ABaseActivity activity, ItemChooseMemberListBinding item) {
        super(activity, item);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, GroupMemberResponse obj) {
        // The two-argument bind treats the row as not chosen.
        setDataInfo(adapter, obj, false);
    }

    public void setDataInfo(ABaseAdapter adapter, GroupMemberResponse obj, boolean choose) {
        Glide.with(activity).load(obj.getUserInfo().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.drawable.icon_default_head).into(getDataBinding().userHead);
        getDataBinding().userName.setText(obj.getUserInfo().getUserNickName());
        getDataBinding().chooseRadio.setSelected(choose);
        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getDataBinding().chooseRadio.isSelected()) {
                    EventBus.getDefault().post(new ChooseMemberEvent(obj, false));
                } else {
                    EventBus.getDefault().post(new ChooseMemberEvent(obj, true));
                }
            }
        });
    }
}
