/*
 * Binds a group member into a selectable list row showing avatar, nickname and an on/off choose
 * icon driven by the caller's flag. Tapping an unchosen row passes the member to
 * GroupTransferListAdapter.onChoose; tapping the chosen row does nothing.
 */
package com.ellaria.cjds.adapters.holders;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.group.GroupTransferListAdapter;
import com.ellaria.cjds.databinding.ItemGroupTransferListBinding;
import com.ellaria.cjds.request.model.response.GroupMemberResponse;

public class GroupTransfertHolder extends ABaseViewHolder<GroupMemberResponse, ItemGroupTransferListBinding> {
    public GroupTransfertHolder(ABaseActivity activity, ItemGroupTransferListBinding item) {
        super(activity, item);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, GroupMemberResponse obj) {

    }

    public void setDataInfo(GroupTransferListAdapter adapter, GroupMemberResponse obj, boolean isChoose) {
        Glide.with(activity).load(obj.getUserInfo().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.drawable.icon_default_head).into(getDataBinding().userHead);
        getDataBinding().userName.setText(obj.getUserInfo().getUserNickName());
        if (isChoose) {
            getDataBinding().chooseIcon.setImageResource(R.drawable.ic_choose_limit_on);
        } else {
            getDataBinding().chooseIcon.setImageResource(R.drawable.ic_choose_limit_off);
        }
        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is captured at bind time, so a chosen row keeps ignoring taps until it
                // is bound again with false.
                if (isChoose == false) {
                    adapter.onChoose(obj);
                }
            }
        });
    }
}
