/*
 * Shows the coin exchange log, one GiftLogResponse per row. Each row inflates item_gold_gift_data
 * into a GoldGiftViewHolder, which is bound with this adapter and the entry at its position. No
 * selection or flag state is kept, so a row's binding depends only on the inherited dataList.
 */
package com.ellaria.cjds.adapters.gift;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.GoldGiftViewHolder;
import com.ellaria.cjds.databinding.ItemGoldGiftDataBinding;
import com.ellaria.cjds.request.model.response.GiftLogResponse;

/**
 * 金币兑换记录
 */
public class GoldGiftAdapter extends ABaseAdapter<GiftLogResponse, GoldGiftViewHolder> {

    public GoldGiftAdapter(ABaseActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public GoldGiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGoldGiftDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_gold_gift_data, parent, false);
        return new GoldGiftViewHolder(activity, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GoldGiftViewHolder holder, int position) {
        // Position indexes dataList directly, so the list must not change without notifying the
        // adapter.
        holder.setDataInfo(this,  dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
