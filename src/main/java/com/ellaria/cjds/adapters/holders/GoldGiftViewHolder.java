/*
 * Binds a gold gift log entry into a row by handing the whole response to the layout binding,
 * which does all the rendering; the holder sets nothing else.
 */
package com.ellaria.cjds.adapters.holders;

import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemGoldGiftDataBinding;
import com.ellaria.cjds.request.model.response.GiftLogResponse;

public class GoldGiftViewHolder extends ABaseViewHolder<GiftLogResponse, ItemGoldGiftDataBinding> {
    public GoldGiftViewHolder(ABaseActivity activity, ItemGoldGiftDataBinding item) {
        super(activity, item);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, GiftLogResponse obj) {
        getDataBinding().setDataInfo(obj);
    }
}
