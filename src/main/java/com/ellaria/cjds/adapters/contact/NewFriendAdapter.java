/*
 * Shows pending friendship requests, held as TIMFriendPendencyItem objects from the Tencent IM
 * SDK, in a RecyclerView. Each row inflates item_new_friend and is wrapped in a
 * NewFriendViewHolder that also gets the hosting activity. It is filled by passing this adapter
 * and the item at the row's position. The row count is the size of the inherited dataList.
 */
package com.ellaria.cjds.adapters.contact;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.NewFriendViewHolder;
import com.ellaria.cjds.databinding.ItemNewFriendBinding;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;

/**
 * 好友请求列表
 */
public class NewFriendAdapter extends ABaseAdapter<TIMFriendPendencyItem, NewFriendViewHolder> {

    public NewFriendAdapter(ABaseActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public NewFriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNewFriendBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_new_friend, parent, false);
        return new NewFriendViewHolder(activity , binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NewFriendViewHolder holder, int position) {
        holder.setDataInfo(this, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty dataList gives zero rows, so no holder is created.
        return dataList.size();
    }
}
