package com.ellaria.cjds.adapters.search;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.PoiSearchViewHolder;
import com.ellaria.cjds.databinding.ItemPoiSearchBinding;
import com.ellaria.cjds.request.model.event.PoiEvent;

/**
 * Lists PoiEvent results from dataList one per row, using the same item_poi_search layout as the
 * other POI adapters.
 */
public class PoiSearchAdapter extends ABaseAdapter<PoiEvent, PoiSearchViewHolder> {
    public PoiSearchAdapter(ABaseActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public PoiSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPoiSearchBinding bind = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_poi_search, parent, false);
        return new PoiSearchViewHolder(activity, bind);
    }

    @Override
    public void onBindViewHolder(@NonNull PoiSearchViewHolder holder, int position) {
        // The holder receives this adapter as well as the event for the row.
        holder.setDataInfo(this, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
