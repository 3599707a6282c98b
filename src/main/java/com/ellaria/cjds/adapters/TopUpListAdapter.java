/*
 * Lists RechargeTypeResponse options, one item_top_up_data row each, all of one view type. Binding
 * hands TopUpViewHolder the adapter and the option at that position, so the holder can reach the
 * adapter as well as the option.
 */
package com.ellaria.cjds.adapters;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.holders.TopUpViewHolder;
import com.ellaria.cjds.databinding.ItemTopUpDataBinding;
import com.ellaria.cjds.request.model.response.RechargeTypeResponse;

public class TopUpListAdapter extends ABaseAdapter<RechargeTypeResponse, TopUpViewHolder> {
    public TopUpListAdapter(ABaseActivity activity) {
        super(activity);
    }
    @NonNull
    @Override
    public TopUpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTopUpDataBinding itemAddImageBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_top_up_data, parent, false);
        TopUpViewHolder  vh = new TopUpViewHolder(activity,itemAddImageBinding);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final TopUpViewHolder holder, final int position) {
        // Position is used as the list index directly.
        holder.setDataInfo(this,dataList.get(position));
    }
    @Override
    public int getItemCount() {
        // Row count equals the list size; no extra rows are added.
        return dataList.size();
    }

}
