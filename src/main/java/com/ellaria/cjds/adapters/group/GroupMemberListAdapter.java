/*
 * Lists group members one per row, with every row holder built in kick mode or not according to
 * the flag fixed in the constructor. The flag is passed to each holder when it is created. Binding
 * then gives the holder this adapter and the member at the position.
 */
package com.ellaria.cjds.adapters.group;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.GroupMemberListHolder;
import com.ellaria.cjds.databinding.ItemGroupMemberListBinding;
import com.ellaria.cjds.request.model.response.GroupMemberResponse;

public class GroupMemberListAdapter extends ABaseAdapter<GroupMemberResponse, GroupMemberListHolder> {

    /**
     * Set only by the constructor, so all holders created by one adapter share the same mode.
     */
    boolean isKick = false;

    public GroupMemberListAdapter(ABaseActivity activity, boolean isKick) {
        super(activity);
        this.isKick = isKick;
    }

    @NonNull
    @Override
    public GroupMemberListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemGroupMemberListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_group_member_list, viewGroup, false);
        // The mode is fixed when the holder is created, and bind passes only the member, so a
        // recycled holder keeps the mode it was built with.
        return new GroupMemberListHolder(activity, binding, isKick);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupMemberListHolder groupMemberListHolder, int i) {
        groupMemberListHolder.setDataInfo(this, dataList.get(i));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
