/*
 * Gives typed access to the single text view of the view_new_friend_message layout, plus static
 * factories that inflate the layout or attach to a view already built from it. The overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent(), and the rest call
 * the base-class inflateInternal or bind with R.layout.view_new_friend_message. The field is
 * filled by a concrete subclass through the protected constructor, which stores whatever view it
 * is handed.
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
 * Holds the views of view_new_friend_message.
 */
public abstract class ViewNewFriendMessageBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView textView;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ViewNewFriendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView) {
    // The base class is set up with the root and the observed-field count before the view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ViewNewFriendMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewFriendMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, a non-null root only provides layout parameters for the inflated
    // view.
    return ViewDataBinding.<ViewNewFriendMessageBinding>inflateInternal(inflater, R.layout.view_new_friend_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewNewFriendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewFriendMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned root is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<ViewNewFriendMessageBinding>inflateInternal(inflater, R.layout.view_new_friend_message, null, false, bindingComponent);
  }

  public static ViewNewFriendMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewFriendMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an inflated view_new_friend_message layout, because the layout id
    // selects the binding type that is cast here.
    return (ViewNewFriendMessageBinding) bind(bindingComponent, view, R.layout.view_new_friend_message);
  }
}
