/*
 * Binds a gift log entry into a row and uses a flag to choose whose name is shown. Only the
 * three-argument overload fills the row; the inherited two-argument bind does nothing.
 */
package com.ellaria.cjds.adapters.holders;

import com.bumptech.glide.Glide;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemGiftDataBinding;
import com.ellaria.cjds.request.model.response.GiftLogResponse;

public class GiftViewHolder extends ABaseViewHolder<GiftLogResponse, ItemGiftDataBinding> {
    public GiftViewHolder(ABaseActivity activity, ItemGiftDataBinding item) {
        super(activity, item);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, GiftLogResponse obj) {

    }

    public void setDataInfo(ABaseAdapter adapter, GiftLogResponse obj, boolean fanFlag) {
        getDataBinding().setDataInfo(obj);
        Glide.with(activity).load(obj.getAvatar()).placeholder(R.drawable.icon_default_head).into(getDataBinding().userHead);

        // With fanFlag true the recipient's name is shown, otherwise the sender's; the avatar
        // comes from getAvatar in both cases.
        if(fanFlag)
            getDataBinding().userName.setText(obj.getToUserName());
        else
            getDataBinding().userName.setText(obj.getFromUserName());
    }
}
