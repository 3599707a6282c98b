/*
 * Lists RechargeLogResponse records, one item_topup_history_data row each, all of one view type.
 * Each bind passes the adapter and the record at that position to
 * RechargeHistoryHolder.setDataInfo.
 */
package com.ellaria.cjds.adapters;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.holders.RechargeHistoryHolder;
import com.ellaria.cjds.databinding.ItemTopupHistoryDataBinding;
import com.ellaria.cjds.request.model.response.RechargeLogResponse;

public class RechargeHistoryAdapter extends ABaseAdapter<RechargeLogResponse, RechargeHistoryHolder> {

    public RechargeHistoryAdapter(ABaseActivity activity) {
        super(activity);
    }
    @NonNull
    @Override
    public RechargeHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemTopupHistoryDataBinding itemAddImageBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_topup_history_data, parent, false);
            RechargeHistoryHolder  vh = new RechargeHistoryHolder(activity,itemAddImageBinding);
            return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final RechargeHistoryHolder holder, final int position) {
        // Position is the list index directly, as there are no header or footer rows.
        holder.setDataInfo(this,dataList.get(position));
    }
    @Override
    public int getItemCount() {
        // An empty list gives zero rows; the base class's add methods trigger a full redraw.
        return dataList.size();
    }

}
