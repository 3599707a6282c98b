/*
 * Shows a share's detail page as one list: the share itself at position 0, followed by its
 * comments. getItemViewType() sends position 0 to a ShareDataHolder bound with the stored
 * ShareResponse. Every other position gets a ShareCommentDataHolder bound with dataList[position -
 * 1]. Row count, view type and index offset all rely on that single leading row.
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
import com.ellaria.cjds.adapters.holders.ShareCommentDataHolder;
import com.ellaria.cjds.adapters.holders.ShareDataHolder;
import com.ellaria.cjds.databinding.ItemDynamicDataBinding;
import com.ellaria.cjds.databinding.ItemShareCommentDataBinding;
import com.ellaria.cjds.request.model.response.ShareCommentResponse;
import com.ellaria.cjds.request.model.response.ShareResponse;

public class ShareDetailsAdapter extends ABaseAdapter<ShareCommentResponse, ABaseViewHolder> {
    /**
     * The share shown in the header row, fixed when the adapter is built.
     */
    private ShareResponse shareResponse;

    public ShareDetailsAdapter(ABaseActivity activity, ShareResponse shareResponse) {
        super(activity);
        this.shareResponse = shareResponse;
    }

    @NonNull
    @Override
    public ABaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ABaseViewHolder holder;
        // View type 0 is produced only for position 0, so exactly one header holder is bound with
        // the share.
        if (viewType == 0) {
            ItemDynamicDataBinding bind = DataBindingUtil.inflate(LayoutInflater.
                    from(activity), R.layout.item_dynamic_data, parent, false);
            holder = new ShareDataHolder(activity, bind,true,true);
        } else {
            ItemShareCommentDataBinding bind = DataBindingUtil.inflate(LayoutInflater.
                    from(activity), R.layout.item_share_comment_data, parent, false);
            holder = new ShareCommentDataHolder(activity, bind);

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ABaseViewHolder holder, int position) {
        if (holder instanceof ShareDataHolder) {
            ((ShareDataHolder) holder).setDataInfo(this, shareResponse);
        } else if (holder instanceof ShareCommentDataHolder) {
            // The header takes position 0, so comments are shifted by one. Example: with 3
            // comments there are 4 rows, and row 3 binds dataList[2].
            ShareCommentResponse data = dataList.get(position - 1);
            ((ShareCommentDataHolder) holder).setDataInfo(this, data);
        }
    }

    @Override
    public int getItemCount() {
        // Both branches give 1 + dataList.size(), because the empty case is 1 + 0. The header row
        // is always present.
        if (!dataList.isEmpty()) {
            return 1 + dataList.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }
}
