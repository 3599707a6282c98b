/*
 * Defines the binding for item_price_buy_gift_log_data, which exposes no view fields and carries
 * one bindable GiftLogResponse, dataInfo. getDataInfo returns what was stored, and the abstract
 * setDataInfo is left to a concrete class. Static factories inflate the layout or attach to a view
 * inflated from it. Each factory without a component argument forwards to its twin with
 * DataBindingUtil's default component, and these twins pass R.layout.item_price_buy_gift_log_data
 * to ViewDataBinding.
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

import com.ellaria.cjds.R;

/**
 * Holds the views of item_price_buy_gift_log_data plus the bindable dataInfo.
 */
public abstract class ItemPriceBuyGiftLogDataBinding extends ViewDataBinding {

  /**
   * Null is allowed; the getter returns the stored reference unchanged.
   */
  @Bindable
  protected com.ellaria.cjds.request.model.response.GiftLogResponse mDataInfo;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ItemPriceBuyGiftLogDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the component, root and local field count are handed on; no view references are kept at
    // this level.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public com.ellaria.cjds.request.model.response.GiftLogResponse getDataInfo() {
    return mDataInfo;
  }

  /**
   * Implementations must record the change and request a rebind; assigning mDataInfo alone would
   * not refresh the views.
   */
  public abstract void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.GiftLogResponse dataInfo);

  @NonNull
  public static ItemPriceBuyGiftLogDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriceBuyGiftLogDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Attaches to root only when attachToRoot is true; with a null root the layout root's own
    // layout parameters are not applied.
    return ViewDataBinding.<ItemPriceBuyGiftLogDataBinding>inflateInternal(inflater, R.layout.item_price_buy_gift_log_data, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPriceBuyGiftLogDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriceBuyGiftLogDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller adds the returned view to a container.
    return ViewDataBinding.<ItemPriceBuyGiftLogDataBinding>inflateInternal(inflater, R.layout.item_price_buy_gift_log_data, null, false, bindingComponent);
  }

  public static ItemPriceBuyGiftLogDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceBuyGiftLogDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding already held by the view or creates one; the view must come from
    // item_price_buy_gift_log_data.
    return (ItemPriceBuyGiftLogDataBinding) bind(bindingComponent, view, R.layout.item_price_buy_gift_log_data);
  }
}
