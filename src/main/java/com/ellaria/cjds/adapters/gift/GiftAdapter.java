/*
 * Lists every gift the user owns. Each GiftResponse is bound into a MyGiftViewHolder along with
 * its position, the chosen index and the isGive flag set at construction. setOnChoose moves the
 * choice by notifying just the old and the new positions, so only those two rows rebind.
 */
package com.ellaria.cjds.adapters.gift;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.MyGiftViewHolder;
import com.ellaria.cjds.databinding.ItemMyGiftDataBinding;
import com.ellaria.cjds.request.model.response.GiftResponse;

/**
 * 我拥有的所有礼物
 */
public class GiftAdapter extends ABaseAdapter<GiftResponse, MyGiftViewHolder> {

    /**
     * Chosen position; it starts at -1, which no row has.
     */
    private int onChoose = -1;
    private boolean isGive;

    public GiftAdapter(ABaseActivity activity, boolean isGive) {
        super(activity);
        this.isGive = isGive;
    }

    @NonNull
    @Override
    public MyGiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyGiftDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_my_gift_data, parent, false);
        return new MyGiftViewHolder(activity, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyGiftViewHolder holder, int position) {
        holder.setDataInfo(this,  dataList.get(position), position, onChoose, isGive);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnChoose(int onChoose) {
        // Notifying before the assignment is what rebinds the old row; swapping the order would
        // refresh only the new one.
        notifyItemChanged(this.onChoose);
        this.onChoose = onChoose;
        notifyItemChanged(this.onChoose);
    }
}
