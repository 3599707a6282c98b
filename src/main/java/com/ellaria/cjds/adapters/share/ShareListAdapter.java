/*
 * Shows a feed of ShareResponse items, one ShareDataHolder row each. uoloadData() copies fresh
 * counters from one share onto the matching entries already in the list and redraws everything.
 */
package com.ellaria.cjds.adapters.share;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.ShareDataHolder;
import com.ellaria.cjds.databinding.ItemDynamicDataBinding;
import com.ellaria.cjds.request.model.response.ShareResponse;

public class ShareListAdapter extends ABaseAdapter<ShareResponse, ShareDataHolder> {

    public ShareListAdapter(ABaseActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public ShareDataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDynamicDataBinding bind = DataBindingUtil.inflate(LayoutInflater.
                from(activity), R.layout.item_dynamic_data, parent, false);
        // The two boolean flags are passed differently from the detail and user-upload adapters,
        // which pass true, true and false, false.
        return new ShareDataHolder(activity, bind, false,true);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareDataHolder holder, int position) {
        holder.setDataInfo(this, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Every entry that equalsObj matches gets the like count, the liked flag and the comment count
     * copied from sr. Other fields stay as they were. Matches are not required to be unique,
     * because the loop does not stop at the first one.
     */
    public void uoloadData(ShareResponse sr) {
        for (ShareResponse sr2 : dataList) {
            if (sr2.equalsObj(sr)) {
                sr2.setLikeqty(sr.getLikeqty());
                sr2.setLiked(sr.getLiked());
                sr2.setCommentqty(sr.getCommentqty());
            }
        }
        // The whole list is refreshed, because the positions of the updated entries are not
        // tracked.
        notifyDataSetChanged();

    }
}
