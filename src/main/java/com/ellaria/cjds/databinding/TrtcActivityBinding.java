/*
 * Abstract binding type for the trtc_activity layout, with no view fields and no bindable
 * variables. The overloads without a component look up DataBindingUtil's default component and
 * forward to the overloads that hand R.layout.trtc_activity to ViewDataBinding. inflate creates
 * the views, while bind attaches a binding to a view tree that already exists. Flag handling and
 * rebinds live in the concrete subclass.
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
 * Holds the views of trtc_activity.
 */
public abstract class TrtcActivityBinding extends ViewDataBinding {

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected TrtcActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The count of observed local fields is passed through unchanged; the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TrtcActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating with the default component means both public paths reach inflateInternal the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrtcActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<TrtcActivityBinding>inflateInternal(inflater, R.layout.trtc_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TrtcActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrtcActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null parent and false: the returned view is detached and has no parent layout params.
    return ViewDataBinding.<TrtcActivityBinding>inflateInternal(inflater, R.layout.trtc_activity, null, false, bindingComponent);
  }

  public static TrtcActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding chooses the binding from the layout id, so the cast is valid only when the
    // view came from trtc_activity.
    return (TrtcActivityBinding) bind(bindingComponent, view, R.layout.trtc_activity);
  }
}
