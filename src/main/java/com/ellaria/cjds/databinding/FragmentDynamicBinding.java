/*
 * Exposes the five views of the fragment_dynamic layout as final fields: a TitleLayout, a status
 * bar view, a SmartRefreshLayout, a SupportEmptyRecyclerView and an EmptyView. Static factories
 * either inflate the layout or attach to an existing root. Each overload without a component
 * passes DataBindingUtil's default component to its deprecated twin. The twin calls the data
 * binding library with R.layout.fragment_dynamic, and the library constructs the concrete subclass
 * that fills the fields.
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

/**
 * Holds the views of fragment_dynamic.
 */
public abstract class FragmentDynamicBinding extends ViewDataBinding {

  /**
   * The subclass takes this from bindings slot 4 and the empty view from slot 5, so both come from
   * the same inflated tree.
   */
  @NonNull
  public final com.ellaria.cjds.views.SupportEmptyRecyclerView dynamicRecyclerView;

  @NonNull
  public final com.ellaria.cjds.views.EmptyView emptyView;

  /**
   * A SmartRefreshLayout from the SmartRefresh library, taken from bindings slot 3.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.view.View statusBarLayout;

  @NonNull
  public final com.ellaria.cjds.views.TitleLayout titleLayout;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ellaria.cjds.views.SupportEmptyRecyclerView dynamicRecyclerView, com.ellaria.cjds.views.EmptyView emptyView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.view.View statusBarLayout, com.ellaria.cjds.views.TitleLayout titleLayout) {
    // The superclass is set up before the fields; it records the root view and the observed field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicRecyclerView = dynamicRecyclerView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the DataBindingUtil default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, null, false, bindingComponent);
  }

  public static FragmentDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the binding registered for R.layout.fragment_dynamic.
    return (FragmentDynamicBinding) bind(bindingComponent, view, R.layout.fragment_dynamic);
  }
}
