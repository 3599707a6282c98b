/*
 * Exposes the two views of R.layout.activity_wxpay_entry as typed public fields and offers static
 * factories that create the binding. Each inflate overload without a component forwards to the
 * overload that takes DataBindingUtil.getDefaultComponent(). That overload passes the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads work the same way for a view that is already
 * inflated. The concrete subclass supplies both views through the protected constructor.
 */
package com.ellaria.cjds.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;

/**
 * Holds the views of R.layout.activity_wxpay_entry, the screen WeChat pay returns to.
 */
public abstract class ActivityWxpayEntryBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Receives views that the subclass has already found in the layout and cast. _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected ActivityWxpayEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View statusBarLayout, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityWxpayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWxpayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWxpayEntryBinding>inflateInternal(inflater, R.layout.activity_wxpay_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxpayEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWxpayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root stays detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityWxpayEntryBinding>inflateInternal(inflater, R.layout.activity_wxpay_entry, null, false, component);
  }

  public static ActivityWxpayEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxpayEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_wxpay_entry layout, because the
    // lookup is made with that layout id.
    return (ActivityWxpayEntryBinding)bind(component, view, R.layout.activity_wxpay_entry);
  }
}
