/*
 * Lists group members in rows and tracks which of them have been chosen. The rows come from the
 * inherited dataList, while chooseList holds the chosen members. Each bind checks whether the
 * row's member is in chooseList and passes the result to the holder as its selected flag.
 * addChoose and removeChoose change chooseList and then refresh every row.
 */
package com.ellaria.cjds.adapters.group;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.ChooseMemberListHolder;
import com.ellaria.cjds.databinding.ItemChooseMemberListBinding;
import com.ellaria.cjds.request.model.response.GroupMemberResponse;

import java.util.ArrayList;
import java.util.List;

public class ChooseMemberListAdapter extends ABaseAdapter<GroupMemberResponse, ChooseMemberListHolder> {

    /**
     * Matched against dataList entries through contains and remove, which use equals, so a row
     * shows as chosen only when equals treats the two objects as the same.
     */
    List<GroupMemberResponse> chooseList = new ArrayList();

    public ChooseMemberListAdapter(ABaseActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public ChooseMemberListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemChooseMemberListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_choose_member_list, viewGroup, false);
    return new ChooseMemberListHolder(activity, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseMemberListHolder viewholder, int i) {
        GroupMemberResponse member = dataList.get(i);
        viewholder.setDataInfo(this, member, chooseList.contains(member));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * There is no duplicate check, so adding a member twice stores it twice, and a single
     * removeChoose, which drops only the first match, leaves it chosen.
     */
    public void addChoose(GroupMemberResponse memberResponse) {
        chooseList.add(memberResponse);
        // Rebinds every row, because any row may need a new selected flag.
        notifyDataSetChanged();
    }

    public void removeChoose(GroupMemberResponse memberResponse) {
        chooseList.remove(memberResponse);
        notifyDataSetChanged();
    }
}
