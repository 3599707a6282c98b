/*
 * Declares the binding for a gift row. It holds a bindable click listener and a GiftResponse, and
 * exposes the gift image and root layout views. It also offers static inflate and bind entry
 * points for the item_exchange_gift_data layout. The setters are abstract and are left to a
 * subclass, while the getters return the stored fields. Each entry point ends in the library's
 * inflateInternal or bind with the same layout resource, and the short overloads supply
 * DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ellaria.cjds.R;
import com.ellaria.cjds.request.model.response.GiftResponse;

public abstract class ItemExchangeGiftDataBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected View.OnClickListener mOnClick;
    @Bindable
    protected GiftResponse mDataInfo;

    /**
     * The subclass locates the views and passes them in. _localFieldCount sizes the parent's
     * tracking of observable fields.
     */
    protected ItemExchangeGiftDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView giftImage, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftImage = giftImage;
        this.rootLayout = rootLayout;
    }
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public abstract void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.GiftResponse DataInfo);
    @Nullable
    public com.ellaria.cjds.request.model.response.GiftResponse getDataInfo() {
        return mDataInfo;
    }
    @NonNull
    public final ImageView giftImage;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public static ItemExchangeGiftDataBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemExchangeGiftDataBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemExchangeGiftDataBinding>inflateInternal(inflater, R.layout.item_exchange_gift_data, root, attachToRoot, component);
    }
    @NonNull
    public static ItemExchangeGiftDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemExchangeGiftDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attach is false, so the returned root is not added to any
        // ViewGroup.
        return ViewDataBinding.<ItemExchangeGiftDataBinding>inflateInternal(inflater, R.layout.item_exchange_gift_data, null, false, component);
    }
    public static ItemExchangeGiftDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemExchangeGiftDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The library binds the view against this layout and returns its base type, which is cast
        // here.
        return (ItemExchangeGiftDataBinding)bind(component, view, R.layout.item_exchange_gift_data);
    }
}
