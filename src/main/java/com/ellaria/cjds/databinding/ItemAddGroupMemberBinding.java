/*
 * An abstract binding for a layout that exposes no child views and one bindable click listener.
 * Static factories inflate or bind the layout, using DataBindingUtil's default component when none
 * is passed. The subclass implements setOnClick, which stores the listener and schedules the
 * rebind that attaches it.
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
 * Holds the views of item_add_group_member plus the bindable onClick.
 */
public abstract class ItemAddGroupMemberBinding extends ViewDataBinding {

  /**
   * Read by getOnClick and by the subclass's executeBindings, which copies it to a local before
   * use.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ItemAddGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    // Returns the stored listener whether or not it has been applied to the view yet.
    return mOnClick;
  }

  /**
   * The shown implementation also sets dirty bit 0x1 and notifies observers of variable id 1.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @NonNull
  public static ItemAddGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated root is added to root or only given its layout
    // parameters.
    return ViewDataBinding.<ItemAddGroupMemberBinding>inflateInternal(inflater, R.layout.item_add_group_member, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAddGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<ItemAddGroupMemberBinding>inflateInternal(inflater, R.layout.item_add_group_member, null, false, bindingComponent);
  }

  public static ItemAddGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddGroupMemberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects view to be the root of this layout; the cast relies on the base bind returning a
    // binding for that layout id.
    return (ItemAddGroupMemberBinding) bind(bindingComponent, view, R.layout.item_add_group_member);
  }
}
