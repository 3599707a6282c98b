/*
 * Binds a room type into a list row with a selection radio whose state comes from the caller's
 * flag. Tapping the row posts a RoomTypeEvent for that type on the default EventBus and then
 * finishes the hosting activity. The list works as a one-shot picker whose result reaches
 * subscribers only through the event.
 */
package com.ellaria.cjds.adapters.holders;

import android.view.View;

import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemChooseRoomTypeBinding;
import com.ellaria.cjds.request.model.event.RoomTypeEvent;
import com.ellaria.cjds.request.model.response.RoomTypeResponse;

import org.greenrobot.eventbus.EventBus;

public class ChooseRoomTypeHolder extends ABaseViewHolder<RoomTypeResponse, ItemChooseRoomTypeBinding> {
    public ChooseRoomTypeHolder(ABaseActivity activity, ItemChooseRoomTypeBinding item) {
        super(activity, item);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, RoomTypeResponse obj) {
        // Without a flag, the row is bound unselected.
        setDataInfo(adapter, obj, false);
    }

    public void setDataInfo(ABaseAdapter adapter, RoomTypeResponse obj, boolean choose) {
        getDataBinding().setDataInfo(obj);
        getDataBinding().chooseRadio.setSelected(choose);
        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new RoomTypeEvent(obj));
                activity.finish();
            }
        });
    }
}
