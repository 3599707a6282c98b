/*
 * Lists PoiEvent items and tracks one chosen row. Each row is bound with its item, its position
 * and whether it is the chosen one. setChoose() moves the choice and asks for only the old and new
 * rows to be rebound.
 */
package com.ellaria.cjds.adapters.search;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.ChooseAddressMapViewHolder;
import com.ellaria.cjds.databinding.ItemPoiSearchBinding;
import com.ellaria.cjds.request.model.event.PoiEvent;

public class ChooseAddressMapAdapter extends ABaseAdapter<PoiEvent, ChooseAddressMapViewHolder> {
    public ChooseAddressMapAdapter(ABaseActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public ChooseAddressMapViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPoiSearchBinding bind = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_poi_search, parent, false);
        return new ChooseAddressMapViewHolder(activity, bind);
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseAddressMapViewHolder holder, int position) {
        // The last argument is true only for the row whose position equals choose.
        holder.setDataInfo(this, dataList.get(position), position, choose == position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the position of the chosen row, or -1 when nothing has been chosen.
     */
    int choose = -1;

    public int getChoose() {
        return choose;
    }


    /**
     * Both the old and the new position are refreshed. Example: choose 2 and then setChoose(5)
     * rebinds rows 2 and 5, and only row 5 gets true.
     */
    public void setChoose(int choose) {
        notifyItemChanged(this.choose);
        this.choose = choose;
        notifyItemChanged(this.choose);
    }
}
