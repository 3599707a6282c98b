/*
 * Binds a group member into a cell showing a circular avatar. When the adapter supplies a delete
 * listener, a visible delete button hands the member back to that listener; with no listener the
 * button is hidden.
 */
package com.ellaria.cjds.adapters.holders;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.group.GroupMemberAdapter;
import com.ellaria.cjds.databinding.ItemGroupMemberBinding;
import com.ellaria.cjds.request.model.response.GroupMemberResponse;

public class GroupMemberViewHolder extends ABaseViewHolder<GroupMemberResponse, ItemGroupMemberBinding> {
    public GroupMemberViewHolder(ABaseActivity activity, ItemGroupMemberBinding item) {
        super(activity, item);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, GroupMemberResponse obj) {
    }

    public void setDataInfo(ABaseAdapter adapter, GroupMemberResponse obj, GroupMemberAdapter.OnDeleteListener deleteListener) {
        Glide.with(activity).load(obj.getUserInfo().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.drawable.icon_default_head).into(getDataBinding().userHead);
        if (deleteListener != null) {
            getDataBinding().deleteButton.setVisibility(View.VISIBLE);
            getDataBinding().deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteListener.callback(obj);
                }
            });
        } else {
            // Hiding the button when no listener is passed keeps a recycled cell from showing a
            // delete button left over from an earlier member.
            getDataBinding().deleteButton.setVisibility(View.GONE);
        }
    }
}
