/*
 * Renders a mixed message feed for a room, picking one of four row layouts per message.
 * getItemViewType reports each message's getType(), RecyclerView passes that value back into
 * onCreateViewHolder, and the switch there builds the matching binding and holder. Binding goes
 * through the shared ABaseViewHolder.setDataInfo, so each holder subclass fills in its own kind of
 * message. RecyclerView reuses holders only among rows of the same view type, so a gift row is
 * never rebound as a text row.
 */
package com.ellaria.cjds.adapters.videoroom;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.ABaseViewHolder;
import com.ellaria.cjds.adapters.holders.VideoRoomDynamicMessageHolder;
import com.ellaria.cjds.adapters.holders.VideoRoomGiftMessageHolder;
import com.ellaria.cjds.adapters.holders.VideoRoomSystemMessageHolder;
import com.ellaria.cjds.adapters.holders.VideoRoomTextMessageHolder;
import com.ellaria.cjds.databinding.ItemVideoRoomDynamicMessageBinding;
import com.ellaria.cjds.databinding.ItemVideoRoomGiftMessageBinding;
import com.ellaria.cjds.databinding.ItemVideoRoomSystemMessageBinding;
import com.ellaria.cjds.databinding.ItemVideoRoomTextMessageBinding;
import com.ellaria.cjds.model.videoroom.data.VideoRoomMessage;

public class VideoRoomMessageListAdapter extends ABaseAdapter<VideoRoomMessage, ABaseViewHolder> {

    public VideoRoomMessageListAdapter(ABaseActivity activity){
        super(activity);
    }

    @NonNull
    @Override
    public ABaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type is the message type: 1 gift, 2 dynamic, 3 system, anything else text
        switch (viewType) {
            case 1:
                ItemVideoRoomGiftMessageBinding giftBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_video_room_gift_message, parent, false);
                return new VideoRoomGiftMessageHolder(activity, giftBinding);
            case 2:
                ItemVideoRoomDynamicMessageBinding dynamicBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_video_room_dynamic_message, parent, false);
                return new VideoRoomDynamicMessageHolder(activity, dynamicBinding);
            case 3:
                ItemVideoRoomSystemMessageBinding sysBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_video_room_system_message, parent, false);
                return new VideoRoomSystemMessageHolder(activity, sysBinding);
            default:
                // Any type outside 1 to 3, such as 0, falls back to the text layout instead of
                // failing.
                ItemVideoRoomTextMessageBinding textBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_video_room_text_message, parent, false);
                return new VideoRoomTextMessageHolder(activity, textBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ABaseViewHolder holder, int position) {
        VideoRoomMessage bean = dataList.get(position);
        // The call goes through the base holder type, so the fill-in logic that runs depends on
        // the holder class created for this row's view type.
        holder.setDataInfo(this, bean);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This must use the same numbering as the switch in onCreateViewHolder; for example, a
        // message with type 2 yields view type 2 and gets a VideoRoomDynamicMessageHolder.
        return dataList.get(position).getType();
    }
}
