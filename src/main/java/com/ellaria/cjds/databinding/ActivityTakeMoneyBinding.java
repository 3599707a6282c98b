/*
 * Holds typed references to the views of the activity_take_money layout, including three EditText
 * inputs and takeButton, plus one bindable click listener. Each static inflate or bind overload
 * without a component gets DataBindingUtil's default component and forwards to the overload that
 * takes one. That overload asks ViewDataBinding for the binding registered under
 * R.layout.activity_take_money and casts the result. View fields are final and assigned once in
 * the constructor; the listener changes only through the abstract setOnClick.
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
import android.widget.EditText;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;

public abstract class ActivityTakeMoneyBinding extends ViewDataBinding {
  @NonNull
  public final EditText goldCoinsInput;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView serviceChargeText;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TextView sumText;

  @NonNull
  public final TextView takeButton;

  @NonNull
  public final EditText telInput;

  @NonNull
  public final TitleLayout titleLayout;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Views are stored by parameter position, so a subclass must pass them in exactly this order
   * whatever their slot numbers are.
   */
  protected ActivityTakeMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText goldCoinsInput, TextView moneyText, EditText nameInput, TextView serviceChargeText,
      View statusBarLayout, TextView sumText, TextView takeButton, EditText telInput,
      TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goldCoinsInput = goldCoinsInput;
    this.moneyText = moneyText;
    this.nameInput = nameInput;
    this.serviceChargeText = serviceChargeText;
    this.statusBarLayout = statusBarLayout;
    this.sumText = sumText;
    this.takeButton = takeButton;
    this.telInput = telInput;
    this.titleLayout = titleLayout;
  }

  /**
   * Implementations store the listener and request a rebind; takeButton receives it during the
   * next binding pass.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityTakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because the binding built for R.layout.activity_take_money extends this
    // class.
    return (ActivityTakeMoneyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_take_money, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTakeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and attachToRoot false, so the new view tree stands alone.
    return (ActivityTakeMoneyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_take_money, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_take_money layout.
   */
  public static ActivityTakeMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakeMoneyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base class's static bind expects the component first and the layout id last.
    return (ActivityTakeMoneyBinding)bind(bindingComponent, view, R.layout.activity_take_money);
  }
}
