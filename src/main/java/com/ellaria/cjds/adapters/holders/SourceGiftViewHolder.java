/*
 * Binds a gift log row by passing the record to the layout's data variable; no clicks or extra
 * logic.
 */
package com.ellaria.cjds.adapters.holders;

import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemSourceGiftDataBinding;
import com.ellaria.cjds.request.model.response.GiftLogResponse;

public class SourceGiftViewHolder extends ABaseViewHolder<GiftLogResponse, ItemSourceGiftDataBinding> {
    public SourceGiftViewHolder(ABaseActivity activity, ItemSourceGiftDataBinding dataBinding) {
        super(activity, dataBinding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, GiftLogResponse dataInfo) {
        getDataBinding().setDataInfo(dataInfo);
    }
}
