/*
 * Abstract base for R.layout.activity_group_management that exposes six views and one
 * click-listener variable. inflate and bind pass the layout id to ViewDataBinding, which creates
 * the concrete binding, and the constructor stores the views in fields that are never reassigned.
 * setOnClick is left to the subclass, which stores the listener and schedules a rebind. getOnClick
 * returns the stored value, which is null until set.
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
import com.ellaria.cjds.views.TitleLayout;
import com.ellaria.cjds.views.input.TextButtonView;

/**
 * Holds the views of R.layout.activity_group_management: the owner's and admins' rows (transfer,
 * admins, join requests, join option). All four get the onClick listener.
 */
public abstract class ActivityGroupManagementBinding extends ViewDataBinding {
  @NonNull
  public final TextButtonView adminiButton;

  @NonNull
  public final TextButtonView dealWithButton;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextButtonView transferButton;

  @NonNull
  public final TextButtonView typeButton;

  /**
   * One listener shared by all four buttons. It reaches them only on the next rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Receives the views already cast by the subclass, in parameter order rather than layout order.
   */
  protected ActivityGroupManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextButtonView adminiButton, TextButtonView dealWithButton,
      View statusBarLayout, TitleLayout titleLayout, TextButtonView transferButton,
      TextButtonView typeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminiButton = adminiButton;
    this.dealWithButton = dealWithButton;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
    this.transferButton = transferButton;
    this.typeButton = typeButton;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * The subclass stores the listener, sets its dirty bit and requests a rebind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @NonNull
  public static ActivityGroupManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityGroupManagementBinding>inflateInternal(inflater, R.layout.activity_group_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityGroupManagementBinding>inflateInternal(inflater, R.layout.activity_group_management, null, false, component);
  }

  public static ActivityGroupManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_group_management tree.
    return (ActivityGroupManagementBinding)bind(component, view, R.layout.activity_group_management);
  }
}
