/*
 * Lists PeopleResponse items, one item_people_data row each, all of one view type. Binding gives
 * PeopleDataHolder the adapter and the item at that position. UserSeeHistoryAdapter shows the same
 * item type with a different layout.
 */
package com.ellaria.cjds.adapters;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.holders.PeopleDataHolder;
import com.ellaria.cjds.databinding.ItemPeopleDataBinding;
import com.ellaria.cjds.request.model.response.PeopleResponse;

public class PeopleAdapter extends ABaseAdapter<PeopleResponse, PeopleDataHolder> {
    public PeopleAdapter(ABaseActivity activity) {
        super(activity);
    }
    @NonNull
    @Override
    public PeopleDataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPeopleDataBinding itemPeopleDataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_people_data, parent, false);
        PeopleDataHolder vh = new PeopleDataHolder(activity,itemPeopleDataBinding);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final PeopleDataHolder holder, final int position) {
        // Rows map one to one to list indices, so position is used as the index directly.
        holder.setDataInfo(this,dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
