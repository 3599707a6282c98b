/*
 * Lists WithdrawLogResponse records, one item_exchange_history_data row each, with a single view
 * type for all rows. Each bind hands the adapter and the record at that position to
 * ExchangeHistoryHolder.setDataInfo.
 */
package com.ellaria.cjds.adapters;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.holders.ExchangeHistoryHolder;
import com.ellaria.cjds.databinding.ItemExchangeHistoryDataBinding;
import com.ellaria.cjds.request.model.response.WithdrawLogResponse;

public class ExchangeHistoryAdapter extends ABaseAdapter<WithdrawLogResponse, ExchangeHistoryHolder> {

    public ExchangeHistoryAdapter(ABaseActivity activity) {
        super(activity);
    }
    @NonNull
    @Override
    public ExchangeHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemExchangeHistoryDataBinding itemAddImageBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_exchange_history_data, parent, false);
            ExchangeHistoryHolder  vh = new ExchangeHistoryHolder(activity,itemAddImageBinding);
            return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final ExchangeHistoryHolder holder, final int position) {
        // Position maps directly to the list index, since there are no header or footer rows.
        holder.setDataInfo(this,dataList.get(position));
    }
    @Override
    public int getItemCount() {
        // An empty list means zero rows; adding through the base class redraws everything.
        return dataList.size();
    }

}
