/*
 * Exposes the userHead and userName views of item_gift_data and holds a GiftLogResponse in
 * dataInfo, which the subclass turns into text. The static inflate methods inflate that layout,
 * and bind wraps a view already inflated from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). setDataInfo is abstract, so marking the value dirty and
 * scheduling the rebind are up to the subclass, while getDataInfo returns whatever was last
 * stored.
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
 * Holds the views of item_gift_data plus the bindable dataInfo.
 */
public abstract class ItemGiftDataBinding extends ViewDataBinding {

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView userHead;

  @NonNull
  public final android.widget.TextView userName;

  /**
   * Written by the subclass in setDataInfo and read once per pass in executeBindings. Null is
   * allowed.
   */
  @Bindable
  protected com.ellaria.cjds.request.model.response.GiftLogResponse mDataInfo;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ItemGiftDataBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView userHead, android.widget.TextView userName) {
    // The subclass passes 0 observable fields. The two views arrive from its bindings slots 3 and
    // 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.userHead = userHead;
    this.userName = userName;
  }

  @Nullable
  public com.ellaria.cjds.request.model.response.GiftLogResponse getDataInfo() {
    return mDataInfo;
  }

  public abstract void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.GiftLogResponse dataInfo);

  @NonNull
  public static ItemGiftDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemGiftDataBinding>inflateInternal(inflater, R.layout.item_gift_data, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGiftDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<ItemGiftDataBinding>inflateInternal(inflater, R.layout.item_gift_data, null, false, bindingComponent);
  }

  public static ItemGiftDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Reuses the base bind for item_gift_data and casts the result to this type.
    return (ItemGiftDataBinding) bind(bindingComponent, view, R.layout.item_gift_data);
  }
}
