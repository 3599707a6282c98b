/*
 * Exposes five views of fragment_buy_gift_in_score, including a SupportEmptyRecyclerView and an
 * EmptyView from this app's views package, and one variable, a View.OnClickListener held in
 * mOnClick. The static inflate and bind methods build a binding from a LayoutInflater or an
 * existing root view. They use DataBindingUtil.getDefaultComponent() when no component is passed
 * and key each lookup by R.layout.fragment_buy_gift_in_score. getOnClick reads the listener, and
 * the subclass's setOnClick writes it and schedules the update.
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
 * Holds the views of fragment_buy_gift_in_score plus the bindable onClick.
 */
public abstract class FragmentBuyGiftInScoreBinding extends ViewDataBinding {

  @NonNull
  public final com.ellaria.cjds.views.EmptyView emptyView;

  @NonNull
  public final android.widget.TextView getButton;

  /**
   * The binding only exposes recyclerView and emptyView; it sets no adapter or data on them, so
   * callers must do that.
   */
  @NonNull
  public final com.ellaria.cjds.views.SupportEmptyRecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView sendButton;

  @NonNull
  public final android.widget.TextView stareText;

  /**
   * Bound to both getButton and sendButton, so one listener has to tell the two apart.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected FragmentBuyGiftInScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ellaria.cjds.views.EmptyView emptyView, android.widget.TextView getButton, com.ellaria.cjds.views.SupportEmptyRecyclerView recyclerView, android.widget.TextView sendButton, android.widget.TextView stareText) {
    // stareText gets no listener and, like emptyView and recyclerView, is exposed only for callers
    // to use directly.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.getButton = getButton;
    this.recyclerView = recyclerView;
    this.sendButton = sendButton;
    this.stareText = stareText;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @NonNull
  public static FragmentBuyGiftInScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuyGiftInScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBuyGiftInScoreBinding>inflateInternal(inflater, R.layout.fragment_buy_gift_in_score, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBuyGiftInScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuyGiftInScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent, the inflated root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<FragmentBuyGiftInScoreBinding>inflateInternal(inflater, R.layout.fragment_buy_gift_in_score, null, false, bindingComponent);
  }

  public static FragmentBuyGiftInScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyGiftInScoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentBuyGiftInScoreBinding) bind(bindingComponent, view, R.layout.fragment_buy_gift_in_score);
  }
}
