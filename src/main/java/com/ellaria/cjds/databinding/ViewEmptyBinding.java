/*
 * Abstract binding type for the view_empty layout, with no view fields and no variables. The
 * overloads without a component take DataBindingUtil's default component and forward to the
 * overloads that pass R.layout.view_empty to ViewDataBinding. inflate builds new views and bind
 * wraps an existing view tree. The concrete subclass owns the dirty flags and rebind handling.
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
 * Holds the views of view_empty.
 */
public abstract class ViewEmptyBinding extends ViewDataBinding {

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count goes to ViewDataBinding untouched; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that a single overload does the inflation work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only provides layout params; with true, the inflated view is
    // also added to it.
    return ViewDataBinding.<ViewEmptyBinding>inflateInternal(inflater, R.layout.view_empty, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attach, so the returned root is free to be added anywhere.
    return ViewDataBinding.<ViewEmptyBinding>inflateInternal(inflater, R.layout.view_empty, null, false, bindingComponent);
  }

  public static ViewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works only if the view's layout id selects this binding type, otherwise the cast cannot
    // hold.
    return (ViewEmptyBinding) bind(bindingComponent, view, R.layout.view_empty);
  }
}
