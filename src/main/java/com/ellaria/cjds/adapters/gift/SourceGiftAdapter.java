/*
 * Shows the log of gifts obtained by exchange, one GiftLogResponse per row. Each row inflates
 * item_source_gift_data into a SourceGiftViewHolder. The holder gets the hosting activity at
 * creation, and this adapter plus its entry at bind time. The row count is the size of the
 * inherited dataList.
 */
package com.ellaria.cjds.adapters.gift;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.SourceGiftViewHolder;
import com.ellaria.cjds.databinding.ItemSourceGiftDataBinding;
import com.ellaria.cjds.request.model.response.GiftLogResponse;

/**
 * 兑换获得礼物记录
 */
public class SourceGiftAdapter extends ABaseAdapter<GiftLogResponse, SourceGiftViewHolder> {

    public SourceGiftAdapter(ABaseActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public SourceGiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSourceGiftDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_source_gift_data, parent, false);
        return new SourceGiftViewHolder(activity, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SourceGiftViewHolder holder, int position) {
        // position comes from RecyclerView and is below the size last reported by getItemCount, so
        // it stays in range while dataList matches that report.
        holder.setDataInfo(this,  dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
