/*
 * Shows one user's shares, with a profile header at position 0 and their ShareResponse items below
 * it. The header is always counted, so the list has at least one row even before any shares
 * arrive. setUserInfo() stores the profile and redraws. Binding fills the header only once a
 * profile has been set. Every share row reads dataList[position - 1] to skip the header.
 */
package com.ellaria.cjds.adapters.share;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.ABaseViewHolder;
import com.ellaria.cjds.adapters.holders.ShareDataHolder;
import com.ellaria.cjds.adapters.holders.UserHeadDataHolder;
import com.ellaria.cjds.databinding.ItemDynamicDataBinding;
import com.ellaria.cjds.databinding.ItemUserHeadBinding;
import com.ellaria.cjds.request.model.response.ShareResponse;
import com.ellaria.cjds.request.model.response.UserInfo;

public class UserUploadShareAdapter extends ABaseAdapter<ShareResponse, ABaseViewHolder> {

    public UserUploadShareAdapter(ABaseActivity activity) {
        super(activity);
    }

    /**
     * Triggers a full redraw so that the already bound header picks up the new profile.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        notifyDataSetChanged();
    }
    /**
     * Stays null until setUserInfo() is called. Until then, the header is bound without profile
     * data.
     */
    private UserInfo userInfo;

    @NonNull
    @Override
    public ABaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ABaseViewHolder holder;
        if (viewType == 0) {
            ItemUserHeadBinding bind = DataBindingUtil.inflate(LayoutInflater.
                    from(activity), R.layout.item_user_head, parent, false);
            holder = new UserHeadDataHolder(activity, bind);
        } else {
            ItemDynamicDataBinding bind = DataBindingUtil.inflate(LayoutInflater.
                    from(activity), R.layout.item_dynamic_data, parent, false);
            // Share rows here are built with both flags false, unlike the feed, which passes
            // false, true.
            holder = new ShareDataHolder(activity, bind, false,false);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ABaseViewHolder holder, int position) {
        if (holder instanceof ShareDataHolder) {
            // Row 0 is the header, so shares start at row 1. Example: 2 shares give 3 rows, and
            // row 2 binds dataList[1].
            ShareResponse data = dataList.get(position - 1);
            ((ShareDataHolder) holder).setDataInfo(this, data);
        } else if (holder instanceof UserHeadDataHolder) {
            UserHeadDataHolder userHeadDataHolder = (UserHeadDataHolder) holder;
            // initStatusBar() runs on every bind of the header, even when there is no profile yet.
            userHeadDataHolder.initStatusBar();
            if (userInfo != null) {
                userHeadDataHolder.setDataInfo(this, userInfo);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still has a count of 1.
        return dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets view type 0, which makes onCreateViewHolder build a single
        // UserHeadDataHolder.
        if (position == 0) {
            return 0;
        }
        return 1;
    }
}
