/*
 * Lists purchased gifts (BuyGiftResponse) with one chosen row. On bind, each BuyGiftViewHolder
 * receives its row's position, the chosen index and the isPrice flag fixed at construction.
 * Changing the choice goes through setOnChoose, which rebinds the whole list.
 */
package com.ellaria.cjds.adapters.gift;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.BuyGiftViewHolder;
import com.ellaria.cjds.databinding.ItemBuyGiftDataBinding;
import com.ellaria.cjds.request.model.response.BuyGiftResponse;

/**
 * 已购买礼物列表
 */
public class BuyGiftAdapter extends ABaseAdapter<BuyGiftResponse, BuyGiftViewHolder> {

    /**
     * Index of the chosen row; the starting value -1 matches no position, so nothing starts
     * chosen.
     */
    private int onChoose = -1;
    private boolean isPrice;

    public BuyGiftAdapter(ABaseActivity activity, boolean isPrice) {
        super(activity);
        this.isPrice = isPrice;
    }

    @NonNull
    @Override
    public BuyGiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBuyGiftDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_buy_gift_data, parent, false);
        return new BuyGiftViewHolder(activity, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BuyGiftViewHolder holder, int position) {
        holder.setDataInfo(this,  dataList.get(position), position, onChoose, isPrice);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnChoose(int onChoose) {
        this.onChoose = onChoose;
        // A full refresh rebinds every visible row, so both the old and the new chosen rows are
        // rebound with the new index.
        notifyDataSetChanged();
    }
}
