/*
 * Exposes the three views of the group member list screen as final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in a ViewDataBinding call with R.layout.activity_group_menber_list, which builds
 * the concrete binding. Callers then reach each view through a field instead of a lookup by id.
 */
package com.ellaria.cjds.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;

/**
 * Holds the views of R.layout.activity_group_menber_list: the member list of a group.
 */
public abstract class ActivityGroupMenberListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Receives views that the subclass has already located; _localFieldCount is the number of
   * observable fields the binding watches, and it goes unchanged to ViewDataBinding.
   */
  protected ActivityGroupMenberListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, View statusBarLayout,
      TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityGroupMenberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMenberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree becomes a child of root; otherwise root only supplies
    // the layout params for the inflated root.
    return ViewDataBinding.<ActivityGroupMenberListBinding>inflateInternal(inflater, R.layout.activity_group_menber_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupMenberListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and nothing is attached, so
    // the caller places binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMenberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMenberListBinding>inflateInternal(inflater, R.layout.activity_group_menber_list, null, false, component);
  }

  public static ActivityGroupMenberListBinding bind(@NonNull View view) {
    // Expects the root view inflated from this layout, not one of its children, because the
    // binding is looked up from that root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMenberListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupMenberListBinding)bind(component, view, R.layout.activity_group_menber_list);
  }
}
