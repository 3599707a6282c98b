/*
 * Binds one withdrawal log entry into a history row. The layout binding renders the fields, and
 * the state text takes the colour that the response derives from its state for the current
 * activity.
 */
package com.ellaria.cjds.adapters.holders;

import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemExchangeHistoryDataBinding;
import com.ellaria.cjds.request.model.response.WithdrawLogResponse;

public class ExchangeHistoryHolder extends ABaseViewHolder<WithdrawLogResponse, ItemExchangeHistoryDataBinding> {
    public ExchangeHistoryHolder(ABaseActivity activity, ItemExchangeHistoryDataBinding item) {
        super(activity, item);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, WithdrawLogResponse obj) {
        getDataBinding().setDataInfo(obj);
        getDataBinding().stateText.setTextColor(obj.getStateColor(activity));
    }
}
