/*
 * Grid cell for a chosen group member that shows only the member's avatar, cropped to a circle
 * with Glide.
 */
package com.ellaria.cjds.adapters.holders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemChooseMemberGridBinding;
import com.ellaria.cjds.request.model.response.GroupMemberResponse;

public class ChooseMemberGridHolder extends ABaseViewHolder<GroupMemberResponse, ItemChooseMemberGridBinding> {
    public ChooseMemberGridHolder(ABaseActivity activity, ItemChooseMemberGridBinding binding) {
        super(activity, binding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, GroupMemberResponse obj) {
        // getUserInfo() must not be null, since its avatar is read without a check; the default
        // head shows until the image loads.
        Glide.with(activity).load(obj.getUserInfo().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.icon_default_head).into(getDataBinding().userHead);
    }
}
