/*
 * Binds one recharge log entry by handing the RechargeLogResponse to the data binding, which does
 * all of the display.
 */
package com.ellaria.cjds.adapters.holders;

import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemTopupHistoryDataBinding;
import com.ellaria.cjds.request.model.response.RechargeLogResponse;

/**
 * 充值历史 ViewHolder
 */
public class RechargeHistoryHolder extends ABaseViewHolder<RechargeLogResponse, ItemTopupHistoryDataBinding> {

    public RechargeHistoryHolder(ABaseActivity activity, ItemTopupHistoryDataBinding dataBinding) {
        super(activity, dataBinding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, RechargeLogResponse dataInfo) {
        // No click handler or extra view state is set, so all display logic lives in the binding's
        // layout.
        getDataBinding().setDataInfo(dataInfo);
    }
}
