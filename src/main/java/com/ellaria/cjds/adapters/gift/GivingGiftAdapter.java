/*
 * Shows the log of gifts the user has sent. Each GiftLogResponse is bound into a GiftViewHolder
 * inflated from item_gift_data. The received-gift list uses the same layout and holder; the only
 * difference is the true flag passed to setDataInfo here.
 */
package com.ellaria.cjds.adapters.gift;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.GiftViewHolder;
import com.ellaria.cjds.databinding.ItemGiftDataBinding;
import com.ellaria.cjds.request.model.response.GiftLogResponse;

/**
 * 已赠送礼物记录
 */
public class GivingGiftAdapter extends ABaseAdapter<GiftLogResponse, GiftViewHolder> {

    public GivingGiftAdapter(ABaseActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGiftDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_gift_data, parent, false);
        return new GiftViewHolder(activity, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {
        // true marks the sent-gift log; the received list passes false to the same holder.
        holder.setDataInfo(this,  dataList.get(position), true);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
