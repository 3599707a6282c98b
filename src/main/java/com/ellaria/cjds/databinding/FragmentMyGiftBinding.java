/*
 * Exposes five views of the fragment_my_gift layout as final fields: an EmptyView, a LinearLayout
 * with a money TextView, a SupportEmptyRecyclerView and a top-up TextView. It also holds one
 * bindable click listener, whose setter the concrete subclass implements. Static factories inflate
 * or bind R.layout.fragment_my_gift; each overload without a component passes DataBindingUtil's
 * default component to its deprecated twin, which calls the data binding library.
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
 * Holds the views of fragment_my_gift plus the bindable onClick.
 */
public abstract class FragmentMyGiftBinding extends ViewDataBinding {

  /**
   * Set once from the view tree by the subclass, so it cannot be replaced after construction.
   */
  @NonNull
  public final com.ellaria.cjds.views.EmptyView emptyView;

  /**
   * The money layout and its moneyText are separate fields, so the text can be updated without a
   * lookup.
   */
  @NonNull
  public final android.widget.LinearLayout moneyLayout;

  @NonNull
  public final android.widget.TextView moneyText;

  /**
   * Of the SupportEmptyRecyclerView type, like the list in fragment_dynamic; the EmptyView above
   * is a separate field.
   */
  @NonNull
  public final com.ellaria.cjds.views.SupportEmptyRecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView topUpButton;

  /**
   * Stays null until setOnClick is called; the subclass decides which views receive it.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected FragmentMyGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ellaria.cjds.views.EmptyView emptyView, android.widget.LinearLayout moneyLayout, android.widget.TextView moneyText, com.ellaria.cjds.views.SupportEmptyRecyclerView recyclerView, android.widget.TextView topUpButton) {
    // The superclass is set up first, then the fields are assigned in the alphabetical order the
    // subclass casts.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.moneyLayout = moneyLayout;
    this.moneyText = moneyText;
    this.recyclerView = recyclerView;
    this.topUpButton = topUpButton;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    // Returns the listener last passed to setOnClick, or null.
    return mOnClick;
  }

  /**
   * Left abstract, so the subclass sets its own dirty bit and schedules the rebind.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @NonNull
  public static FragmentMyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMyGiftBinding>inflateInternal(inflater, R.layout.fragment_my_gift, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the no-parent overload; the caller adds the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMyGiftBinding>inflateInternal(inflater, R.layout.fragment_my_gift, null, false, bindingComponent);
  }

  public static FragmentMyGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGiftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the binding type registered for R.layout.fragment_my_gift.
    return (FragmentMyGiftBinding) bind(bindingComponent, view, R.layout.fragment_my_gift);
  }
}
