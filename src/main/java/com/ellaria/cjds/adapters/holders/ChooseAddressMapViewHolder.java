/*
 * Row holder for a place in a map address picker: the adapter-specific overload binds the PoiEvent
 * and shows a check icon only on the chosen row, and a tap marks this position chosen in the
 * adapter and posts the PoiEvent itself on the default EventBus.
 */
package com.ellaria.cjds.adapters.holders;

import android.view.View;

import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.search.ChooseAddressMapAdapter;
import com.ellaria.cjds.databinding.ItemPoiSearchBinding;
import com.ellaria.cjds.request.model.event.PoiEvent;

import org.greenrobot.eventbus.EventBus;

public class ChooseAddressMapViewHolder extends ABaseViewHolder<PoiEvent, ItemPoiSearchBinding> {
    public ChooseAddressMapViewHolder(ABaseActivity activity, ItemPoiSearchBinding binding) {
        super(activity, binding);
    }

    /**
     * The generic form binds nothing, so rows are filled only by the four-argument overload.
     */
    @Override
    public void setDataInfo(ABaseAdapter adapter, PoiEvent event) {

    }

    public void setDataInfo(final ChooseAddressMapAdapter adapter, final PoiEvent obj, final int position, boolean isChoose) {
        getDataBinding().setDataInfo(obj);
        getDataBinding().chooseIcon.setVisibility(isChoose ? View.VISIBLE : View.GONE);
        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.setChoose(position);
                EventBus.getDefault().post(obj);
            }
        });
    }
}
