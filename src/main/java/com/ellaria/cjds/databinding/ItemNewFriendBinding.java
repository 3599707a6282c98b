/*
 * Exposes the views of item_new_friend, together with a bindable click listener: an add text
 * button, the row LinearLayout, a user name text and a user signature text. Callers set the
 * listener through the abstract setOnClick, and getOnClick returns whatever was last stored in
 * mOnClick. Static factories either inflate item_new_friend or attach to a view inflated from it.
 * Each default-component factory forwards to its component-taking twin, which passes
 * R.layout.item_new_friend to ViewDataBinding's inflateInternal or bind.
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
 * Holds the views of item_new_friend plus the bindable onClick.
 * The row and addButton share one listener, which tells them apart by view id.
 */
public abstract class ItemNewFriendBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView addButton;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView userName;

  @NonNull
  public final android.widget.TextView userSignature;

  /**
   * Holds the last listener passed to setOnClick; null is allowed and getOnClick returns it
   * unchanged.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ItemNewFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addButton, android.widget.LinearLayout rootLayout, android.widget.TextView userName, android.widget.TextView userSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.rootLayout = rootLayout;
    this.userName = userName;
    this.userSignature = userSignature;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Implementations must record the change and request a rebind, or the views keep the previous
   * listener.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @NonNull
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Attaches to root only when attachToRoot is true; with a null root, LayoutInflater skips the
    // layout root's own layout parameters.
    return ViewDataBinding.<ItemNewFriendBinding>inflateInternal(inflater, R.layout.item_new_friend, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the caller adds the returned view to a container.
    return ViewDataBinding.<ItemNewFriendBinding>inflateInternal(inflater, R.layout.item_new_friend, null, false, bindingComponent);
  }

  public static ItemNewFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewFriendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding already held by the view or builds one; the view must come from
    // item_new_friend.
    return (ItemNewFriendBinding) bind(bindingComponent, view, R.layout.item_new_friend);
  }
}
