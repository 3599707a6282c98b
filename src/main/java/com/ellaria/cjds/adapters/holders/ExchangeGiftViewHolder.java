/*
 * Binds a gift into an exchange cell. The adapter-specific overload also marks the cell selected
 * when its position equals the adapter's current position. A tap reports the position to
 * ExchangeGiftAdapter through setOnChoose and posts the GiftResponse itself on the default
 * EventBus.
 */
package com.ellaria.cjds.adapters.holders;

import android.view.View;

import com.bumptech.glide.Glide;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.gift.ExchangeGiftAdapter;
import com.ellaria.cjds.databinding.ItemExchangeGiftDataBinding;
import com.ellaria.cjds.request.model.response.GiftResponse;

import org.greenrobot.eventbus.EventBus;

public class ExchangeGiftViewHolder extends ABaseViewHolder<GiftResponse, ItemExchangeGiftDataBinding> {
    public ExchangeGiftViewHolder(ABaseActivity activity, ItemExchangeGiftDataBinding item) {
        super(activity, item);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, GiftResponse obj) {
        getDataBinding().setDataInfo(obj);
        Glide.with(activity).load(obj.getUrl()).placeholder(R.drawable.icon_default_head).into(getDataBinding().giftImage);
    }

    public void setDataInfo(ExchangeGiftAdapter adapter, GiftResponse obj, int position, int currentPosition) {
        setDataInfo(adapter, obj);
        // Selection is worked out on every bind: with position 3 and currentPosition 3 the root is
        // selected, and any other pair clears it, so a recycled cell never keeps an old highlight.
        getDataBinding().rootLayout.setSelected(position == currentPosition);
        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.setOnChoose(position);
                EventBus.getDefault().post(obj);
            }
        });
    }
}
