/*
 * Lists PeopleResponse items with the item_user_see_history layout, one row each and one view
 * type. It shows the same item type as PeopleAdapter with a different layout and holder,
 * UserSeeHistoryViewHolder, which receives the adapter and the item at each position.
 */
package com.ellaria.cjds.adapters;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.holders.UserSeeHistoryViewHolder;
import com.ellaria.cjds.databinding.ItemUserSeeHistoryBinding;
import com.ellaria.cjds.request.model.response.PeopleResponse;

public class UserSeeHistoryAdapter extends ABaseAdapter<PeopleResponse, UserSeeHistoryViewHolder> {
    public UserSeeHistoryAdapter(ABaseActivity activity) {
        super(activity);
    }
    @NonNull
    @Override
    public UserSeeHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemUserSeeHistoryBinding itemPeopleDataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_user_see_history, parent, false);
        UserSeeHistoryViewHolder vh = new UserSeeHistoryViewHolder(activity,itemPeopleDataBinding);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final UserSeeHistoryViewHolder holder, final int position) {
        // Position maps straight to the list index.
        holder.setDataInfo(this,dataList.get(position));
    }
    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return dataList.size();
    }
}
