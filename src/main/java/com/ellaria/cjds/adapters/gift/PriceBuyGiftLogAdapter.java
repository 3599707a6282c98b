/*
 * Lists GiftLogResponse entries in a RecyclerView, one PriceBuyGiftLogViewHolder per row, inflated
 * from item_price_buy_gift_log_data. Binding passes only this adapter and the entry at the row's
 * position, so each row's content comes entirely from its log entry. The row count is the
 * inherited dataList's size.
 */
package com.ellaria.cjds.adapters.gift;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.PriceBuyGiftLogViewHolder;
import com.ellaria.cjds.databinding.ItemPriceBuyGiftLogDataBinding;
import com.ellaria.cjds.request.model.response.GiftLogResponse;

public class PriceBuyGiftLogAdapter extends ABaseAdapter<GiftLogResponse, PriceBuyGiftLogViewHolder> {

    public PriceBuyGiftLogAdapter(ABaseActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public PriceBuyGiftLogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row stays detached from parent here because RecyclerView attaches it when laying
        // out.
        ItemPriceBuyGiftLogDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_price_buy_gift_log_data, parent, false);
        return new PriceBuyGiftLogViewHolder(activity, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PriceBuyGiftLogViewHolder holder, int position) {
        holder.setDataInfo(this,  dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
