/*
 * Lists room types with a single selectable entry. onChoose records the pick, broadcasts it on the
 * default EventBus and redraws every row, so the previous choice loses its mark and the new one
 * gains it.
 */
package com.ellaria.cjds.adapters.videoroom;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.VideoRoomTypeHolder;
import com.ellaria.cjds.databinding.ItemVideoRoomTypeBinding;
import com.ellaria.cjds.request.model.response.RoomTypeResponse;

import org.greenrobot.eventbus.EventBus;

public class VideoRoomTypeAdapter extends ABaseAdapter<RoomTypeResponse, VideoRoomTypeHolder> {

    /**
     * The current pick; it is null until onChoose runs, and each row's flag comes from bean.equals
     * on this value.
     */
    RoomTypeResponse chooseObj;

    public VideoRoomTypeAdapter(ABaseActivity activity){
        super(activity);
    }

    @NonNull
    @Override
    public VideoRoomTypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVideoRoomTypeBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_video_room_type, parent, false);
        return new VideoRoomTypeHolder(activity, itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoRoomTypeHolder holder, int position) {
        RoomTypeResponse bean = dataList.get(position);
        holder.setDataInfo(this, bean, bean.equals(chooseObj));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void onChoose(RoomTypeResponse chooseObj) {
        this.chooseObj = chooseObj;
        // The event is the RoomTypeResponse itself, so it reaches subscribers whose event type is
        // RoomTypeResponse.
        EventBus.getDefault().post(chooseObj);
        // A full refresh is needed because two rows change at once: the old pick and the new one.
        notifyDataSetChanged();

    }
}
