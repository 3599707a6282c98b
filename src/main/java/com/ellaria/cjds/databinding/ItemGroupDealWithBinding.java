/*
 * Exposes four views of item_group_deal_with, two text buttons plus userHead and userName, and
 * holds an onClick listener that the subclass sets on both buttons. Instances come from inflate,
 * which inflates the layout, or from bind, which wraps an existing view of it. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent(). setOnClick is abstract, so storing the
 * listener and scheduling the rebind fall to the subclass.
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
 * Holds the views of item_group_deal_with plus the bindable onClick.
 */
public abstract class ItemGroupDealWithBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView commtentButton;

  @NonNull
  public final android.widget.TextView deleteButton;

  @NonNull
  public final android.widget.ImageView userHead;

  @NonNull
  public final android.widget.TextView userName;

  /**
   * Shared with the subclass, which applies it to commtentButton and deleteButton. A null value
   * removes the listeners from both.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ItemGroupDealWithBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView commtentButton, android.widget.TextView deleteButton, android.widget.ImageView userHead, android.widget.TextView userName) {
    // The subclass passes 0 observable fields and the four views in this parameter order, taken
    // from its bindings slots 1 to 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.commtentButton = commtentButton;
    this.deleteButton = deleteButton;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @NonNull
  public static ItemGroupDealWithBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupDealWithBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemGroupDealWithBinding>inflateInternal(inflater, R.layout.item_group_deal_with, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGroupDealWithBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupDealWithBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<ItemGroupDealWithBinding>inflateInternal(inflater, R.layout.item_group_deal_with, null, false, bindingComponent);
  }

  public static ItemGroupDealWithBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupDealWithBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Reuses the base bind for item_group_deal_with and casts the result to this type.
    return (ItemGroupDealWithBinding) bind(bindingComponent, view, R.layout.item_group_deal_with);
  }
}
