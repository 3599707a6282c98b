/*
 * Shows people who have pending group requests. Each person in dataList is paired with the
 * matching pending item from the separate groupPendencyList. setGroupPendencyList has to be called
 * before rows are bound, because onBindViewHolder iterates that list directly. For each position,
 * the first pending item whose sender equals the person's logincode is passed to the holder along
 * with the person.
 */
package com.ellaria.cjds.adapters.group;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.GroupDealWithListHolder;
import com.ellaria.cjds.databinding.ItemGroupDealWithBinding;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;

import java.util.List;

public class GroupDealWithListAdpter extends ABaseAdapter<PeopleResponse, GroupDealWithListHolder> {
    /**
     * Kept apart from dataList and matched to it by sender at bind time, so the two lists need not
     * share order or length.
     */
    List<TIMGroupPendencyItem> groupPendencyList;

    public GroupDealWithListAdpter(ABaseActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public GroupDealWithListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemGroupDealWithBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_group_deal_with, viewGroup, false);
        return new GroupDealWithListHolder(activity, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupDealWithListHolder viewholder, int i) {
        // A linear search on each bind, so n rows against m pending items cost up to n times m
        // comparisons.
        for (TIMGroupPendencyItem pendencyItem : groupPendencyList) {
            // When no pending item matches, setDataInfo is not called and the holder keeps
            // whatever data it was last bound with.
            if (pendencyItem.getFromUser().equals(dataList.get(i).getLogincode())) {
                viewholder.setDataInfo(this, dataList.get(i), pendencyItem);
                break;
            }
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Only stores the reference and does not refresh the adapter, so rows already bound keep their
     * old pending items until the next bind.
     */
    public void setGroupPendencyList(List<TIMGroupPendencyItem> groupPendencyList) {
        this.groupPendencyList = groupPendencyList;
    }
}
