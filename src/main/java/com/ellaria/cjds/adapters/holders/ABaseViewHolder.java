/*
 * Base for RecyclerView row holders that keep a data-binding object and the owning activity; the
 * binding's root view becomes the item view, and each subclass fills its row in setDataInfo.
 */
package com.ellaria.cjds.adapters.holders;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;

public abstract class ABaseViewHolder<T, VDB extends ViewDataBinding> extends RecyclerView.ViewHolder {

    ABaseActivity activity;
    VDB binding;

    public ABaseViewHolder(ABaseActivity activity, VDB binding) {
        super(binding.getRoot());
        this.activity = activity;
        this.binding = binding;
    }

    public VDB getDataBinding() {
        return this.binding;
    }

    public abstract void setDataInfo(ABaseAdapter adapter, T t);
}
