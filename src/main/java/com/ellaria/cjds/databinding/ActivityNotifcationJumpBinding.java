/*
 * Abstract data-binding class for the activity_notifcation_jump layout. It holds the status bar
 * view and a bindable click listener. The static inflate and bind overloads without a component
 * supply DataBindingUtil's default component and pass the layout id to ViewDataBinding, which
 * creates the concrete subclass.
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

public abstract class ActivityNotifcationJumpBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarLayout;

  /**
   * getOnClick returns whatever setOnClick last stored, and it is null by default.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Receives the status bar view that the subclass looked up by id. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ActivityNotifcationJumpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View statusBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarLayout = statusBarLayout;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Implemented by the subclass. A null listener is accepted.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @NonNull
  public static ActivityNotifcationJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the tree joins root or
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotifcationJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what is inflated, and the result is cast to this type.
    return ViewDataBinding.<ActivityNotifcationJumpBinding>inflateInternal(inflater, R.layout.activity_notifcation_jump, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotifcationJumpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotifcationJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotifcationJumpBinding>inflateInternal(inflater, R.layout.activity_notifcation_jump, null, false, component);
  }

  public static ActivityNotifcationJumpBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_notifcation_jump.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotifcationJumpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result.
    return (ActivityNotifcationJumpBinding)bind(component, view, R.layout.activity_notifcation_jump);
  }
}
