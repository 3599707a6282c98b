/*
 * Binds a sign-in record row by handing the record to the layout's data variable; the layout does
 * all display work.
 */
package com.ellaria.cjds.adapters.holders;

import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemSigninHistoryDataBinding;
import com.ellaria.cjds.request.model.response.SignInResponse;

public class SignInHistoryHolder extends ABaseViewHolder<SignInResponse, ItemSigninHistoryDataBinding> {
    public SignInHistoryHolder(ABaseActivity activity, ItemSigninHistoryDataBinding dataBinding) {
        super(activity, dataBinding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, SignInResponse dataInfo) {
        getDataBinding().setDataInfo(dataInfo);
    }

}
