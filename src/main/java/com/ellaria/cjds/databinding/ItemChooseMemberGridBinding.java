/*
 * Exposes the userHead image view of item_choose_member_grid and declares no bindable variables.
 * The static inflate methods inflate that layout, and bind wraps a view already inflated from it.
 * Each overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * counterpart. The subclass supplies the view from its mapped bindings array through the protected
 * constructor.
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
 * Holds the views of item_choose_member_grid.
 */
public abstract class ItemChooseMemberGridBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView userHead;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ItemChooseMemberGridBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView userHead) {
    // The count of observable fields the base class tracks. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.userHead = userHead;
  }

  @NonNull
  public static ItemChooseMemberGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseMemberGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemChooseMemberGridBinding>inflateInternal(inflater, R.layout.item_choose_member_grid, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemChooseMemberGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseMemberGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<ItemChooseMemberGridBinding>inflateInternal(inflater, R.layout.item_choose_member_grid, null, false, bindingComponent);
  }

  public static ItemChooseMemberGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseMemberGridBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Reuses the base bind for item_choose_member_grid and casts the result to this type.
    return (ItemChooseMemberGridBinding) bind(bindingComponent, view, R.layout.item_choose_member_grid);
  }
}
