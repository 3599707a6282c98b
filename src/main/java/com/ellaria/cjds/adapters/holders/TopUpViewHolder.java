/*
 * Binds a recharge option row and, on tap, opens the recharge screen with that option passed as a
 * Serializable under the key "RechargeTypeResponse". Each bind installs a fresh listener that
 * captures the current item.
 */
package com.ellaria.cjds.adapters.holders;

import android.os.Bundle;
import android.view.View;

import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.money.TopUpContentActicity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemTopUpDataBinding;
import com.ellaria.cjds.request.model.response.RechargeTypeResponse;
import com.ellaria.cjds.utils.PassagewayHandler;

public class TopUpViewHolder extends ABaseViewHolder<RechargeTypeResponse, ItemTopUpDataBinding> {
    public TopUpViewHolder(ABaseActivity activity, ItemTopUpDataBinding dataBinding) {
        super(activity, dataBinding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, RechargeTypeResponse obj) {
        getDataBinding().setDataInfo(obj);
        // The listener captures this bind's item, so a recycled row opens the option it currently
        // shows.
        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("RechargeTypeResponse", obj);
                PassagewayHandler.jumpActivity(activity, TopUpContentActicity.class, bundle);
            }
        });
    }
}
