/*
 * Exposes the two image views of the item_choose_image layout and an onClick listener that a
 * subclass applies to them. Instances come from the static inflate methods, which inflate the
 * layout, or from bind, which wraps a view already inflated from it. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its component overload.
 * setOnClick is abstract, so the subclass stores the listener and schedules its rebind, while
 * getOnClick reads the shared mOnClick field.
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
 * Holds the views of item_choose_image plus the bindable onClick.
 */
public abstract class ItemChooseImageBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView deleteButton;

  @NonNull
  public final android.widget.ImageView image;

  /**
   * Written by the subclass in setOnClick and read in its executeBindings. A null value is allowed
   * and removes the listeners when applied.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ItemChooseImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView deleteButton, android.widget.ImageView image) {
    // The local field count tells the base class how many observable fields to track. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.image = image;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @NonNull
  public static ItemChooseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemChooseImageBinding>inflateInternal(inflater, R.layout.item_choose_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ItemChooseImageBinding>inflateInternal(inflater, R.layout.item_choose_image, null, false, bindingComponent);
  }

  public static ItemChooseImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Reuses the base bind for item_choose_image and casts the result to this type.
    return (ItemChooseImageBinding) bind(bindingComponent, view, R.layout.item_choose_image);
  }
}
