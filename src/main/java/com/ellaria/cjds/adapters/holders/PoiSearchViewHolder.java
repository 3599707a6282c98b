/*
 * Binds a place search result. On click the result becomes a NearByRegions whose latitude and
 * longitude come from the result and whose name comes from its title. That object is passed as a
 * Serializable under the key "NearByRegions" to NearPeopleActivity.
 */
package com.ellaria.cjds.adapters.holders;

import android.os.Bundle;
import android.view.View;

import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.NearPeopleActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemPoiSearchBinding;
import com.ellaria.cjds.request.model.event.PoiEvent;
import com.ellaria.cjds.request.model.response.NearByRegions;
import com.ellaria.cjds.utils.PassagewayHandler;

/**
 * 附近搜索的 ViewHolder
 */
public class PoiSearchViewHolder extends ABaseViewHolder<PoiEvent, ItemPoiSearchBinding> {

    public PoiSearchViewHolder(ABaseActivity activity, ItemPoiSearchBinding dataBinding) {
        super(activity, dataBinding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, final PoiEvent obj) {
        getDataBinding().setDataInfo(obj);
        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new NearByRegions is built on every click from the entry captured at bind
                // time.
                NearByRegions dataInfo = new NearByRegions();
                dataInfo.setLatitude(obj.getLatitude());
                dataInfo.setLongitude(obj.getLongitude());
                dataInfo.setName(obj.getTitle());
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("NearByRegions", dataInfo);
                PassagewayHandler.jumpActivity(activity, NearPeopleActivity.class, mBundle);
            }
        });
    }
}
