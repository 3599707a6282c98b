/*
 * Lists group members so that a single one can be picked, holding that pick in choosePeople. On
 * each bind, the member's equalsObj decides whether it matches the pick, and the answer goes to
 * the holder as its chosen flag. onChoose replaces the pick and refreshes all rows, and
 * getChoosePeople returns the pick to the caller.
 */
package com.ellaria.cjds.adapters.group;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.GroupTransfertHolder;
import com.ellaria.cjds.databinding.ItemGroupTransferListBinding;
import com.ellaria.cjds.request.model.response.GroupMemberResponse;

public class GroupTransferListAdapter extends ABaseAdapter<GroupMemberResponse, GroupTransfertHolder> {

    /**
     * Null until the first onChoose call, so equalsObj receives null for every row bound before
     * then.
     */
    GroupMemberResponse choosePeople;

    public GroupTransferListAdapter(ABaseActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public GroupTransfertHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemGroupTransferListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_group_transfer_list, viewGroup, false);
        return new GroupTransfertHolder(activity, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupTransfertHolder groupTransfertHolder, int i) {
        // Each member is read from dataList twice, once for the data and once for the comparison
        // with the current pick.
        groupTransfertHolder.setDataInfo(this, dataList.get(i), dataList.get(i).equalsObj(choosePeople));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * A single field rather than a list, so a new pick replaces the previous one. The full refresh
     * redraws both the old row and the new row.
     */
    public void onChoose(GroupMemberResponse people) {
        this.choosePeople = people;
        notifyDataSetChanged();
    }

    /**
     * Returns null if onChoose has not been called, or was last called with null.
     */
    public GroupMemberResponse getChoosePeople() {
        return choosePeople;
    }
}
