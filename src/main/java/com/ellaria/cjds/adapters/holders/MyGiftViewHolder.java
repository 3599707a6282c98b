/*
 * Binds one gift entry: the binding gets the gift and the image view loads the gift URL through
 * Glide. The five-argument overload also highlights the row whose position equals the chosen give
 * position. Its click acts only when giving is allowed, and then tells the adapter the chosen
 * position and posts the gift on the default EventBus.
 */
package com.ellaria.cjds.adapters.holders;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.gift.GiftAdapter;
import com.ellaria.cjds.databinding.ItemMyGiftDataBinding;
import com.ellaria.cjds.request.model.response.GiftResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的礼物 ViewHolder
 */
public class MyGiftViewHolder extends ABaseViewHolder<GiftResponse, ItemMyGiftDataBinding> {

    public MyGiftViewHolder(ABaseActivity activity, ItemMyGiftDataBinding dataBinding) {
        super(activity, dataBinding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, GiftResponse dataInfo) {
        getDataBinding().setDataInfo(dataInfo);
        // The default head icon is shown in the image view while the gift image loads.
        RequestBuilder load = (RequestBuilder) Glide.with(activity).load(dataInfo.getUrl()).placeholder(R.drawable.icon_default_head);
        load.into(getDataBinding().giftImage);
    }

    public void setDataInfo(final GiftAdapter adapter, final GiftResponse dataInfo, final int position, int mGivePosition, boolean isCanGive) {
        setDataInfo(adapter, dataInfo);
        // The selected state is set again on every bind, so a reused row drops the highlight of
        // the item it showed before.
        getDataBinding().rootLayout.setSelected(position == mGivePosition);
        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is the one passed at bind time, not read when the click happens.
                if (isCanGive) {
                    adapter.setOnChoose(position);
                    // 选中 赠送礼物
                    EventBus.getDefault().post(dataInfo);
                }
            }
        });
    }
}
