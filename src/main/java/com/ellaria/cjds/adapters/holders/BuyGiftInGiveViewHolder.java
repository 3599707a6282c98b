/*
 * Row holder for a gift choice in a giving list: the base setDataInfo binds the gift and loads its
 * image with Glide, and the adapter-specific overload adds selection highlighting and a click that
 * posts a BuyGiftInGiveEvent and passes the chosen position to the adapter.
 */
package com.ellaria.cjds.adapters.holders;

import android.view.View;

import com.bumptech.glide.Glide;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.gift.BuyGiftInGiveAdapter;
import com.ellaria.cjds.databinding.ItemBuyGiftInGiveDataBinding;
import com.ellaria.cjds.request.model.event.BuyGiftInGiveEvent;
import com.ellaria.cjds.request.model.response.BuyGiftResponse;

import org.greenrobot.eventbus.EventBus;

public class BuyGiftInGiveViewHolder extends ABaseViewHolder<BuyGiftResponse, ItemBuyGiftInGiveDataBinding> {
    public BuyGiftInGiveViewHolder(ABaseActivity activity, ItemBuyGiftInGiveDataBinding binding) {
        super(activity, binding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, BuyGiftResponse obj) {
        getDataBinding().setDataInfo(obj);
        // The default head icon shows until the gift image loads.
        Glide.with(activity).load(obj.getImgUrl()).placeholder(R.drawable.icon_default_head).into(getDataBinding().giftImage);
    }

    public void setDataInfo(final BuyGiftInGiveAdapter adapter, final BuyGiftResponse obj, final int position, int selectedPosition) {
        setDataInfo(adapter, obj);
        // The adapter passes its selected index, and a row is highlighted only when the two match;
        // for example, position 3 with selectedPosition 3 is selected and position 2 is not.
        getDataBinding().rootLayout.setSelected(position == selectedPosition);
        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new BuyGiftInGiveEvent(obj));
                adapter.setOnChoose(position);
            }
        });
    }
}
