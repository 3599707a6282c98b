/*
 * Abstract binding for view_admin_message, exposing a title TextView, a text TextView and a
 * bindable click listener. The views reach the constructor from the subclass, which finds them by
 * id. The listener lives in mOnClick: getOnClick reads it, and the subclass's setOnClick writes it
 * and schedules a rebind. The static inflate and bind factories fill in the default component and
 * pass R.layout.view_admin_message to ViewDataBinding.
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
 * Holds the views of view_admin_message plus the bindable onClick.
 */
public abstract class ViewAdminMessageBinding extends ViewDataBinding {

  /**
   * Body text view; the subclass fills it from bindings index 2.
   */
  @NonNull
  public final android.widget.TextView textView;

  /**
   * Title view; the subclass fills it from bindings index 1.
   */
  @NonNull
  public final android.widget.TextView titleView;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ViewAdminMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView, android.widget.TextView titleView) {
    // The parameters follow field-name order (textView, then titleView), not the index order used
    // by the id map.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.titleView = titleView;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    // Returns whatever setOnClick last stored, or null if it was never set.
    return mOnClick;
  }

  /**
   * Abstract so that setting the listener also marks it dirty and requests a rebind, which a plain
   * field write would not do.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @NonNull
  public static ViewAdminMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAdminMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot picks whether the inflated view is added to root or root only lends layout
    // params.
    return ViewDataBinding.<ViewAdminMessageBinding>inflateInternal(inflater, R.layout.view_admin_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewAdminMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAdminMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.<ViewAdminMessageBinding>inflateInternal(inflater, R.layout.view_admin_message, null, false, bindingComponent);
  }

  public static ViewAdminMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdminMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the layout id matching this binding type.
    return (ViewAdminMessageBinding) bind(bindingComponent, view, R.layout.view_admin_message);
  }
}
