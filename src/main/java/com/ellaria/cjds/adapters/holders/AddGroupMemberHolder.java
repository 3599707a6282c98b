/*
 * Row holder for an add-member entry in a member list; its click handler comes from an extra
 * setDataInfo overload that takes a listener instead of item data.
 */
package com.ellaria.cjds.adapters.holders;

import android.view.View;

import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.group.GroupMemberAdapter;
import com.ellaria.cjds.databinding.ItemAddGroupMemberBinding;

public class AddGroupMemberHolder extends ABaseViewHolder<Object, ItemAddGroupMemberBinding> {
    public AddGroupMemberHolder(ABaseActivity activity, ItemAddGroupMemberBinding binding) {
        super(activity, binding);
    }

    public void setDataInfo(ABaseAdapter adapter, GroupMemberAdapter.OnAddListener listener) {
        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener given, a tap on the row does nothing.
                if (listener != null) {
                    listener.callback();
                }
            }
        });
    }

    /**
     * The generic form binds nothing, so only the listener overload gives the row a click handler.
     */
    @Override
    public void setDataInfo(ABaseAdapter adapter, Object o) {

    }
}
