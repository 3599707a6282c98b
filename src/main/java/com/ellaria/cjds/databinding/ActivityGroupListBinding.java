/*
 * Abstract base that gives the group-list screen typed access to the three views of
 * R.layout.activity_group_list, a status bar view, a TitleLayout and a ContactListView; it
 * declares no variables. inflate and bind pass the layout id to ViewDataBinding, which creates the
 * concrete binding. The constructor only stores the views it is handed. The overloads without a
 * component fill in DataBindingUtil's default one.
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
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

/**
 * Holds the views of R.layout.activity_group_list: the list of the groups the user is in.
 */
public abstract class ActivityGroupListBinding extends ViewDataBinding {
  @NonNull
  public final ContactListView contactListView;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Views arrive already located and cast by the subclass. Each is declared in the layout, so none
   * is null.
   */
  protected ActivityGroupListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContactListView contactListView, View statusBarLayout,
      TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactListView = contactListView;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityGroupListBinding>inflateInternal(inflater, R.layout.activity_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityGroupListBinding>inflateInternal(inflater, R.layout.activity_group_list, null, false, component);
  }

  public static ActivityGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an activity_group_list tree.
    return (ActivityGroupListBinding)bind(component, view, R.layout.activity_group_list);
  }
}
