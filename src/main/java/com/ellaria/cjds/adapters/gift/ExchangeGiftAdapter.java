/*
 * Lists the user's own materials (GiftResponse) available for breaking down or exchange. Alongside
 * the list it keeps an index from gift id to GiftResponse, so recovery prices fetched later can be
 * written onto the added objects. The add and removeAll overrides keep that index in step with the
 * inherited list. setRecoveryPrice writes through it and rebinds all rows, and setOnChoose records
 * the chosen position.
 */
package com.ellaria.cjds.adapters.gift;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.ExchangeGiftViewHolder;
import com.ellaria.cjds.databinding.ItemExchangeGiftDataBinding;
import com.ellaria.cjds.request.model.response.BuyGiftResponse;
import com.ellaria.cjds.request.model.response.GiftResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自己拥有的一部分原料，用于分解兑换
 */
public class ExchangeGiftAdapter extends ABaseAdapter<GiftResponse, ExchangeGiftViewHolder> {

    private int onChoose = -1;
    /**
     * Filled only through this class's add override, and holds the very instances passed to add.
     */
    private Map<Integer, GiftResponse> dataMap = new HashMap<>();

    public ExchangeGiftAdapter(ABaseActivity activity) {
        super(activity);
    }

    @Override
    public void add(List<GiftResponse> list) {
        super.add(list);
        for (GiftResponse giftResponse : list) {
            // Only the first item with a given gift id is indexed: adding ids 5, 5, 7 maps 5 to
            // the first object, so a later price update reaches that object and not the second.
            if (!dataMap.containsKey(giftResponse.getGiftId())) {
                dataMap.put(giftResponse.getGiftId(), giftResponse);
            }

        }
    }

    @Override
    public void removeAll() {
        super.removeAll();
        dataMap.clear();
        dataMap = new HashMap<>();
    }

    @NonNull
    @Override
    public ExchangeGiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemExchangeGiftDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_exchange_gift_data, parent, false);
        return new ExchangeGiftViewHolder(activity, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ExchangeGiftViewHolder holder, int position) {
        holder.setDataInfo(this, dataList.get(position), position, onChoose);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnChoose(int onChoose) {
        this.onChoose = onChoose;
        notifyDataSetChanged();
    }


    public void setRecoveryPrice(List<BuyGiftResponse> data) {
        for (BuyGiftResponse buyGiftResponse : data) {
            // Prices are matched by BuyGiftResponse.getId() against the indexed gift ids; entries
            // with no indexed gift are skipped and nothing is added.
            if (dataMap.containsKey(buyGiftResponse.getId())) {
                dataMap.get(buyGiftResponse.getId()).setRecoveryPrice(buyGiftResponse.getRecoveryPrice());
            }
        }
        // A single full rebind after the loop covers every row whose price changed.
        notifyDataSetChanged();
    }
}
