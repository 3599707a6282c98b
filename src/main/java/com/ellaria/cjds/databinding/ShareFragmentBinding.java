/*
 * Abstract binding type for the share_fragment layout, with no view fields and no variables. Its
 * static factories are the way in: the overloads without a component fetch DataBindingUtil's
 * default component and forward to the overloads that pass R.layout.share_fragment to
 * ViewDataBinding. inflate builds new views from the layout, while bind wraps a view that already
 * exists. The concrete subclass holds the dirty flags and the rebind logic.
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
 * Holds the views of share_fragment.
 */
public abstract class ShareFragmentBinding extends ViewDataBinding {

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ShareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count goes straight to ViewDataBinding; the subclass passes 0 because it
    // watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Filling in the default component keeps one path into inflateInternal, so both overloads
    // behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, LayoutInflater uses root only for layout params and does not add
    // the inflated view to it.
    return ViewDataBinding.<ShareFragmentBinding>inflateInternal(inflater, R.layout.share_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false means the view is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<ShareFragmentBinding>inflateInternal(inflater, R.layout.share_fragment, null, false, bindingComponent);
  }

  public static ShareFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast relies
    // on that id matching this type.
    return (ShareFragmentBinding) bind(bindingComponent, view, R.layout.share_fragment);
  }
}
