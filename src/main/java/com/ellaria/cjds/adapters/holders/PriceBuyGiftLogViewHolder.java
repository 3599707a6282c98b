/*
 * Binds one gift log entry by handing the GiftLogResponse to the data binding, which does all of
 * the display.
 */
package com.ellaria.cjds.adapters.holders;

import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemPriceBuyGiftLogDataBinding;
import com.ellaria.cjds.request.model.response.GiftLogResponse;

/**
 * 礼物记录 ViewHolder
 */
public class PriceBuyGiftLogViewHolder extends ABaseViewHolder<GiftLogResponse, ItemPriceBuyGiftLogDataBinding> {

    public PriceBuyGiftLogViewHolder(ABaseActivity activity, ItemPriceBuyGiftLogDataBinding dataBinding) {
        super(activity, dataBinding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, GiftLogResponse dataInfo) {
        // No click handler or extra view state is set, so all display logic lives in the binding's
        // layout.
        getDataBinding().setDataInfo(dataInfo);
    }
}
