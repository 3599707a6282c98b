/*
 * Lists RoomTypeResponse options for picking a room type, with at most one option marked as
 * chosen. The chosen value is set from outside through setChooseRoonType and is only read while
 * binding; setting it does not refresh any rows, so the caller has to notify the adapter
 * afterwards for the marks to change.
 */
package com.ellaria.cjds.adapters.videoroom;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.ChooseRoomTypeHolder;
import com.ellaria.cjds.databinding.ItemChooseRoomTypeBinding;
import com.ellaria.cjds.request.model.response.RoomTypeResponse;

public class ChooseRoomTypeAdapter extends ABaseAdapter<RoomTypeResponse, ChooseRoomTypeHolder> {

    /**
     * Null until set; while null, rows are bound with the two-argument holder overload and no
     * selection flag is passed.
     */
    RoomTypeResponse chooseRoonType;

    public ChooseRoomTypeAdapter(ABaseActivity activity){
        super(activity);
    }

    public void setChooseRoonType(RoomTypeResponse chooseRoonType) {
        this.chooseRoonType = chooseRoonType;
    }

    @NonNull
    @Override
    public ChooseRoomTypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemChooseRoomTypeBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_choose_room_type, parent, false);
        return new ChooseRoomTypeHolder(activity, itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseRoomTypeHolder holder, int position) {
        RoomTypeResponse bean = dataList.get(position);
        if(chooseRoonType != null){
            // The selection flag comes from equals on the stored type, so the row whose bean
            // equals it gets true and every other row gets false.
            holder.setDataInfo(this, bean, chooseRoonType.equals(bean));
        }else{
            holder.setDataInfo(this, bean);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
