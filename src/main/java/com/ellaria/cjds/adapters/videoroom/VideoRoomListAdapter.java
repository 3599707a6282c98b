/*
 * Binds a list of RoomResponse rooms to a RecyclerView with the item_video_room_data layout;
 * creating a row inflates a data binding and wraps it in a VideoRoomDataHolder, and binding hands
 * that holder the bean at its position plus this adapter.
 */
package com.ellaria.cjds.adapters.videoroom;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.VideoRoomDataHolder;
import com.ellaria.cjds.databinding.ItemVideoRoomDataBinding;
import com.ellaria.cjds.request.model.response.RoomResponse;

public class VideoRoomListAdapter extends ABaseAdapter<RoomResponse, VideoRoomDataHolder> {

    public VideoRoomListAdapter(ABaseActivity activity){
        super(activity);
    }

    @NonNull
    @Override
    public VideoRoomDataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVideoRoomDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_video_room_data, parent, false);
        return new VideoRoomDataHolder(activity, itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoRoomDataHolder holder, int position) {
        // position comes from RecyclerView and lies within 0 to getItemCount()-1, which is
        // dataList.size().
        RoomResponse bean = dataList.get(position);
        holder.setDataInfo(this, bean);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
