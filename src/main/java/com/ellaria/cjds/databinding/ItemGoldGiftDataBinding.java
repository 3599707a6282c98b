/*
 * Holds a GiftLogResponse in dataInfo for the item_gold_gift_data layout and exposes no views of
 * its own, because the subclass keeps its text views private. The static inflate methods inflate
 * the layout, and bind wraps a view already inflated from it. Overloads without a component
 * forward DataBindingUtil.getDefaultComponent(). setDataInfo is abstract and is implemented in the
 * subclass to store the value and schedule a rebind.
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
 * Holds the views of item_gold_gift_data plus the bindable dataInfo.
 */
public abstract class ItemGoldGiftDataBinding extends ViewDataBinding {

  /**
   * Read once per pass by the subclass's executeBindings. A null value leaves all texts null.
   */
  @Bindable
  protected com.ellaria.cjds.request.model.response.GiftLogResponse mDataInfo;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ItemGoldGiftDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are passed up, only the observable field count, which the subclass sets to 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public com.ellaria.cjds.request.model.response.GiftLogResponse getDataInfo() {
    return mDataInfo;
  }

  public abstract void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.GiftLogResponse dataInfo);

  @NonNull
  public static ItemGoldGiftDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoldGiftDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemGoldGiftDataBinding>inflateInternal(inflater, R.layout.item_gold_gift_data, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGoldGiftDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoldGiftDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<ItemGoldGiftDataBinding>inflateInternal(inflater, R.layout.item_gold_gift_data, null, false, bindingComponent);
  }

  public static ItemGoldGiftDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoldGiftDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Reuses the base bind for item_gold_gift_data and casts the result to this type.
    return (ItemGoldGiftDataBinding) bind(bindingComponent, view, R.layout.item_gold_gift_data);
  }
}
