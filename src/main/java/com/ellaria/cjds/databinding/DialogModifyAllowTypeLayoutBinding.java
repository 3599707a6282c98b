/*
 * Gives typed access to the three TextView fields of dialog_modify_allow_type_layout. The static
 * inflate and bind methods create a binding from a LayoutInflater or an existing root view. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to the deprecated overload that takes one. That overload calls the ViewDataBinding
 * helpers with R.layout.dialog_modify_allow_type_layout.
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
 * Holds the views of dialog_modify_allow_type_layout.
 */
public abstract class DialogModifyAllowTypeLayoutBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView allowAnyButton;

  @NonNull
  public final android.widget.TextView denyAnyButton;

  @NonNull
  public final android.widget.TextView needCongfirmButton;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected DialogModifyAllowTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView allowAnyButton, android.widget.TextView denyAnyButton, android.widget.TextView needCongfirmButton) {
    // The three views arrive as allowAnyButton, denyAnyButton and needCongfirmButton and are
    // stored in final fields, so they cannot be replaced after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.allowAnyButton = allowAnyButton;
    this.denyAnyButton = denyAnyButton;
    this.needCongfirmButton = needCongfirmButton;
  }

  @NonNull
  public static DialogModifyAllowTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogModifyAllowTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogModifyAllowTypeLayoutBinding>inflateInternal(inflater, R.layout.dialog_modify_allow_type_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogModifyAllowTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogModifyAllowTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogModifyAllowTypeLayoutBinding>inflateInternal(inflater, R.layout.dialog_modify_allow_type_layout, null, false, bindingComponent);
  }

  public static DialogModifyAllowTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogModifyAllowTypeLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on view being the root of dialog_modify_allow_type_layout, since the lookup
    // is keyed by that layout id.
    return (DialogModifyAllowTypeLayoutBinding) bind(bindingComponent, view, R.layout.dialog_modify_allow_type_layout);
  }
}
