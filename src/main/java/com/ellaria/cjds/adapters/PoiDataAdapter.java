/*
 * Lists PoiEvent places, one item_poi_data row each, and marks the one equal to the place chosen
 * when the adapter was built.
 */
package com.ellaria.cjds.adapters;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.holders.PoiDataHolder;
import com.ellaria.cjds.databinding.ItemPoiDataBinding;
import com.ellaria.cjds.request.model.event.PoiEvent;

public class PoiDataAdapter extends ABaseAdapter<PoiEvent, PoiDataHolder> {
    /**
     * Chosen place given to the constructor; nothing in this class changes it after construction.
     */
    PoiEvent choosePoi;
    public PoiDataAdapter(ABaseActivity activity,PoiEvent choosePoi) {
        super(activity);
        this.choosePoi = choosePoi;
    }
    @NonNull
    @Override
    public PoiDataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemPoiDataBinding itemPoiDataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_poi_data, parent, false);
            PoiDataHolder  vh = new PoiDataHolder(activity,itemPoiDataBinding);
            return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final PoiDataHolder holder, final int position) {
        PoiEvent poiEvent = dataList.get(position);
        // The mark uses PoiEvent.equals, so it depends on how that class defines equality rather
        // than on object identity.
        holder.setDataInfo(poiEvent,poiEvent.equals(choosePoi));
    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }

}
