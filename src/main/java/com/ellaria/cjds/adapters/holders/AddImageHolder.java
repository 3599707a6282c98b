/*
 * Row holder for an add-image entry that binds nothing: its setDataInfo is empty, so the row shows
 * only its layout.
 */
package com.ellaria.cjds.adapters.holders;

import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemAddImageBinding;

public class AddImageHolder extends ABaseViewHolder<Object, ItemAddImageBinding> {
    public AddImageHolder(ABaseActivity activity, ItemAddImageBinding binding) {
        super(activity, binding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, Object o) {

    }

}
