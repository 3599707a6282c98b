/*
 * Binds a location entry. The adapter overload always binds it unselected. The two-argument
 * overload lets a caller show the chosen entry with the check icon and a green title. The address
 * line is hidden for city entries and for entries with no address. On click, if the host activity
 * is ChooseAddressActivity, the location goes straight to its onPoiEvent and the screen stays
 * open. Otherwise the location is posted on EventBus and the activity finishes.
 */
package com.ellaria.cjds.adapters.holders;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.ChooseAddressActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemPoiDataBinding;
import com.ellaria.cjds.request.model.event.PoiEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 位置 ViewHolder
 */
public class PoiDataHolder extends ABaseViewHolder<PoiEvent, ItemPoiDataBinding> {

    public PoiDataHolder(ABaseActivity activity, ItemPoiDataBinding dataBinding) {
        super(activity, dataBinding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, PoiEvent dataInfo) {
        // Binding through the adapter signature never marks the entry as selected.
        setDataInfo(dataInfo, false);

    }

    public void setDataInfo(final PoiEvent poi, boolean isSelected) {
        getDataBinding().setDataInfo(poi);
        // Both branches set the icon and the title color, so a reused row never keeps the look of
        // an earlier selection.
        if (isSelected) {
            getDataBinding().chooseIcon.setVisibility(View.VISIBLE);
            getDataBinding().titleView.setTextColor(ContextCompat.getColor(activity, R.color.light_sea_green));
        } else {
            getDataBinding().chooseIcon.setVisibility(View.GONE);
            getDataBinding().titleView.setTextColor(ContextCompat.getColor(activity, R.color.rangoon_green));
        }

        if (poi.isCity() || poi.isNoAddress()) {
            getDataBinding().addressView.setVisibility(View.GONE);
        } else {
            getDataBinding().addressView.setVisibility(View.VISIBLE);
        }
        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity type is checked on each click, not at bind time.
                if (PoiDataHolder.this.activity instanceof ChooseAddressActivity) {
                    ((ChooseAddressActivity) PoiDataHolder.this.activity).onPoiEvent(poi);
                } else {
                    EventBus.getDefault().post(poi);
                    PoiDataHolder.this.activity.finish();
                }

            }
        });

    }
}
