/*
 * Holds typed references to the views of the activity_top_up_content layout, two LinearLayout
 * buttons each with an ImageView named as a radio, and two bindable variables: a click listener
 * and a RechargeTypeResponse. Each inflate or bind overload without a component fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * asks ViewDataBinding for the binding registered under R.layout.activity_top_up_content and casts
 * it. Both variables change only through abstract setters, which subclasses must implement, while
 * the getters return the stored fields directly.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.request.model.response.RechargeTypeResponse;
import com.ellaria.cjds.views.TitleLayout;

public abstract class ActivityTopUpContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aLiPlayButton;

  @NonNull
  public final ImageView aLiPlayRadio;

  @NonNull
  public final TextView commtemtButton;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final LinearLayout wechatButton;

  @NonNull
  public final ImageView wechatRadio;

  /**
   * Backs the onClick variable; observers hear of changes only if the subclass's setOnClick
   * notifies them.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Backs the dataInfo variable, and getDataInfo returns it as is. It starts null until
   * setDataInfo is called, so a subclass must handle a null value when binding.
   */
  @Bindable
  protected RechargeTypeResponse mDataInfo;

  /**
   * Views are stored by position, so a subclass must pass them in this parameter order.
   */
  protected ActivityTopUpContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aLiPlayButton, ImageView aLiPlayRadio, TextView commtemtButton,
      TextView moneyText, View statusBarLayout, TitleLayout titleLayout, LinearLayout wechatButton,
      ImageView wechatRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aLiPlayButton = aLiPlayButton;
    this.aLiPlayRadio = aLiPlayRadio;
    this.commtemtButton = commtemtButton;
    this.moneyText = moneyText;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
    this.wechatButton = wechatButton;
    this.wechatRadio = wechatRadio;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Implementations are expected to store the response in mDataInfo and schedule a rebind, so
   * views reflect it on the next binding pass.
   */
  public abstract void setDataInfo(@Nullable RechargeTypeResponse dataInfo);

  @Nullable
  public RechargeTypeResponse getDataInfo() {
    return mDataInfo;
  }

  @NonNull
  public static ActivityTopUpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopUpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because the binding registered for R.layout.activity_top_up_content extends
    // this class.
    return (ActivityTopUpContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_top_up_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTopUpContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopUpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and attachToRoot false, so the new view tree is not added anywhere.
    return (ActivityTopUpContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_top_up_content, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_top_up_content layout.
   */
  public static ActivityTopUpContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopUpContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base class's static bind takes the component first and the layout id last.
    return (ActivityTopUpContentBinding)bind(bindingComponent, view, R.layout.activity_top_up_content);
  }
}
