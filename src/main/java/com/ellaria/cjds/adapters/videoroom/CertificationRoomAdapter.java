/*
 * Shows a list of CheckRoomResponse items in a RecyclerView, one row per entry of the inherited
 * dataList; each row is a data-bound item_certification_room_data layout held by an
 * ItemCertificationRoomHolder, which fills itself from the bean it is given.
 */
package com.ellaria.cjds.adapters.videoroom;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.ItemCertificationRoomHolder;
import com.ellaria.cjds.databinding.ItemCertificationRoomDataBinding;
import com.ellaria.cjds.request.model.response.CheckRoomResponse;

public class CertificationRoomAdapter extends ABaseAdapter<CheckRoomResponse, ItemCertificationRoomHolder> {

    public CertificationRoomAdapter(ABaseActivity activity){
        super(activity);
    }

    @NonNull
    @Override
    public ItemCertificationRoomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params resolve against it.
        ItemCertificationRoomDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_certification_room_data, parent, false);
        return new ItemCertificationRoomHolder(activity, itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemCertificationRoomHolder holder, int position) {
        CheckRoomResponse bean = dataList.get(position);
        // The adapter is passed along with the bean, giving the holder a reference back to this
        // list.
        holder.setDataInfo(this, bean);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
