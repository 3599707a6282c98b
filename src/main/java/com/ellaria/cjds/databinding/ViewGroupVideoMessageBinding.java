/*
 * Exposes the one text view of the view_group_video_message layout as a typed field and offers
 * static factories that inflate that layout or bind to a view already inflated from it. Each
 * overload ends in one of two base-class calls, inflateInternal or bind, both keyed by
 * R.layout.view_group_video_message. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass builds the instance and passes the
 * view reference into the protected constructor.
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
 * Holds the views of view_group_video_message.
 */
public abstract class ViewGroupVideoMessageBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView messageText;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ViewGroupVideoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView messageText) {
    // The base class records the root and the count of observed fields before the view reference
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  @NonNull
  public static ViewGroupVideoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGroupVideoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, a non-null root only lends layout parameters, and the inflated
    // view is not added to it.
    return ViewDataBinding.<ViewGroupVideoMessageBinding>inflateInternal(inflater, R.layout.view_group_video_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewGroupVideoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGroupVideoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passing a null parent and false inflates the layout detached, with no layout parameters from
    // a container.
    return ViewDataBinding.<ViewGroupVideoMessageBinding>inflateInternal(inflater, R.layout.view_group_video_message, null, false, bindingComponent);
  }

  public static ViewGroupVideoMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGroupVideoMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an inflated view_group_video_message layout, since the layout id
    // decides the binding type that is cast here.
    return (ViewGroupVideoMessageBinding) bind(bindingComponent, view, R.layout.view_group_video_message);
  }
}
