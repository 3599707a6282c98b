/*
 * Shows a VideoRoomSystemMessage in a list row by handing the whole object to the generated data
 * binding, so all field mapping lives in the layout; nothing else is loaded or listened for here.
 */
package com.ellaria.cjds.adapters.holders;

import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemVideoRoomSystemMessageBinding;
import com.ellaria.cjds.model.videoroom.data.VideoRoomSystemMessage;

public class VideoRoomSystemMessageHolder extends ABaseViewHolder<VideoRoomSystemMessage, ItemVideoRoomSystemMessageBinding> {

    public VideoRoomSystemMessageHolder(ABaseActivity activity, ItemVideoRoomSystemMessageBinding dataBinding) {
        super(activity, dataBinding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, VideoRoomSystemMessage obj) {
        getDataBinding().setDataInfo(obj);
    }
}
