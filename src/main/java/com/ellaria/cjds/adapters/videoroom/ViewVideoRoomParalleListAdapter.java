/*
 * Binds RoomResponse rooms to a RecyclerView with the item_video_room_paralle_data layout, one
 * VideoRoomParalleDataHolder per row. It takes the same data type as VideoRoomListAdapter but uses
 * a different row layout and holder.
 */
package com.ellaria.cjds.adapters.videoroom;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.VideoRoomParalleDataHolder;
import com.ellaria.cjds.databinding.ItemVideoRoomParalleDataBinding;
import com.ellaria.cjds.request.model.response.RoomResponse;

public class ViewVideoRoomParalleListAdapter extends ABaseAdapter<RoomResponse, VideoRoomParalleDataHolder> {

    public ViewVideoRoomParalleListAdapter(ABaseActivity activity){
        super(activity);
    }

    @NonNull
    @Override
    public VideoRoomParalleDataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVideoRoomParalleDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_video_room_paralle_data, parent, false);
        return new VideoRoomParalleDataHolder(activity, itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoRoomParalleDataHolder holder, int position) {
        // Each bind fetches the bean at position and passes it, with this adapter, to the holder,
        // so a row shows whatever dataList holds at bind time.
        RoomResponse bean = dataList.get(position);
        holder.setDataInfo(this, bean);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
