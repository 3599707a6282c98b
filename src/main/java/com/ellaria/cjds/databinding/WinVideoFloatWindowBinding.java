/*
 * Abstract binding type for the win_video_float_window layout, exposing only static entry points.
 * Each inflate or bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins call ViewDataBinding.inflateInternal or bind
 * with R.layout.win_video_float_window, which return the layout's concrete binding.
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
 * Holds the views of win_video_float_window.
 */
public abstract class WinVideoFloatWindowBinding extends ViewDataBinding {

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected WinVideoFloatWindowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is the number of observable fields the subclass tracks;
    // WinVideoFloatWindowBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WinVideoFloatWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WinVideoFloatWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root is passed even when attachToRoot is false, so that its layout params can apply to the
    // inflated view.
    return ViewDataBinding.<WinVideoFloatWindowBinding>inflateInternal(inflater, R.layout.win_video_float_window, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WinVideoFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WinVideoFloatWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<WinVideoFloatWindowBinding>inflateInternal(inflater, R.layout.win_video_float_window, null, false, bindingComponent);
  }

  public static WinVideoFloatWindowBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WinVideoFloatWindowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the layout id producing a binding of this type for view.
    return (WinVideoFloatWindowBinding) bind(bindingComponent, view, R.layout.win_video_float_window);
  }
}
