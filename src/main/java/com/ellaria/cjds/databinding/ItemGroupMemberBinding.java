/*
 * Exposes the delete button and user head images of the item_group_member layout as non-null
 * fields, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each factory without a component argument forwards to its component-taking
 * twin with DataBindingUtil's default component. Every path ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_group_member, and these produce the binding for that
 * layout id.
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
 * Holds the views of item_group_member.
 */
public abstract class ItemGroupMemberBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView deleteButton;

  @NonNull
  public final android.widget.ImageView userHead;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ItemGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView deleteButton, android.widget.ImageView userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.userHead = userHead;
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result is attached to root only when attachToRoot is true; with a null root,
    // LayoutInflater does not apply the layout root's own layout parameters.
    return ViewDataBinding.<ItemGroupMemberBinding>inflateInternal(inflater, R.layout.item_group_member, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemGroupMemberBinding>inflateInternal(inflater, R.layout.item_group_member, null, false, bindingComponent);
  }

  public static ItemGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupMemberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding already held by this view if there is one, otherwise builds one; the
    // view must have been inflated from item_group_member.
    return (ItemGroupMemberBinding) bind(bindingComponent, view, R.layout.item_group_member);
  }
}
