/*
 * Exposes the three views of the view_user_head layout and holds a bindable click listener that a
 * subclass applies to the views. Static factories inflate the layout or bind to an existing root,
 * each ending in the base-class inflateInternal or bind keyed by R.layout.view_user_head, with
 * DataBindingUtil.getDefaultComponent() filled in when no component is passed. Callers read the
 * listener through getOnClick and change it through the abstract setOnClick, whose implementation
 * marks the binding dirty so the listener reaches the views on the next rebind.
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
 * Holds the views of view_user_head plus the bindable onClick.
 */
public abstract class ViewUserHeadBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView headView;

  @NonNull
  public final android.widget.RelativeLayout lvPayLayout;

  @NonNull
  public final android.widget.TextView lvPayView;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ViewUserHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView headView, android.widget.RelativeLayout lvPayLayout, android.widget.TextView lvPayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.lvPayLayout = lvPayLayout;
    this.lvPayView = lvPayView;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    // Returns the last value stored by setOnClick, which may not yet be on the views if a rebind
    // is still pending.
    return mOnClick;
  }

  /**
   * Left abstract so the subclass can set its dirty bit and request a rebind along with storing
   * the field.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @NonNull
  public static ViewUserHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ViewUserHeadBinding>inflateInternal(inflater, R.layout.view_user_head, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewUserHeadBinding>inflateInternal(inflater, R.layout.view_user_head, null, false, bindingComponent);
  }

  public static ViewUserHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an inflated view_user_head layout for the cast to hold.
    return (ViewUserHeadBinding) bind(bindingComponent, view, R.layout.view_user_head);
  }
}
