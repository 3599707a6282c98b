/*
 * An abstract binding for a layout with no variables and no exposed child views. It only forwards
 * the root to the base class and offers static inflate and bind factories. The factories without a
 * component use DataBindingUtil's default one and end in inflateInternal or the base bind with the
 * same layout id, so callers get the concrete subclass typed as this class.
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
 * Holds the views of home_fragment.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Takes no view fields, so only the root and the observed-field count pass through.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; with true the tree is also
    // added to it.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, bindingComponent);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on view being the root of an inflated copy of this layout.
    return (HomeFragmentBinding) bind(bindingComponent, view, R.layout.home_fragment);
  }
}
