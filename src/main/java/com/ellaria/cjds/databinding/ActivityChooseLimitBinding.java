/*
 * Holds the views of the activity_choose_limit layout together with two bindable variables: a
 * click listener and a LimitEvent. Static factories either inflate this layout or attach to a view
 * already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component to the ones that take it, and those reach ViewDataBinding's inflateInternal or
 * bind with this layout id. The subclass implements the two setters, and the getters return the
 * stored fields.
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

import com.ellaria.cjds.R;
import com.ellaria.cjds.request.model.event.LimitEvent;

public abstract class ActivityChooseLimitBinding extends ViewDataBinding {
  /**
   * The three LinearLayout buttons and their three ImageView icons come in pairs of all, friend
   * and me, assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout allButton;

  @NonNull
  public final ImageView allChooseIcon;

  @NonNull
  public final LinearLayout friendButton;

  @NonNull
  public final ImageView friendChooseIcon;

  @NonNull
  public final LinearLayout meButton;

  @NonNull
  public final ImageView meChooseIcon;

  @NonNull
  public final View statusBarLayout;

  /**
   * Holds the listener from setOnClick; it is null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Holds the LimitEvent from setDataInfo; getDataInfo returns it.
   */
  @Bindable
  protected LimitEvent mDataInfo;

  /**
   * Stores each view argument in the field of the same name, after ViewDataBinding takes the
   * component, root and local field count.
   */
  protected ActivityChooseLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allButton, ImageView allChooseIcon, LinearLayout friendButton,
      ImageView friendChooseIcon, LinearLayout meButton, ImageView meChooseIcon,
      View statusBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allButton = allButton;
    this.allChooseIcon = allChooseIcon;
    this.friendButton = friendButton;
    this.friendChooseIcon = friendChooseIcon;
    this.meButton = meButton;
    this.meChooseIcon = meChooseIcon;
    this.statusBarLayout = statusBarLayout;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind, so all three buttons
   * receive it.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * The subclass only stores the value, without marking anything dirty or requesting a rebind.
   */
  public abstract void setDataInfo(@Nullable LimitEvent DataInfo);

  @Nullable
  public LimitEvent getDataInfo() {
    return mDataInfo;
  }

  @NonNull
  public static ActivityChooseLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_choose_limit into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityChooseLimitBinding>inflateInternal(inflater, R.layout.activity_choose_limit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityChooseLimitBinding>inflateInternal(inflater, R.layout.activity_choose_limit, null, false, component);
  }

  public static ActivityChooseLimitBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_choose_limit.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  public static ActivityChooseLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by this layout id, which makes the cast hold.
    return (ActivityChooseLimitBinding)bind(component, view, R.layout.activity_choose_limit);
  }
}
