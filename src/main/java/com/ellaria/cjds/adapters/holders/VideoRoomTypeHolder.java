/*
 * Shows one RoomTypeResponse as a selectable text button. The three-argument overload takes the
 * selected state from the caller, and a tap hands the type back to the VideoRoomTypeAdapter
 * through onChoose.
 */
package com.ellaria.cjds.adapters.holders;

import android.view.View;

import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.videoroom.VideoRoomTypeAdapter;
import com.ellaria.cjds.databinding.ItemVideoRoomTypeBinding;
import com.ellaria.cjds.request.model.response.RoomTypeResponse;

public class VideoRoomTypeHolder extends ABaseViewHolder<RoomTypeResponse, ItemVideoRoomTypeBinding> {

    public VideoRoomTypeHolder(ABaseActivity activity, ItemVideoRoomTypeBinding dataBinding) {
        super(activity, dataBinding);
    }

    /**
     * The base override binds nothing; the text, the selection and the click all come from the
     * overload below.
     */
    @Override
    public void setDataInfo(ABaseAdapter adapter, RoomTypeResponse obj) {

    }

    public void setDataInfo(VideoRoomTypeAdapter adapter, RoomTypeResponse obj, boolean isSelecting) {
        getDataBinding().textButton.setText(obj.getName());
        getDataBinding().textButton.setSelected(isSelecting);
        // The holder only reports the tap, leaving it to the adapter's onChoose to decide what
        // selection changes.
        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.onChoose(obj);
            }
        });
    }
}
