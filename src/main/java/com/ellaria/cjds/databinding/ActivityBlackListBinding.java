/*
 * Exposes the contact list, status bar view and title bar of the activity_black_list layout as
 * final fields, plus a bindable onClick listener. Static inflate overloads create the views from
 * that layout id, and bind overloads attach to a view tree that already exists. Both route through
 * ViewDataBinding and use the default component unless one is given. setOnClick is left to the
 * subclass, while getOnClick returns whatever was last stored.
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
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public abstract class ActivityBlackListBinding extends ViewDataBinding {
  /**
   * A ContactListView from the tim uikit library; the binding only holds the reference, and
   * filling the list is up to the caller.
   */
  @NonNull
  public final ContactListView contactListView;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titlebar;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The fields are assigned once here and are final, so a binding always points at the views it
   * was built from.
   */
  protected ActivityBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContactListView contactListView, View statusBarLayout, TitleLayout titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactListView = contactListView;
    this.statusBarLayout = statusBarLayout;
    this.titlebar = titlebar;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and, when attachToRoot is true, becomes the parent that the
    // inflated view is added to.
    return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used by the one-argument inflate. The view is left without a parent, so the caller adds
    // getRoot() to its window or container.
    return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, null, false, component);
  }

  public static ActivityBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the cast then
    // narrows the result to this type.
    return (ActivityBlackListBinding)bind(component, view, R.layout.activity_black_list);
  }
}
