/*
 * Lists purchased gifts for the giving flow. Each BuyGiftResponse is bound into a
 * BuyGiftInGiveViewHolder together with its position and the currently chosen index. setOnChoose
 * notifies only the row losing the choice and the row gaining it, rather than refreshing
 * everything.
 */
package com.ellaria.cjds.adapters.gift;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.BuyGiftInGiveViewHolder;
import com.ellaria.cjds.databinding.ItemBuyGiftInGiveDataBinding;
import com.ellaria.cjds.request.model.response.BuyGiftResponse;

/**
 * 以购买礼物列表，赠送礼物
 */
public class BuyGiftInGiveAdapter extends ABaseAdapter<BuyGiftResponse, BuyGiftInGiveViewHolder> {

    /**
     * Chosen row index; -1 means no row is chosen yet.
     */
    private int onChoose = -1;

    public BuyGiftInGiveAdapter(ABaseActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public BuyGiftInGiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBuyGiftInGiveDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_buy_gift_in_give_data, parent, false);
        return new BuyGiftInGiveViewHolder(activity, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BuyGiftInGiveViewHolder holder, int position) {
        holder.setDataInfo(this,  dataList.get(position), position, onChoose);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnChoose(int onChoose) {
        // This call must come before the assignment. It rebinds the previously chosen row while
        // its index is still known; the second call then rebinds the newly chosen row.
        notifyItemChanged(this.onChoose);
        this.onChoose = onChoose;
        notifyItemChanged(this.onChoose);
    }
}
