/*
 * Lists PeopleResponse records in a RecyclerView. Each row is inflated from item_follow through
 * data binding and wrapped in a FollowViewHolder. It is then filled by handing the holder this
 * adapter and the record at its position. The records live in dataList, inherited from
 * ABaseAdapter, so the row count is always that list's size.
 */
package com.ellaria.cjds.adapters.contact;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.FollowViewHolder;
import com.ellaria.cjds.databinding.ItemFollowBinding;
import com.ellaria.cjds.request.model.response.PeopleResponse;

public class FollowListAdapter extends ABaseAdapter<PeopleResponse, FollowViewHolder> {

    public FollowListAdapter(ABaseActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public FollowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to parent itself when laying
        // it out.
        ItemFollowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_follow, parent, false);
        return new FollowViewHolder(activity, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowViewHolder holder, int position) {
        holder.setDataInfo(this, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
