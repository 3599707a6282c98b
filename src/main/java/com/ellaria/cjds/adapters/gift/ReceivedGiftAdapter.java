/*
 * Shows the log of gifts the user has received. Each GiftLogResponse is bound into a
 * GiftViewHolder inflated from item_gift_data. It shares layout and holder with the sent-gift log
 * and differs only in the false flag given to setDataInfo.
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
 * 已收到礼物记录
 */
public class ReceivedGiftAdapter extends ABaseAdapter<GiftLogResponse, GiftViewHolder> {

    public ReceivedGiftAdapter(ABaseActivity activity) {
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
        // false selects the received-gift form of the shared holder; the sent list passes true.
        holder.setDataInfo(this,  dataList.get(position), false);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
