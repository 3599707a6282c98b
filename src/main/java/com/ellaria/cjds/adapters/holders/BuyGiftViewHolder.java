/*
 * Row holder for a gift listed either by money price or by score: the overload's isPrice flag
 * picks which label is shown and which event a tap posts, BuyGiftInPriceEvent or
 * BuyGiftInScoreEvent, before the adapter is given the chosen position.
 */
package com.ellaria.cjds.adapters.holders;

import android.view.View;

import com.bumptech.glide.Glide;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.gift.BuyGiftAdapter;
import com.ellaria.cjds.databinding.ItemBuyGiftDataBinding;
import com.ellaria.cjds.request.model.event.BuyGiftInPriceEvent;
import com.ellaria.cjds.request.model.event.BuyGiftInScoreEvent;
import com.ellaria.cjds.request.model.response.BuyGiftResponse;

import org.greenrobot.eventbus.EventBus;

public class BuyGiftViewHolder extends ABaseViewHolder<BuyGiftResponse, ItemBuyGiftDataBinding> {
    public BuyGiftViewHolder(ABaseActivity activity, ItemBuyGiftDataBinding binding) {
        super(activity, binding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, BuyGiftResponse obj) {
        getDataBinding().setDataInfo(obj);
        // The default head icon shows until the gift image loads.
        Glide.with(activity).load(obj.getImgUrl()).placeholder(R.drawable.icon_default_head).into(getDataBinding().giftImage);
    }

    public void setDataInfo(final BuyGiftAdapter adapter, final BuyGiftResponse obj, final int position, int selectedPosition, final boolean isPrice) {
        setDataInfo(adapter, obj);
        getDataBinding().rootLayout.setSelected(position == selectedPosition);
        // True shows getPriceText and false shows getScoreText; the click listener captures the
        // same flag, so the posted event always matches the label on screen.
        if (isPrice) {
            getDataBinding().priceText.setText(obj.getPriceText());
        } else {
            getDataBinding().priceText.setText(obj.getScoreText());
        }
        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPrice) {
                    EventBus.getDefault().post(new BuyGiftInPriceEvent(obj));
                } else {
                    EventBus.getDefault().post(new BuyGiftInScoreEvent(obj));
                }
                // This runs after the event is posted, whichever event type that was.
                adapter.setOnChoose(position);
            }
        });
    }
}
