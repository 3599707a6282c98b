/*
 * Feeds a RecyclerView with group members shown as grid cells, one cell for each entry of the
 * inherited dataList. onCreateViewHolder inflates the grid item layout through data binding and
 * wraps it in a holder. onBindViewHolder then gives that holder this adapter and the member at the
 * position.
 */
package com.ellaria.cjds.adapters.group;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.ChooseMemberGridHolder;
import com.ellaria.cjds.databinding.ItemChooseMemberGridBinding;
import com.ellaria.cjds.request.model.response.GroupMemberResponse;

public class ChooseMemberGridAdapter extends ABaseAdapter<GroupMemberResponse, ChooseMemberGridHolder> {
    public ChooseMemberGridAdapter(ABaseActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public ChooseMemberGridHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing viewGroup with attachToRoot false gives the item its parent's layout params
        // while leaving the adding of the view to RecyclerView.
        ItemChooseMemberGridBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_choose_member_grid, viewGroup, false);
        return new ChooseMemberGridHolder(activity, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseMemberGridHolder viewholder, int i) {
        viewholder.setDataInfo(this, dataList.get(i));
    }

    @Override
    public int getItemCount() {
        // The count follows dataList directly, so an empty list shows no cells.
        return dataList.size();
    }
}
