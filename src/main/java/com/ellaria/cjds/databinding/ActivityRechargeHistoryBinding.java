/*
 * Declares the typed view fields and the click-listener property for the recharge history layout,
 * with static methods that inflate or bind that layout. A subclass fills the fields through the
 * protected constructor and supplies setOnClick. The inflate and bind methods give the layout id
 * to the data binding library, which returns the binding cast to this type.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.EmptyView;
import com.ellaria.cjds.views.SupportEmptyRecyclerView;
import com.ellaria.cjds.views.TitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_recharge_history: two tabs (top-ups and withdrawals) over one
 * refreshable list. Both tabs get the onClick listener.
 */
public abstract class ActivityRechargeHistoryBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and points at a view inside the inflated layout;
   * none of them is reassigned.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RelativeLayout exchangeButton;

  @NonNull
  public final View exchangeLine;

  @NonNull
  public final TextView exchangeText;

  @NonNull
  public final SupportEmptyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final RelativeLayout topUpButton;

  @NonNull
  public final View topUpLine;

  @NonNull
  public final TextView topUpText;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityRechargeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, RelativeLayout exchangeButton, View exchangeLine,
      TextView exchangeText, SupportEmptyRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, View statusBarLayout, TitleLayout titleLayout,
      RelativeLayout topUpButton, View topUpLine, TextView topUpText) {
    // The local field count tells the base class how many observable fields it must watch; the
    // implementing class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.exchangeButton = exchangeButton;
    this.exchangeLine = exchangeLine;
    this.exchangeText = exchangeText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
    this.topUpButton = topUpButton;
    this.topUpLine = topUpLine;
    this.topUpText = topUpText;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * The implementing class stores the listener and schedules a pass that puts it on both tab
   * views.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @NonNull
  public static ActivityRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil. attachToRoot follows LayoutInflater:
    // when true, the inflated tree is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeHistoryBinding>inflateInternal(inflater, R.layout.activity_recharge_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root view is not added to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeHistoryBinding>inflateInternal(inflater, R.layout.activity_recharge_history, null, false, component);
  }

  public static ActivityRechargeHistoryBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_recharge_history, such as one set as a
    // content view without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRechargeHistoryBinding)bind(component, view, R.layout.activity_recharge_history);
  }
}
