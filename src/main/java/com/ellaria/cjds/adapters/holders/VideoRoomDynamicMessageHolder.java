/*
 * Shows a VideoRoomDynamicMessage in a list row by passing the whole object to the generated data
 * binding; the layout maps its fields, and this holder sets no images or listeners.
 */
package com.ellaria.cjds.adapters.holders;

import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemVideoRoomDynamicMessageBinding;
import com.ellaria.cjds.model.videoroom.data.VideoRoomDynamicMessage;

public class VideoRoomDynamicMessageHolder extends ABaseViewHolder<VideoRoomDynamicMessage, ItemVideoRoomDynamicMessageBinding> {

    public VideoRoomDynamicMessageHolder(ABaseActivity activity, ItemVideoRoomDynamicMessageBinding dataBinding) {
        super(activity, dataBinding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, VideoRoomDynamicMessage obj) {
        getDataBinding().setDataInfo(obj);
    }
}
