/*
 * Gives typed access to the views of the activity_group_transfer layout (a recycler list, a status
 * bar view and a title layout) along with a bindable click listener. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with that layout id, so the object
 * returned is the concrete subclass that implements setOnClick. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.ellaria.cjds.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;

public abstract class ActivityGroupTransferBinding extends ViewDataBinding {
    /**
     * Kept in the base class so getOnClick works on any subclass; only the subclass setter writes
     * it.
     */
    @Bindable
    protected View.OnClickListener mOnClick;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View statusBarLayout;
    @NonNull
    public final TitleLayout titleLayout;
    /**
     * Each view reference is set exactly once here by the subclass, which reads them out of its
     * mapped bindings array; the three fields are final and never reassigned.
     */
    protected ActivityGroupTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, View statusBarLayout, TitleLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statusBarLayout = statusBarLayout;
        this.titleLayout = titleLayout;
    }
    /**
     * Abstract so each subclass decides whether storing a listener also schedules a rebind.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static ActivityGroupTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGroupTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupTransferBinding>inflateInternal(inflater, R.layout.activity_group_transfer, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGroupTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGroupTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attach, so the inflated root comes back detached and
        // without parent layout params.
        return ViewDataBinding.<ActivityGroupTransferBinding>inflateInternal(inflater, R.layout.activity_group_transfer, null, false, component);
    }
    public static ActivityGroupTransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGroupTransferBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGroupTransferBinding)bind(component, view, R.layout.activity_group_transfer);
    }
}
