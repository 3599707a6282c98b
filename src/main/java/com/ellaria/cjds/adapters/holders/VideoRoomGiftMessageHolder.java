/*
 * Shows a VideoRoomGiftMessage row: the data binding takes the message, and Glide separately loads
 * the sender's head image and the gift image into their views.
 */
package com.ellaria.cjds.adapters.holders;

import com.bumptech.glide.Glide;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemVideoRoomGiftMessageBinding;
import com.ellaria.cjds.model.videoroom.data.VideoRoomGiftMessage;

public class VideoRoomGiftMessageHolder extends ABaseViewHolder<VideoRoomGiftMessage, ItemVideoRoomGiftMessageBinding> {

    public VideoRoomGiftMessageHolder(ABaseActivity activity, ItemVideoRoomGiftMessageBinding dataBinding) {
        super(activity, dataBinding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, VideoRoomGiftMessage obj) {
        getDataBinding().setDataInfo(obj);
        Glide.with(activity).load(obj.getUserHead())
                .placeholder(R.drawable.icon_default_head)
                .into(getDataBinding().userHead);
        // The gift picture uses the same default-head placeholder as the avatar, so that icon
        // stays in giftImage until the gift image loads.
        Glide.with(activity).load(obj.getGiftPath())
                .placeholder(R.drawable.icon_default_head)
                .into(getDataBinding().giftImage);
    }
}
