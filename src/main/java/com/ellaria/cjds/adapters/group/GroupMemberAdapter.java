/*
 * Shows a group's members, optionally capped, and for the owner adds an extra "add member" cell
 * after them. getItemCount sets the number of cells from isOwner, isOpen and max. getItemViewType
 * marks the last position as type 0 when isOwner is set, and onCreateViewHolder uses that type to
 * pick between the add layout and the member layout. Binding dispatches on the holder class: the
 * add holder gets the add listener, and member holders get their member and the delete listener.
 */
package com.ellaria.cjds.adapters.group;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.ABaseViewHolder;
import com.ellaria.cjds.adapters.holders.AddGroupMemberHolder;
import com.ellaria.cjds.adapters.holders.GroupMemberViewHolder;
import com.ellaria.cjds.databinding.ItemAddGroupMemberBinding;
import com.ellaria.cjds.databinding.ItemGroupMemberBinding;
import com.ellaria.cjds.request.model.response.GroupMemberResponse;

public class GroupMemberAdapter extends ABaseAdapter<GroupMemberResponse, ABaseViewHolder> {
    OnAddListener listener;
    OnDeleteListener deleteListener;
    boolean isOwner = false;
    /**
     * When true, every member is shown; when false, the count is capped at max.
     */
    boolean isOpen = true;
    int max = 6;

    public GroupMemberAdapter(ABaseActivity activity) {
        super(activity);
        // Open mode is forced here, so getItemCount returns before it ever reads the max of 0.
        this.isOpen = true;
        this.max = 0;
    }


    public GroupMemberAdapter(ABaseActivity activity, boolean isOpen, int max) {
        super(activity);
        this.isOpen = isOpen;
        this.max = max;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
        // Refreshes everything, because owner status changes both the item count and the type of
        // the last position.
        notifyDataSetChanged();
    }

    public void setAddListener(OnAddListener listener) {
        this.listener = listener;

    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }


    @NonNull
    @Override
    public ABaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Type 0 comes only from getItemViewType's case for the owner's last position.
        if (i == 0) {
            ItemAddGroupMemberBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_add_group_member, viewGroup, false);
            return new AddGroupMemberHolder(activity, binding);
        }

        ItemGroupMemberBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_group_member, viewGroup, false);
        return new GroupMemberViewHolder(activity, binding);
    }


    @Override
    public void onBindViewHolder(ABaseViewHolder viewholder, int i) {
        // The add cell has no member behind it, so its position is never used to index dataList.
        if (viewholder instanceof AddGroupMemberHolder) {
            ((AddGroupMemberHolder) viewholder).setDataInfo(this, listener);
        } else
            ((GroupMemberViewHolder) viewholder).setDataInfo(this, dataList.get(i), deleteListener);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an owner with 3 members in open mode has a count of 4, so position 3 is the add
        // cell and positions 0 to 2 are members.
        if (isOwner && position == getItemCount() - 1) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        if (isOwner) {
            if (isOpen)
                return dataList.size() + 1;
            // Example with max 6: for 10 members the owner gets 6 cells, the last being the add
            // cell, so only 5 members show. For 4 members the count is 5. For exactly 6 members
            // the count is 7, one more than max.
            if (dataList.size() > max) {
                return max;
            } else
                return dataList.size() + 1;
        } else {
            if (isOpen)
                return dataList.size();
            // Non-owners have no add cell, so at most max members show when the list is not open.
            if (dataList.size() > max)
                return max;
            else
                return dataList.size();
        }
    }


    public interface OnAddListener {
        void callback();
    }

    public interface OnDeleteListener {
        void callback(GroupMemberResponse memberResponse);
    }
}
