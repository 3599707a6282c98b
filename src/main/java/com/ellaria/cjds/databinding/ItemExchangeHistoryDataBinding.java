/*
 * Declares the binding for a withdrawal-log row. It holds a bindable click listener and a
 * WithdrawLogResponse, and exposes only the state TextView as a public field. The setters are
 * abstract and are left to a subclass, while the getters return the stored fields. The static
 * inflate and bind overloads all resolve to the item_exchange_history_data layout through the
 * library, with the short forms supplying DataBindingUtil's default component.
 */
package com.ellaria.cjds.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.request.model.response.WithdrawLogResponse;

public abstract class ItemExchangeHistoryDataBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected View.OnClickListener mOnClick;
    @Bindable
    protected WithdrawLogResponse mDataInfo;

    /**
     * Only stateText is handed up. The row's other views stay private to the subclass.
     */
    protected ItemExchangeHistoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView stateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateText = stateText;
    }
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public abstract void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.WithdrawLogResponse DataInfo);
    @Nullable
    public com.ellaria.cjds.request.model.response.WithdrawLogResponse getDataInfo() {
        return mDataInfo;
    }
    @NonNull
    public final TextView stateText;
    @NonNull
    public static ItemExchangeHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemExchangeHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemExchangeHistoryDataBinding>inflateInternal(inflater, R.layout.item_exchange_history_data, root, attachToRoot, component);
    }
    @NonNull
    public static ItemExchangeHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemExchangeHistoryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attach is false, so the inflated root is left detached.
        return ViewDataBinding.<ItemExchangeHistoryDataBinding>inflateInternal(inflater, R.layout.item_exchange_history_data, null, false, component);
    }
    public static ItemExchangeHistoryDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemExchangeHistoryDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns its base type for this layout, and the result is cast here.
        return (ItemExchangeHistoryDataBinding)bind(component, view, R.layout.item_exchange_history_data);
    }
}
