/*
 * Shows a VideoRoomTextMessage row: the data binding receives the message, and Glide loads the
 * sender's head image on its own.
 */
package com.ellaria.cjds.adapters.holders;

import com.bumptech.glide.Glide;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemVideoRoomTextMessageBinding;
import com.ellaria.cjds.model.videoroom.data.VideoRoomTextMessage;

public class VideoRoomTextMessageHolder extends ABaseViewHolder<VideoRoomTextMessage, ItemVideoRoomTextMessageBinding> {

    public VideoRoomTextMessageHolder(ABaseActivity activity, ItemVideoRoomTextMessageBinding dataBinding) {
        super(activity, dataBinding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, VideoRoomTextMessage obj) {
        getDataBinding().setDataInfo(obj);
        // The head image is loaded outside the binding, and the default head icon shows in
        // userHead until it arrives.
        Glide.with(activity).load(obj.getUserHead())
                .placeholder(R.drawable.icon_default_head)
                .into(getDataBinding().userHead);
    }
}
