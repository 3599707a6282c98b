/*
 * Row holder for one place search result: it binds the PoiEvent into the layout, and a tap posts
 * that result on the default EventBus, wrapped in a PoiSearchEvent, then closes the hosting
 * activity.
 */
package com.ellaria.cjds.adapters.holders;

import android.view.View;

import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemPoiSearchBinding;
import com.ellaria.cjds.request.model.event.PoiEvent;
import com.ellaria.cjds.request.model.event.PoiSearchEvent;

import org.greenrobot.eventbus.EventBus;

public class AddSharePoiSearchViewHolder extends ABaseViewHolder<PoiEvent, ItemPoiSearchBinding> {
    public AddSharePoiSearchViewHolder(ABaseActivity activity, ItemPoiSearchBinding binding) {
        super(activity, binding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, final PoiEvent obj) {
        getDataBinding().setDataInfo(obj);
        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new PoiSearchEvent(obj));
                activity.finish();
            }
        });
    }

}
