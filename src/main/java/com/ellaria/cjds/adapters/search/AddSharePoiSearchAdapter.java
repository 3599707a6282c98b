/*
 * Shows a flat list of PoiEvent items, one row per entry in the inherited dataList, using the
 * item_poi_search layout. The adapter only inflates rows and passes each holder the adapter and
 * its item; what a row shows is decided by AddSharePoiSearchViewHolder.
 */
package com.ellaria.cjds.adapters.search;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.AddSharePoiSearchViewHolder;
import com.ellaria.cjds.databinding.ItemPoiSearchBinding;
import com.ellaria.cjds.request.model.event.PoiEvent;

public class AddSharePoiSearchAdapter extends ABaseAdapter<PoiEvent, AddSharePoiSearchViewHolder> {
    public AddSharePoiSearchAdapter(ABaseActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public AddSharePoiSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the row takes the parent's layout params, and the RecyclerView
        // attaches it later.
        ItemPoiSearchBinding bind = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_poi_search, parent, false);
        return new AddSharePoiSearchViewHolder(activity, bind);
    }

    @Override
    public void onBindViewHolder(@NonNull AddSharePoiSearchViewHolder holder, int position) {
        // The row count is dataList.size(), so position is always a valid index here.
        holder.setDataInfo(this, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
