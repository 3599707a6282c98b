/*
 * Declares the abstract binding for item_poi_data. It holds four final view references, plus a
 * PoiEvent dataInfo and a click listener as bindable variables with getters. Their setters are
 * abstract, for a subclass to supply. Static inflate methods create the view from item_poi_data,
 * and bind methods wrap a view already inflated from it. The overloads without a bindingComponent
 * supply DataBindingUtil's default component.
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
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.request.model.event.PoiEvent;

public abstract class ItemPoiDataBinding extends ViewDataBinding {

    /**
     * Text view; like the other view fields, it is final and set once by the constructor.
     */
    @NonNull
    public final TextView addressView;
    // ImageView chooseIcon 选择图标
    @NonNull
    public final ImageView chooseIcon;
    // LinearLayout poiLayout 整体布局
    @NonNull
    public final LinearLayout poiLayout;
    // TextView titleView 标题
    @NonNull
    public final TextView titleView;
    /**
     * Written by the subclass's setDataInfo; null until then.
     */
    @Bindable
    protected PoiEvent mDataInfo;
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * Views are stored in the order given, which a subclass must match when it passes them.
     */
    protected ItemPoiDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressView, ImageView chooseIcon, LinearLayout poiLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressView = addressView;
        this.chooseIcon = chooseIcon;
        this.poiLayout = poiLayout;
        this.titleView = titleView;
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Nullable
    public PoiEvent getDataInfo() {
        return mDataInfo;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    public abstract void setDataInfo(@Nullable PoiEvent dataInfo);

    @NonNull
    public static ItemPoiDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPoiDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_poi_data under root; attachToRoot decides whether the new view is added to
        // root.
        return (ItemPoiDataBinding) ViewDataBinding.<ItemPoiDataBinding>inflateInternal(inflater, R.layout.item_poi_data, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPoiDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPoiDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is used, so the view comes back detached.
        return (ItemPoiDataBinding) ViewDataBinding.<ItemPoiDataBinding>inflateInternal(inflater, R.layout.item_poi_data, null, false, bindingComponent);
    }

    public static ItemPoiDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPoiDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from item_poi_data.
        return (ItemPoiDataBinding) bind(bindingComponent, view, R.layout.item_poi_data);
    }
}
