/*
 * Exposes the views of item_group_transfer_list and one bindable click listener: a choose icon, a
 * user head image and a user name text. Callers set the listener through the abstract setOnClick,
 * and getOnClick returns the stored value. ItemGroupTransferListBindingImpl puts that listener on
 * the layout root only, so the three exposed views are left for callers to update. The static
 * inflate and bind factories forward default-component calls to the component-taking overloads,
 * which resolve R.layout.item_group_transfer_list through ViewDataBinding.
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
 * Holds the views of item_group_transfer_list plus the bindable onClick.
 */
public abstract class ItemGroupTransferListBinding extends ViewDataBinding {

  /**
   * No binding expression writes to this icon, so callers change it directly through this field.
   */
  @NonNull
  public final android.widget.ImageView chooseIcon;

  @NonNull
  public final android.widget.ImageView userHead;

  @NonNull
  public final android.widget.TextView userName;

  /**
   * Read on each rebind; null is allowed and clears the root's listener.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ItemGroupTransferListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView chooseIcon, android.widget.ImageView userHead, android.widget.TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseIcon = chooseIcon;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Implementations must mark a dirty bit and request a rebind, or the root keeps the previous
   * listener.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @NonNull
  public static ItemGroupTransferListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupTransferListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Attaches to root only when attachToRoot is true; with a null root, the layout root's own
    // layout parameters are ignored by LayoutInflater.
    return ViewDataBinding.<ItemGroupTransferListBinding>inflateInternal(inflater, R.layout.item_group_transfer_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGroupTransferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupTransferListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, leaving it to the caller to add the view to a container.
    return ViewDataBinding.<ItemGroupTransferListBinding>inflateInternal(inflater, R.layout.item_group_transfer_list, null, false, bindingComponent);
  }

  public static ItemGroupTransferListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupTransferListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding already held by the view or creates one; the view must come from
    // item_group_transfer_list.
    return (ItemGroupTransferListBinding) bind(bindingComponent, view, R.layout.item_group_transfer_list);
  }
}
