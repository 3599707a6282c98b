/*
 * Shows the points exchange log, one GiftLogResponse per row. Each row is inflated from
 * item_score_buy_gift_log_data into a ScoreBuyGiftLogViewHolder and bound with this adapter and
 * the entry at that position. No state beyond the inherited dataList is kept, so row count and
 * content follow that list alone.
 */
package com.ellaria.cjds.adapters.gift;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.ScoreBuyGiftLogViewHolder;
import com.ellaria.cjds.databinding.ItemScoreBuyGiftLogDataBinding;
import com.ellaria.cjds.request.model.response.GiftLogResponse;

/**
 * 积分兑换记录
 */
public class ScoreBuyGiftLogAdapter extends ABaseAdapter<GiftLogResponse, ScoreBuyGiftLogViewHolder> {

    public ScoreBuyGiftLogAdapter(ABaseActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public ScoreBuyGiftLogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemScoreBuyGiftLogDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_score_buy_gift_log_data, parent, false);
        return new ScoreBuyGiftLogViewHolder(activity, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ScoreBuyGiftLogViewHolder holder, int position) {
        holder.setDataInfo(this,  dataList.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty dataList gives zero rows, and no holder is created.
        return dataList.size();
    }
}
